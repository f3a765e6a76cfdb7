package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The builders are private (their results go straight to the tracker, which stops at a hidden string while it
 * loads), so they are reached through reflection. The tracker reads their events under ConstantPool's keys: the
 * ad's key (AD_KEY), the network it hands the AdListener (AD_ID), the ad type and the advertiser.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEventBuildersTest {

    private static JSONObject call(Class<?> owner, String name, Class<?>[] types, Object... args) throws Exception {
        Method method = owner.getDeclaredMethod(name, types);
        method.setAccessible(true);
        return (JSONObject) method.invoke(null, args);
    }

    @Test
    public void dispatcherEventKeepsTheDataButNotItsExcludedPartUnderTheTrackersKeys() throws Exception {
        JSONObject data = new JSONObject().put("extra", 1).put(EventKeys.EXCLUDED, true).put(EventKeys.ID, "given");

        JSONObject event = call(AdEventDispatcher.class, "buildEvent",
                new Class<?>[]{String.class, Advertising.AdType.class, JSONObject.class},
                "src", Advertising.AdType.BANNER, data);

        assertEquals("given", event.getString(ConstantPool.AD_KEY));
        assertEquals("src", event.getString(ConstantPool.AD_ID));
        assertEquals(Advertising.AdType.BANNER.getValue(), event.getInt(ConstantPool.AD_TYPE));
        assertEquals(1, event.getInt("extra"));
        assertTrue(event.has(EventKeys.ORIGIN));
        assertFalse(event.has(EventKeys.EXCLUDED));
    }

    @Test
    public void dispatcherEventWithoutAnIdGetsOneFromTheSourceAndType() throws Exception {
        Class<?>[] types = {String.class, Advertising.AdType.class, JSONObject.class};
        JSONObject event = call(AdEventDispatcher.class, "buildEvent", types, "src", Advertising.AdType.BANNER,
                new JSONObject());

        assertEquals(Integer.toHexString(("src" + Advertising.AdType.BANNER).hashCode()), event.getString(ConstantPool.AD_KEY));
    }

    @Test
    public void identifierEventsCarryTheObjectsHashAndTheAdvertiser() throws Exception {
        Object ad = new Object();
        JSONObject event = call(AdIdentifierEventBuilder.class, "buildIdEvent",
                new Class<?>[]{Object.class, Advertising.AdType.class, String.class},
                ad, null, "com.example.app");

        assertEquals(Integer.toHexString(ad.hashCode()), event.getString(ConstantPool.AD_KEY));
        assertFalse(event.has(ConstantPool.AD_TYPE));
        assertTrue(event.has(ConstantPool.AD_ID));
        assertEquals("com.example.app", event.getString(ConstantPool.ADVERTISER_ID));
        assertEquals(Advertising.AdvertiserIdType.PACKAGE_NAME.getValue(), event.getInt(EventKeys.ADVERTISER_ID_TYPE));
    }

    @Test
    public void connectorEventCarriesTheNetworkUnderTheTrackersKey() {
        IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class<?>[]{IAgent.class},
                (proxy, method, args) -> null);
        AbstractEventHandler handler = new AbstractEventHandler(
                new DralatecConnectorTest.TestConnector(RuntimeEnvironment.getApplication(), agent) {
                    public String getName() { return "net"; }
                }) { };

        assertEquals("net", handler.buildEventJson(new JSONObject()).optString(ConstantPool.AD_ID));
        handler.unregisterFromAllEvents();
    }
}
