/*
 * Forwards activity resume and pause callbacks to the connector as named events. Each callback
 * builds an event-name part with decodeText and hands it to dispatch. If the activity passes
 * ConnectorAdRouter.isTrackedActivity against the stored list, dispatch sends the full event
 * twice: once on the calling thread with the third argument true, then from a task queued on the
 * connector's thread with it false. The static counters are shared by all instances and are
 * updated on every call.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityCallbackRouter implements ActivityCallbacks {
    final ConnectorAdRouter connector;
    /**
     * Passed to isTrackedActivity as the list each activity is checked against.
     */
    private List sourceEvents;
    // Counters driving the parity checks in this class.
    private static int evenCounter;
    /**
     * Both counters stay within 0 to 127, because every update stores a non-negative sum modulo
     * 128.
     */
    private static int oddCounter = 1;
    // Encoded character table read by decodeText.
    private static char[] encodedChars = {};

    /**
     * Keeps both references as given; the list is not copied.
     */
    ActivityCallbackRouter(ConnectorAdRouter adRouterConnector, List eventParams) {
        this.connector = adRouterConnector;
        this.sourceEvents = eventParams;
    }

    @Override
    public final void onResume(Activity source) {
        // With oddCounter at its starting value 1, step is 112 and evenCounter becomes 112.
        int step = oddCounter + 111;
        evenCounter = step % 128;
        dispatch(decodeText(true, "", new int[]{}).intern(), source, this.sourceEvents);
        int nextStep = evenCounter + 75;
        oddCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void onPause(Activity source) {
        int step = evenCounter + 3;
        oddCounter = step % 128;
        // The parity of step picks the reverse flag: with evenCounter at 0, step is 3, which is
        // odd, so the part is decoded without reversing.
        dispatch((step % 2 != 0 ? decodeText(false, "", new int[]{}) : decodeText(true, "", new int[]{})).intern(), source, this.sourceEvents);
        int nextStep = oddCounter + 123;
        evenCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 98 / 0;
        }
    }

    private void dispatch(String eventPart, final Activity activity, List<String> metaData) {
        int step = evenCounter + 1;
        oddCounter = step % 128;
        if (ConnectorAdRouter.isTrackedActivity(activity, metaData)) {
            // The decoded prefix plus the caller's part forms the full event name. It is final so
            // the anonymous task below can capture it.
            final String event = decodeText(true, "", new int[]{}).intern() + eventPart;
            // The immediate dispatch comes first; the queued one below runs later with the same
            // event and activity.
            ConnectorAdRouter.dispatchEvent(this.connector, event, true, false, Collections.singletonList(activity));
            this.connector.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() throws Exception {
                    ConnectorAdRouter.dispatchEvent(ActivityCallbackRouter.this.connector, event, false, false, Collections.singletonList(activity));
                }
            });
        }
        // Runs whether or not the activity was tracked.
        int nextStep = oddCounter + 13;
        evenCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    // Decodes a string from encodedChars; params holds start, length, shift and rotation.
    private static String decodeText(boolean reverse, String flags, int[] params) {
        // Copies a slice of the table, optionally rebuilds it as a chain, rotates it, reverses it,
        // then subtracts the shift.
        try {
            byte[] bytes = flags != null ? flags.getBytes("") : null;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            // If start plus length runs past the table, the exception reaches the catch below.
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            if (bytes != null) {
                int step = oddCounter + 9;
                evenCounter = step % 128;
                decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    int loopStep = evenCounter + 25;
                    oddCounter = loopStep % 128;
                    if (bytes[index] == 1) {
                        // Each char is twice its encoded value, plus 1 when its flag byte is 1,
                        // minus the previous decoded char. For encoded 10 with flag 1 after 0, the
                        // result is 21; for encoded 15 with flag 0 after 21, it is 9.
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    // Carrying the previous value makes every char depend on all earlier ones.
                    previous = decoded[index];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                int step = oddCounter + 117;
                evenCounter = step % 128;
                char[] copy;
                int tail;
                if (step % 2 != 0) {
                    copy = new char[length];
                    System.arraycopy(decoded, 1, copy, 1, length);
                    System.arraycopy(copy, 1, decoded, length - rotation, rotation);
                    tail = length << rotation;
                } else {
                    copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    // Rotates left: with length 5 and rotation 2, tail is 3, so "abcde" becomes
                    // "cdeab".
                    tail = length - rotation;
                    System.arraycopy(copy, 0, decoded, tail, rotation);
                }
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            char[] result;
            if (reverse) {
                int step = evenCounter + 3;
                oddCounter = step % 128;
                int index;
                if (step % 2 == 0) {
                    result = new char[length];
                    index = 1;
                } else {
                    result = new char[length];
                    index = 0;
                }
                // Mirrors the array, so "abc" becomes "cba".
                for (; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            } else {
                result = decoded;
            }
            // Applied only for a positive shift; a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so a checked exception escapes without being declared. The return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
