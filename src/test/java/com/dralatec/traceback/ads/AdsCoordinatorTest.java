package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsCoordinatorTest {

    // The constructor stops at ScopeMap's hidden string table; the tasks are tested on a coordinator made without it.
    private static AdsCoordinator coordinatorWithAgent(final Handler connectorHandler) throws Exception {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        AdsCoordinator coordinator = (AdsCoordinator) unsafe.getClass()
                .getMethod("allocateInstance", Class.class).invoke(unsafe, AdsCoordinator.class);
        coordinator.agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class[] {IAgent.class},
                (proxy, method, args) -> method.getName().equals("getConnectorHandler") ? connectorHandler : null);
        coordinator.nameMap = new HashMap<>();
        return coordinator;
    }

    @Test
    public void loadCompletionRunsAfterWorkAlreadyOnConnectorThread() throws Exception {
        Handler connectorHandler = new Handler(Looper.getMainLooper());
        AdsCoordinator coordinator = coordinatorWithAgent(connectorHandler);
        final List<String> order = new ArrayList<>();

        new LoadCompleteTask(coordinator, () -> order.add("complete")).run();
        connectorHandler.post(() -> order.add("connector work"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("connector work", "complete"), order);
    }

    @Test
    public void reloadMapsConnectorIdsToLoadNamesSkippingUnknown() throws Exception {
        AdsCoordinator coordinator = coordinatorWithAgent(null);
        coordinator.nameMap.put("id-a", "NetworkA");
        coordinator.nameMap.put("id-b", "NetworkB");

        assertEquals(Arrays.asList("NetworkB", "NetworkA"),
                AdsCoordinator.mapNames(coordinator, Arrays.asList("id-b", "id-x", "id-a")));
    }
}
