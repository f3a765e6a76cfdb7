package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DralatecConnectorTest {
    private final List<ResultCallback> pending = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    // The agent answers with what it has now and keeps the callback for the fresh content.
    private IAgent agent(final String current) {
        return (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class[] {IAgent.class},
                (proxy, method, args) -> {
                    pending.add((ResultCallback) args[2]);
                    return current;
                });
    }

    private ConnectorAdListener listener(final String name) {
        return new ConnectorAdListener() {
            public void onWebViewJsLoaded() { calls.add(name + ":loaded"); }
            public void unregisterFromAllEvents() { calls.add(name + ":unregistered"); }
            public void release() { calls.add(name + ":released"); }
        };
    }

    @Test
    public void webViewJsComesFromCacheThenAgentThenLaterDownload() {
        DralatecConnector connector = new TestConnector(RuntimeEnvironment.getApplication(), agent(""));
        connector.addAdListener(listener("a"));

        connector.loadWebViewJs("cached", "task", "key");
        assertEquals("cached", connector.getCachedWebViewJs());
        assertEquals(0, calls.size());

        pending.get(0).onResult("fresh");
        assertEquals("fresh", connector.getCachedWebViewJs());
        assertEquals(List.of("a:loaded"), calls);
    }

    @Test
    public void shutdownUnregistersAndReleasesEveryListener() {
        DralatecConnector connector = new TestConnector(RuntimeEnvironment.getApplication(), agent(null));
        connector.addAdListener(listener("a"));
        connector.addAdListener(listener("b"));

        connector.shutdown();
        assertEquals(List.of("a:unregistered", "a:released", "b:unregistered", "b:released"), calls);
    }

    static class TestConnector extends DralatecConnector {
        TestConnector(Context context, IAgent agent) { super(context, agent); }
        public String getTitle() { return null; }
        public String getIconUrl() { return null; }
        public String getCategory() { return null; }
        public String getType() { return null; }
        public void initialize() { }
        public String getName() { return null; }
        public String getDisplayName() { return null; }
        public String getId() { return null; }
        public String getKey() { return null; }
        public String getKind() { return null; }
        public String getInfo() { return null; }
        public JSONObject getPayload() { return null; }
        public String getMinVersion() { return null; }
        public String getMaxVersion() { return null; }
        public String getSdkVersion() { return null; }
    }
}
