/*
 * Keeps the SDK's running pieces in static fields and builds them in four start steps: trackers,
 * remote settings with the background runner, the ads coordinator with its event sink, and
 * attribution. Each step is a StartStep, so a throw ends only that step and is logged. Later steps
 * still run, but they may find a field left null by an earlier step. start calls stop first, so a
 * second start replaces the previous coordinator and runner. The static accessors work only after
 * a start whose coordinator or attribution step succeeded.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.content.Context;

import com.dralatec.traceback.ads.ActivityTracker;
import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.AdsCoordinator;
import com.dralatec.traceback.ads.AdsParams;
import com.dralatec.traceback.ads.AttributionInitializer;
import com.dralatec.traceback.ads.BackgroundRunner;
import com.dralatec.traceback.ads.ClientInfo;
import com.dralatec.traceback.ads.ContentLoader;
import com.dralatec.traceback.ads.FrameScheduler;
import com.dralatec.traceback.ads.KeevaStore;
import com.dralatec.traceback.ads.KeyProvider;
import com.dralatec.traceback.ads.Prode;
import com.dralatec.traceback.ads.RecordCache;
import com.dralatec.traceback.ads.RemoteSettings;
import com.dralatec.traceback.ads.TouchTracker;

import org.json.JSONObject;

/**
 * Starts and stops the SDK. The app calls {@link #start} from its first activity and
 * {@link #stop} when it is done; no failure of the SDK reaches the app from them, each is logged.
 */
public final class DralatecTraceback {
    private static final String TAG = "DralatecTraceback";

    private static BackgroundRunner runner;
    /**
     * The event sink built in the coordinator step and handed to attribution as well.
     */
    private static AdsParams sink;
    private static AdsCoordinator coordinator;
    private static AttributionInitializer attribution;

    private DralatecTraceback() {
    }

    /**
     * @param serverUrl the address of the server that takes the events and serves the content
     */
    public static synchronized void start(final Activity activity, final ClientInfo clientInfo,
            final KeyProvider keyProvider, final String serverUrl, final boolean debug,
            final AdListener adListener, final ConnectorStatusListener connectorListener,
            final DralatecAdsCustomData customData) {
        // Set before any step so the steps' debug logging follows this call's flag.
        LogUtils.logDebug = debug;
        stop();
        // The later steps get the application context; only the trackers step uses the activity
        // itself.
        final Context context = activity.getApplicationContext();
        new StartStep("trackers") {
            @Override
            public void safeRun() {
                ActivityTracker.getInstance().register(activity.getApplication(), activity);
                FrameScheduler.getInstance().start();
                TouchTracker.getInstance().attach();
            }
        }.run();
        new StartStep("settings") {
            @Override
            public void safeRun() {
                // The runner is made here and shared with the coordinator step, so if this step
                // throws before this line, ContentLoader and AdsParams get a null runner.
                runner = new BackgroundRunner(context);
                RemoteSettings.getInstance().initialize(context, runner, keyProvider, debug);
                RemoteSettings.getInstance().fetchSettings(context, clientInfo);
            }
        }.run();
        new StartStep("coordinator") {
            @Override
            public void safeRun() {
                ContentLoader loader = new ContentLoader(context, runner, serverUrl);
                // Events go through a RecordCache over a KeevaStore, both keyed by TAG and the app
                // key.
                sink = new AdsParams(runner,
                        new RecordCache(TAG, clientInfo.getAppKey(), new KeevaStore(context, TAG, clientInfo.getAppKey())),
                        serverUrl);
                coordinator = new AdsCoordinator(context, loader, sink, debug);
                coordinator.addAdListener(adListener);
                coordinator.setConnectorListener(connectorListener);
                coordinator.setCustomData(customData);
                coordinator.start(context, new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.ExtLogInfo(TAG, "connectors loaded");
                    }
                });
                RemoteSettings.getInstance().processEvent(loader);
            }
        }.run();
        new StartStep("attribution") {
            @Override
            public void safeRun() {
                // Prode.isEnabled picks the attribution variant; both get the same sink, which is
                // null if the coordinator step failed.
                attribution = Prode.isEnabled() ? new AttributionInitializer.DirectSdkClasses(context, sink)
                        : new AttributionInitializer.ReflectiveSdkClasses(context, sink);
                attribution.start(context);
            }
        }.run();
    }

    /**
     * The tracker that the app's own ad reports go to, after {@link #start}:
     * {@code new AdEventDispatcher(DralatecTraceback.getAdEventTracker())} or
     * {@code new AdIdentifierEventBuilder(DralatecTraceback.getAdEventTracker())}.
     */
    public static synchronized AdEventTracker getAdEventTracker() {
        // Throws NullPointerException when start has not run or its coordinator step failed,
        // because coordinator is then null.
        return coordinator.getAdEventSender();
    }

    /** Hands the install data that the app got from its attribution SDK to the SDK, after {@link #start}. */
    public static synchronized void sendInstallData(Context context, JSONObject data) {
        // attribution is set only by the attribution step, and stop never clears it or the sink.
        attribution.sendInstallData(context, data);
    }

    public static synchronized void stop() {
        new StartStep("stop") {
            @Override
            public void safeRun() {
                // Each piece is checked and then cleared, so stop can run twice, before any start,
                // or after a partial start.
                if (coordinator != null) {
                    // The coordinator is stopped before the runner it was built with.
                    coordinator.stop();
                    coordinator = null;
                }
                if (runner != null) {
                    runner.stop();
                    runner = null;
                }
            }
        }.run();
    }

    /** One step of the start: a failure ends the step, is logged, and goes no further. */
    private abstract static class StartStep extends SafeRunnable {
        private final String step;

        StartStep(String step) {
            this.step = step;
        }

        @Override
        public void onThrowableCaught(Throwable e) {
            // The step name goes into the message so the failing step can be told apart;
            // ExtLogError logs even with debug off.
            LogUtils.ExtLogError(TAG, step + " stopped: " + e);
        }
    }
}
