package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttributionSourcesTest {

    @Test
    public void appsFlyerInstallDataReachesEveryStartedCallback() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final List<String> seen = new ArrayList<>();
        AttributionCallback callback = new AttributionCallback() {
            @Override
            public void onEvent(String event, Map<String, String> data, String attributionData) {
                seen.add(event + " " + data.get("media_source") + " " + attributionData);
            }
        };
        new InstallDataHandler().start(context, callback);

        JSONObject data = new JSONObject().put("media_source", "network");
        InstallDataHandler.handle(context, data);
        new InstallDataHandler().start(context, callback);

        String expected = AppsFlyerLib.class.getName() + " network " + data;
        assertEquals(List.of(expected, expected), seen);
    }
}
