package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.Advertising;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The builders are private (their results go straight to the tracker, which stops at a hidden string while it
 * loads), so they are reached through reflection.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEventBuildersTest {

    private static JSONObject call(Class<?> owner, String name, Class<?>[] types, Object... args) throws Exception {
        Method method = owner.getDeclaredMethod(name, types);
        method.setAccessible(true);
        return (JSONObject) method.invoke(null, args);
    }

    @Test
    public void dispatcherEventKeepsTheDataButNotItsExcludedPart() throws Exception {
        JSONObject data = new JSONObject().put("extra", 1).put(EventKeys.EXCLUDED, true).put(EventKeys.ID, "given");

        JSONObject event = call(AdEventDispatcher.class, "buildEvent",
                new Class<?>[]{String.class, Advertising.AdType.class, JSONObject.class},
                "src", Advertising.AdType.BANNER, data);

        assertEquals("given", event.getString(EventKeys.ID));
        assertEquals("src", event.getString(EventKeys.SOURCE));
        assertEquals(Advertising.AdType.BANNER.getValue(), event.getInt(EventKeys.AD_TYPE));
        assertEquals(1, event.getInt("extra"));
        assertTrue(event.has(EventKeys.ORIGIN));
        assertFalse(event.has(EventKeys.EXCLUDED));
    }

    @Test
    public void dispatcherEventWithoutAnIdGetsOneFromTheSourceAndType() throws Exception {
        Class<?>[] types = {String.class, Advertising.AdType.class, JSONObject.class};
        JSONObject event = call(AdEventDispatcher.class, "buildEvent", types, "src", Advertising.AdType.BANNER,
                new JSONObject());

        assertEquals(Integer.toHexString(("src" + Advertising.AdType.BANNER).hashCode()), event.getString(EventKeys.ID));
    }

    @Test
    public void identifierEventsCarryTheObjectsHashAndTheAdvertiser() throws Exception {
        Object ad = new Object();
        JSONObject event = call(AdIdentifierEventBuilder.class, "buildIdEvent",
                new Class<?>[]{Object.class, Advertising.AdType.class, String.class},
                ad, null, "com.example.app");

        assertEquals(Integer.toHexString(ad.hashCode()), event.getString(EventKeys.ID));
        assertFalse(event.has(EventKeys.AD_TYPE));
        assertTrue(event.has(EventKeys.SOURCE));
        assertEquals("com.example.app", event.getString(EventKeys.ADVERTISER_ID));
        assertEquals(Advertising.AdvertiserIdType.PACKAGE_NAME.getValue(), event.getInt(EventKeys.ADVERTISER_ID_TYPE));
    }
}
