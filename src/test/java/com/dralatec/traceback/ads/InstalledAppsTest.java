package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstalledAppsTest {

    @Test
    public void filterKeepsOnlyInstalledPackagesAndAnswersOnMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.installed";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(context.getPackageManager()).installPackage(info);

        final AtomicReference<List<String>> found = new AtomicReference<>();
        final AtomicReference<Thread> thread = new AtomicReference<>();
        new InstalledApps(context).filterInstalledPackages(
                Arrays.asList("com.example.installed", "com.example.missing"),
                names -> {
                    found.set(names);
                    thread.set(Thread.currentThread());
                });

        for (int i = 0; i < 200 && found.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList("com.example.installed"), found.get());
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
    }
}
