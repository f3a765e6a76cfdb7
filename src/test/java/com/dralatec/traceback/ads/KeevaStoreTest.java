package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.robolectric.RuntimeEnvironment;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeevaStoreTest {

    private KeevaStore newStore() {
        return new KeevaStore(RuntimeEnvironment.getApplication(), "test-store", "token");
    }

    @Test
    public void storesQueriesAndRemovesKeyValues() {
        KeevaStore store = newStore();
        store.put("page_a", "1");
        store.put("page_b", "2");
        store.put("other", "3");
        store.put("page_a", "4");

        assertEquals("4", store.getValue("page_a"));
        HashMap<String, String> pages = store.queryAll("page%");
        assertEquals(Arrays.asList("page_a", "page_b"), Arrays.asList(pages.keySet().toArray()));
        assertEquals(2, store.countNonEncrypted("page%"));
        assertEquals(1, store.queryLimited("page%", 1).size());

        store.remove("page_a");
        assertNull(store.getValue("page_a"));
        assertEquals(1, store.countNonEncrypted("page%"));
    }

    // The value is written before the timestamp key, whose hidden suffix stops the write.
    @Test
    public void timestampedWriteKeepsValueAndStopsAtHiddenSuffix() {
        KeevaStore store = newStore();
        try {
            store.putWithTimestamp("content", "body");
            fail("the timestamp key suffix is a hidden string");
        } catch (Exception e) {
            assertTrue(e instanceof UnsupportedEncodingException);
        }
        assertEquals("body", store.getValue("content"));
    }

    // The event queue (RecordCache) runs on KeevaStore's thread, whose name is a hidden string.
    @Test
    public void eventQueueStopsAtHiddenThreadName() {
        RecordCache queue = new RecordCache("events", "event_", newStore());
        try {
            queue.store(new Envelope(new org.json.JSONObject()), null);
            fail("the store thread name is a hidden string");
        } catch (Exception e) {
            assertTrue(e instanceof UnsupportedEncodingException);
        }
    }
}
