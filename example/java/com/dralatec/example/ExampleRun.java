/*
 * Drives ExampleActivity through its whole lifecycle under Robolectric, with log output sent to
 * standard output. Each stage goes through step, so a stage that throws is printed and the next
 * one still runs. The main looper is idled after resume, so work posted during start runs, and
 * again after destroy. The last line prints what the AdListener recorded.
 */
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
 * lets the SDK's work run, makes one manual ad report and sends one install-data object, closes it,
 * and prints what the SDK logged. Where a step stops inside the SDK (at a hidden string, or for
 * want of what a stopped start step would have made; see the README) it says so and goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void runExampleApp() {
        ShadowLog.stream = System.out;
        final ActivityController<ExampleActivity> app = Robolectric.buildActivity(ExampleActivity.class);
        step("create", () -> app.create());
        step("start", () -> app.start());
        step("resume", () -> app.resume());
        // Robolectric keeps tasks posted to the main looper queued until it is idled, so this runs
        // whatever start posted.
        step("idle", () -> shadowOf(Looper.getMainLooper()).idle());
        step("manual ad report", () -> app.get().reportAd());
        step("install data", () -> app.get().sendInstallData());
        step("pause", () -> app.pause());
        step("stop", () -> app.stop());
        step("destroy", () -> app.destroy());
        step("idle", () -> shadowOf(Looper.getMainLooper()).idle());
        System.out.println("example: the AdListener got " + ExampleActivity.adEvents);
    }

    private static void step(String name, Runnable step) {
        System.out.println("example: " + name);
        try {
            step.run();
        } catch (Throwable e) {
            System.out.println("example: " + name + " stopped in the SDK: " + e + " at " + e.getStackTrace()[0]);
        }
    }
}
