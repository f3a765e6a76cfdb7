package com.dralatec.keeva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeevaTest {

    @Test
    public void putGetQueryAndRemoveRoundTrip() {
        Keeva keeva = new Keeva(RuntimeEnvironment.getApplication(), "store", "token");
        keeva.putForNonEncryptedKey("event_1", "a");
        keeva.putForNonEncryptedKey("event_2", "b");
        keeva.putForNonEncryptedKey("other", "c");
        keeva.putForNonEncryptedKey("event_1", "a2");

        assertEquals("a2", keeva.getForNonEncryptedKey("event_1"));
        assertEquals(2, keeva.countForNonEncryptedQuery("event_%"));
        HashMap<String, String> first = keeva.getForNonEncryptedQuery("event_%", 1);
        assertEquals(Arrays.asList("event_1"), Arrays.asList(first.keySet().toArray()));
        assertEquals(3, keeva.getForNonEncryptedQuery("%").size());

        keeva.removeForNonEncryptedKey("event_1");
        assertNull(keeva.getForNonEncryptedKey("event_1"));
        assertEquals(1, keeva.countForNonEncryptedQuery("event_%"));
    }
}
