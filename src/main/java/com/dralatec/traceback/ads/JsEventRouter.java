package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class JsEventRouter extends ActivityLifecycleAdapter {
    private ConnectorAdRouter connector;
    private List sourceEvents;
    // Counters driving the parity checks in this class.
    static int evenCounter;
    static int oddCounter = 1;
    // Encoded character table and key read by decodeString.
    private static char[] encodedChars = {};
    private static long decodeKey = 8907238333851975024L;

    JsEventRouter(ConnectorAdRouter adRouterConnector, List eventParams) {
        super();
        this.connector = adRouterConnector;
        this.sourceEvents = eventParams;
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        String event = decodeString(21, '\u0000', 0).intern();
        List arguments = Collections.singletonList(activity);
        sendEvent(event, true, arguments);
        this.connector.runOnConnectorThread(new RouteEventTask(this, event, arguments));
        int step = oddCounter + 51;
        evenCounter = step % 128;
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        String event = decodeString(25, '\ua0d2', 21).intern();
        List arguments = Collections.singletonList(activity);
        sendEvent(event, true, arguments);
        this.connector.runOnConnectorThread(new RouteEventTask(this, event, arguments));
        int step = evenCounter + 45;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int step = oddCounter + 73;
        evenCounter = step % 128;
        if (ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents)) {
            String event = decodeString(17, '\u0000', 46).intern();
            List<Object> arguments = Arrays.asList(activity, bundle);
            sendEvent(event, true, arguments);
            this.connector.runOnConnectorThread(new RouteEventTask(this, event, arguments));
        }
        int nextStep = evenCounter + 105;
        oddCounter = nextStep % 128;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean tracked;
        int step = evenCounter + 53;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            tracked = ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents);
            int crash = 60 / 0;
        } else {
            tracked = ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents);
        }
        if (!tracked) {
            int nextStep = evenCounter + 71;
            oddCounter = nextStep % 128;
            return;
        }
        String event = decodeString(17, '\u0000', 63).intern();
        List arguments = Collections.singletonList(activity);
        sendEvent(event, true, arguments);
        this.connector.runOnConnectorThread(new RouteEventTask(this, event, arguments));
        int nextStep = oddCounter + 51;
        evenCounter = nextStep % 128;
        int lastStep = evenCounter + 71;
        oddCounter = lastStep % 128;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean tracked;
        int step = oddCounter + 123;
        evenCounter = step % 128;
        if (step % 2 == 0) {
            tracked = ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents);
        } else {
            tracked = ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents);
            int crash = 48 / 0;
        }
        if (tracked) {
            String event = decodeString(17, '\u0000', 80).intern();
            List arguments = Collections.singletonList(activity);
            sendEvent(event, true, arguments);
            this.connector.runOnConnectorThread(new RouteEventTask(this, event, arguments));
        }
        int nextStep = oddCounter + 69;
        evenCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        boolean tracked;
        int step = evenCounter + 21;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            tracked = ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents);
            int length = ((Object[]) null).length;
        } else {
            tracked = ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents);
        }
        if (tracked) {
            String event = decodeString(16, '\u3830', 97).intern();
            List arguments = Collections.singletonList(activity);
            sendEvent(event, true, arguments);
            this.connector.runOnConnectorThread(new RouteEventTask(this, event, arguments));
        }
        int nextStep = evenCounter + 85;
        oddCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean tracked;
        int step = evenCounter + 91;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            tracked = ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents);
            int crash = 64 / 0;
        } else {
            tracked = ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents);
        }
        if (tracked) {
            String event = decodeString(17, '\u075e', 113).intern();
            List arguments = Collections.singletonList(activity);
            sendEvent(event, true, arguments);
            this.connector.runOnConnectorThread(new RouteEventTask(this, event, arguments));
        }
        int nextStep = evenCounter + 57;
        oddCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        boolean tracked;
        int step = evenCounter + 115;
        oddCounter = step % 128;
        if (step % 2 != 0) {
            tracked = ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents);
        } else {
            tracked = ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents);
            ((Object) null).hashCode();
        }
        if (tracked) {
            String event = decodeString(27, '\u0000', 130).intern();
            List<Object> arguments = Arrays.asList(activity, bundle);
            sendEvent(event, true, arguments);
            this.connector.runOnConnectorThread(new RouteEventTask(this, event, arguments));
        }
        int nextStep = evenCounter + 33;
        oddCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int step = oddCounter + 75;
        evenCounter = step % 128;
        if (ConnectorAdRouter.isTrackedActivity(activity, this.sourceEvents)) {
            String event = decodeString(19, '\u0000', 157).intern();
            List arguments = Collections.singletonList(activity);
            sendEvent(event, true, arguments);
            this.connector.runOnConnectorThread(new RouteEventTask(this, event, arguments));
        }
        int nextStep = evenCounter + 123;
        oddCounter = nextStep % 128;
    }

    final void sendEvent(String event, boolean isSystemEvent, List<Object> arguments) {
        ConnectorAdRouter.dispatchEvent(this.connector, decodeString(18, '\u0000', 176).intern() + event, isSystemEvent, false, arguments);
        int step = evenCounter + 9;
        oddCounter = step % 128;
    }

    // Decodes a string of the given length from encodedChars, starting at offset.
    private static String decodeString(int length, char key, int offset) {
        char[] buffer = new char[length];
        int index = 0;
        while (index < length) {
            int step = oddCounter + 93;
            evenCounter = step % 128;
            if (step % 2 != 0) {
                buffer[index] = (char) (int) (encodedChars[offset >> index] + (index - decodeKey) - key);
                index += 73;
                continue;
            }
            buffer[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
        String result = new String(buffer);
        int nextStep = oddCounter + 97;
        evenCounter = nextStep % 128;
        return result;
    }
}
