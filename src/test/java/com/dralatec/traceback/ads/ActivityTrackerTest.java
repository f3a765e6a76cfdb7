package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void registerTakesTheGivenActivityAsCurrentAndStarted() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityTracker tracker = ActivityTracker.getInstance();
        assertFalse(tracker.isInForeground());

        tracker.register(RuntimeEnvironment.getApplication(), activity);

        assertSame(activity, tracker.getCurrentActivity());
        assertTrue(tracker.isInForeground());
    }

    @Test
    public void monitorReportsTheAppStateToTheTrackersListener() {
        final List<String> states = new ArrayList<>();
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.setListener(new AppStateListener() {
            @Override
            public void onBackgroundDetected() {
                states.add("background");
            }

            @Override
            public void onForegroundDetected() {
                states.add("foreground");
            }
        });
        ForegroundMonitor monitor = new LegacyMonitor(RuntimeEnvironment.getApplication(), tracker);

        monitor.start();
        monitor.stop();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ForegroundMonitor.CHECK_DELAY_MS));
        assertTrue(states.isEmpty());

        monitor.start();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ForegroundMonitor.CHECK_DELAY_MS));
        assertEquals(1, states.size());
    }
}
