package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventBroadcasterTest {

    private static BroadcastReceiver receiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
    }

    @Test
    public void receiversAreKeptPerFilterAndDroppedOnUnregister() {
        EventBroadcaster bus = EventBroadcaster.getInstance(RuntimeEnvironment.getApplication());
        BroadcastReceiver first = receiver();
        BroadcastReceiver second = receiver();
        IntentFilter filter = new IntentFilter("a");
        filter.addAction("b");

        bus.registerReceiver(first, filter);
        bus.registerReceiver(first, new IntentFilter("c"));
        bus.registerReceiver(second, new IntentFilter("a"));
        assertEquals(2, bus.receiverFilters.get(first).size());

        bus.unregisterReceiver(first);
        assertEquals(1, bus.receiverFilters.size());

        bus.unregisterAll();
        assertTrue(bus.receiverFilters.isEmpty());
    }

    @Test
    public void valuesBroadcastAfterTheLastReceiverLeftAreNotKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocalEvent event = new LocalEvent() {
            @Override
            public void onEvent(JSONObject json, Object... args) {
            }
        };
        EventBroadcaster2.registerReceiver(context, "gone", event);
        EventBroadcaster2.unregisterReceiver(context, event);

        // The values are stashed before the send, which stops at a hidden string.
        assertThrows(RuntimeException.class,
                () -> EventBroadcaster2.broadcastEvent(context, "gone", new JSONObject(), "value"));
        Field pending = EventBroadcaster2.class.getDeclaredField("pendingValues");
        pending.setAccessible(true);
        assertTrue(((Map<?, ?>) pending.get(null)).isEmpty());
    }
}
