package com.dralatec.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the example app under Robolectric, which stands in for the device: opens its activity,
 * lets the SDK's work run, closes it, and prints what the SDK logged.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void runExampleApp() {
        ShadowLog.stream = System.out;
        ActivityController<ExampleActivity> app = Robolectric.buildActivity(ExampleActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        app.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
