package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.dralatec.traceback.DralatecTraceback;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DralatecTracebackTest {

    @Before
    public void forgetEarlierStarts() throws Exception {
        for (Class<?> singleton : new Class<?>[]{ActivityTracker.class, FrameScheduler.class, TouchTracker.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void startSetsTheTrackersGoing() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        DralatecTraceback.start(activity, new ClientInfo("key"), new KeyProvider() {
            @Override
            public String decryptString(String value) {
                return "http://127.0.0.1:1";
            }
        }, "http://127.0.0.1:1", false, null, null, null);
        DralatecTraceback.stop();

        assertSame(activity, ActivityTracker.getInstance().getCurrentActivity());
        // the frame scheduler follows the app's state through the tracker
        assertEquals(1, ActivityTracker.getInstance().getListeners().size());
    }
}
