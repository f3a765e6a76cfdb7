package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class FrameSchedulerTest {

    @Test
    public void registeredListenersGetTheNextFrameUnregisteredOnesDoNot() {
        // frames are then only drawn when the test asks
        ShadowChoreographer.setPaused(true);
        final AtomicInteger first = new AtomicInteger();
        final AtomicInteger second = new AtomicInteger();
        FrameScheduler scheduler = FrameScheduler.getInstance();

        scheduler.register(first::incrementAndGet);
        FrameListener removed = second::incrementAndGet;
        scheduler.register(removed);
        scheduler.unregister(removed);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, first.get());
        assertEquals(0, second.get());
    }
}
