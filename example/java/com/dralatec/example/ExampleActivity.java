/*
 * Example host activity: onCreate starts the SDK with a fixed app key, a key provider, the local
 * server and an AdListener that writes each callback as a string into the shared adEvents list,
 * and onDestroy stops it. reportAd and sendInstallData reach the SDK's static state that start
 * built, so they work only between onCreate and onDestroy. ExampleRun drives this order and then
 * prints adEvents.
 */
package com.dralatec.example;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.ads.AdEventDispatcher;
import com.dralatec.traceback.ads.ClientInfo;
import com.dralatec.traceback.ads.KeyProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * An app's first activity that starts the SDK as an app developer would, and stops it when it
 * closes.
 */
public class ExampleActivity extends Activity {
    /** The server the SDK talks to: this machine. */
    static final String SERVER_URL = "http://127.0.0.1:8080";
    /** What reached the app's AdListener. */
    static final List<String> adEvents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // debug is true, so the SDK's debug-only log calls print as well; the two trailing nulls
        // leave out the connector status listener and the custom impression data.
        DralatecTraceback.start(this, new ClientInfo("example-app-key"), new KeyProvider() {
            @Override
            public String decryptString(String value) {
                // Every hidden string decrypts to the server address, whatever its input.
                return SERVER_URL;
            }
        }, SERVER_URL, true, new AdListener() {
            @Override
            public void adDisplayed(String network, Advertising.AdType adType) {
                adEvents.add("ad displayed: " + network + " " + adType);
            }

            @Override
            public void adClosed(String network, Advertising.AdType adType) {
                adEvents.add("ad closed: " + network + " " + adType);
            }
        }, null, null);
    }

    /** The app's own report of an ad it showed; its event goes to the tracker's onAdDisplayed. */
    void reportAd() {
        // getAdEventTracker reads the coordinator that start's coordinator step set; if that step
        // threw, the coordinator is null and this call throws, which ExampleRun prints and passes
        // over.
        new AdEventDispatcher(DralatecTraceback.getAdEventTracker())
                .reportClick("example-network", Advertising.AdType.BANNER, new JSONObject());
    }

    /** The install data that the app got from its attribution SDK. */
    void sendInstallData() {
        DralatecTraceback.sendInstallData(this, new JSONObject(Map.of("campaign", "example")));
    }

    @Override
    protected void onDestroy() {
        // stop checks each running piece for null, so it also works after a start that ended
        // partway.
        DralatecTraceback.stop();
        super.onDestroy();
    }
}
