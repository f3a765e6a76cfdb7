package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeevaStoreTest {

    private KeevaStore newStore() {
        return new KeevaStore(RuntimeEnvironment.getApplication(), "test-store", "token");
    }

    // The store thread's name is a hidden string: the event queue's tests give it the main looper.
    private KeevaStore storeWithHandler() throws Exception {
        setStoreHandler(new Handler(Looper.getMainLooper()));
        return newStore();
    }

    @After
    public void dropStoreHandler() throws Exception {
        setStoreHandler(null);
    }

    private static void setStoreHandler(Handler handler) throws Exception {
        Field field = KeevaStore.class.getDeclaredField("sHandler");
        field.setAccessible(true);
        field.set(null, handler);
    }

    // The answer handler that AdsParams.flush gives a record it sends, made as flush makes it
    // (flush runs only after the queue's hidden strings).
    private static ResponseCallback answerHandler(AdsParams params, Envelope record) throws Exception {
        Constructor<?> loader = Class.forName(AdsParams.class.getName() + "$2").getDeclaredConstructors()[0];
        Constructor<?> answer = Class.forName(AdsParams.class.getName() + "$2$1").getDeclaredConstructors()[0];
        return (ResponseCallback) answer.newInstance(loader.newInstance(params), record);
    }

    @Test
    public void storesQueriesAndRemovesKeyValues() {
        KeevaStore store = newStore();
        store.put("page_a", "1");
        store.put("page_b", "2");
        store.put("other", "3");
        store.put("page_a", "4");

        assertEquals("4", store.getValue("page_a"));
        HashMap<String, String> pages = store.queryAll("page*");
        assertEquals(Arrays.asList("page_a", "page_b"), Arrays.asList(pages.keySet().toArray()));
        assertEquals(2, store.countNonEncrypted("page*"));
        assertEquals(1, store.queryLimited("page*", 1).size());

        store.remove("page_a");
        assertNull(store.getValue("page_a"));
        assertEquals(1, store.countNonEncrypted("page*"));
    }

    @Test
    public void globQueryFindsTheRecordsOfOnePrefixOnly() throws Exception {
        KeevaStore store = storeWithHandler();
        store.put("ab1", "{}");
        store.put("ab2", "{}");
        store.put("a1", "{}");
        final int[] count = {-1};
        new RecordCache("events", "ab", store).count(i -> count[0] = i);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count[0]);
    }

    @Test
    public void refusedRecordIsStillQueuedAndTakenOneIsGone() throws Exception {
        KeevaStore store = storeWithHandler();
        AdsParams params = new AdsParams(null, new RecordCache("events", "event_", store), "");
        Envelope refused = new Envelope(new JSONObject());
        Envelope taken = new Envelope(new JSONObject());
        store.put("event_" + refused.getId(), "{}");
        store.put("event_" + taken.getId(), "{}");

        answerHandler(params, refused).onSuccess(new EventRecord("{}", HttpURLConnection.HTTP_INTERNAL_ERROR, "", 0));
        answerHandler(params, taken).onSuccess(new EventRecord("{}", HttpURLConnection.HTTP_OK, "", 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(store.getValue("event_" + refused.getId()));
        assertNull(store.getValue("event_" + taken.getId()));
    }
}
