/*
 * Forwards ad view lifecycle events to a ConnectorAdRouter. Each callback exists in an
 * Object-typed overload and a View/Activity-typed overload, and each one calls sendTrace with a
 * name built by decodeText, the event's properties, the view, an optional extra object and the
 * activity. sendTrace passes these on to owner.dispatchAd. Each call also advances the two static
 * counters, counterA and counterB, which all instances and threads share. Their parity picks which
 * of two otherwise identical sendTrace branches runs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

// counterA stays even and counterB stays odd, so the branches that throw are never taken.
final class ViewTraceCallback extends TraceCallback {

	/**
	 * Each update sets it to (counterA + odd constant) % 128. Starting from 1 it is always an odd
	 * value in 0..127, and because the sums stay below 256 it never overflows.
	 */
	private static int counterB = 1;
	/**
	 * Receives every dispatch from sendTrace. The constructor does not check it, so a null owner
	 * surfaces as a NullPointerException on the first event.
	 */
	private ConnectorAdRouter owner;
	/**
	 * Passed unchanged as the second argument of each owner.dispatchAd call, next to a third
	 * argument that is always false.
	 */
	private boolean sendFlag;
	/**
	 * Read only by decodeText. The whole long takes part in the XOR there, but only its low 16
	 * bits survive the cast to char.
	 */
	private static long xorKey = 8234632949500457178L;
	/**
	 * Rewritten as (counterB + odd constant) % 128. With counterB odd the sum is even, so for
	 * example 1 + 101 = 102 keeps it even.
	 */
	private static int counterA = 0;

	/**
	 * Only stores its arguments; nothing is dispatched until a callback fires.
	 */
	ViewTraceCallback(ConnectorAdRouter owner, boolean sendFlag) {
        super();
		this.owner = owner;
		this.sendFlag = sendFlag;
	}

	@Override
	public void onViewHidden(JSONObject properties, Object viewObject, Object activityObject) {
        // With counterA at 0, step is 125, so counterB becomes 125. The second update below gives
        // 107.
        int step = counterA + 125;
        counterB = step % 128;
        int parity = step % 2;
        // The Object parameters are cast before anything is sent. A wrong type throws
        // ClassCastException and no trace goes out, while null passes the cast and is forwarded as
        // null.
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        // Events without an extra object pass null in the data slot, so the list handed to
        // dispatchAd always has four entries: properties, view, data, activity.
        sendTrace(decodeText("").intern(), properties, view,
                null, activity);

        step = counterA + 107;
        counterB = step % 128;
        parity = step % 2;
    }

	@Override
	public void onViewCompleted(JSONObject properties,
                                Object viewObject, Object extra, Object activityObject) {
        // counterA is even, so step is odd (0 + 1 = 1) and the first branch below sends the trace.
        int step = counterA + 1;
        counterB = step % 128;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        if (step % 2 != 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    extra,
                    activity);
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    extra,
                    activity);
            int unreachable = 89 / 0;
        }
    }

	@Override
	public void onViewChanged(JSONObject properties, Object viewObject, Object activityObject) {
        // counterB is odd, so step is even, for example 1 + 101 = 102. The second update gives 1 +
        // 105 = 106, so the parity check below is false.
        int step = counterB + 101;
        counterA = step % 128;
        int parity = step % 2;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        sendTrace(decodeText("").intern(),
                properties,
                view,
                null,
                activity);
        step = counterB + 105;
        counterA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

	@Override
	public void onViewClosed(JSONObject properties, Object viewObject, Object activityObject) {
        // With counterB at 125, step is 144 and counterA becomes 16. The even step selects the
        // first branch.
        int step = counterB + 19;
        counterA = step % 128;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        if (step % 2 == 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
            int unreachable = 53 / 0;
        }
    }

	@Override
	public void onViewLoaded(JSONObject properties,
                               Object viewObject, Object extra, Object activityObject) {
        // An even counterA plus 17 is odd, so the else branch sends the trace. The later sum with
        // 81 is also odd, so the method returns early.
        int step = counterA + 17;
        counterB = step % 128;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        if (step % 2 == 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    extra,
                    activity);
            int length = ((Object[]) null).length;
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    extra,
                    activity);
        }
        step = counterA + 81;
        counterB = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((ViewTraceCallback) null).superHashCode();
    }

	@Override
	public void onViewClicked(JSONObject properties, Object viewObject, Object activityObject) {
        // An odd counterB plus 119 gives an even step, for example 1 + 119 = 120, so the else
        // branch runs. The following sum with 55 is even as well.
        int step = counterB + 119;
        counterA = step % 128;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;
        if (step % 2 != 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
            ((ViewTraceCallback) null).superHashCode();
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
        }
        step = counterB + 55;
        counterA = step % 128;
        if (step % 2 != 0) {
            ((ViewTraceCallback) null).superHashCode();
        }
    }

	@Override
	public void onViewShown(JSONObject properties, Object viewObject, Object activityObject) {
        // An odd counterB plus 61 is even, which selects the else branch. Afterwards counterA plus
        // 73 is odd, so the final check is false.
        int step = counterB + 61;
        counterA = step % 128;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;

        if (step % 2 != 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
            int unreachable = 55 / 0;
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
        }
        step = counterA + 73;
        counterB = step % 128;

        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

	@Override
	public void onViewRewarded(JSONObject properties,
                              Object viewObject, Object extra, Object activityObject) {
        // counterB + 105 is even, so the first branch dispatches. For example 125 + 105 = 230, and
        // counterA becomes 102.
        int step = counterB + 105;
        counterA = step % 128;
        View view = (View) viewObject;
        Activity activity = (Activity) activityObject;

        if (step % 2 == 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    extra,
                    activity);
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    extra,
                    activity);
            int length = ((Object[]) null).length;
        }
    }

	@Override
	public void onViewShown(JSONObject properties, View view, Activity activity) {
        // The typed overloads take the View and Activity directly, with no casts. Here counterA +
        // 107 is odd, so the first branch runs.
        int step = counterA + 107;
        counterB = step % 128;

        if (step % 2 != 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
            int length = ((Object[]) null).length;
        }
    }

	@Override
	public void onViewHidden(JSONObject properties, View view, Activity activity) {
        // counterB + 77 is even, which selects the first branch.
        int step = counterB + 77;
        counterA = step % 128;

        if (step % 2 == 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
            ((ViewTraceCallback) null).superHashCode();
        }
        step = counterB + 55;
        counterA = step % 128;
        int parity = step % 2;
    }

	@Override
	public void onViewLoaded(JSONObject properties,
                                    View view, Object extra, Activity activity) {
        // An even counterA plus 95 is odd, so the first branch sends the trace.
        int step = counterA + 95;
        counterB = step % 128;

        if (step % 2 != 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    extra,
                    activity);
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    extra,
                    activity);
            ((ViewTraceCallback) null).superHashCode();
        }
    }

	@Override
	public void onViewRewarded(JSONObject properties,
                                 View view, Object extra, Activity activity) {
        // counterB + 77 is even, so the first branch runs. The later sum with 27 only updates
        // counterA.
        int step = counterB + 77;
        counterA = step % 128;

        if (step % 2 == 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    extra,
                    activity);
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    extra,
                    activity);
            int length = ((Object[]) null).length;
        }
        step = counterB + 27;
        counterA = step % 128;
        int parity = step % 2;
    }

	@Override
	public void onViewClicked(JSONObject properties, View view, Activity activity) {
        // counterA + 5 is odd, for example 0 + 5 = 5, so the else branch runs.
        int step = counterA + 5;
        counterB = step % 128;

        if (step % 2 == 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
            int length = ((Object[]) null).length;
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
        }
    }

	@Override
	public void onViewClosed(JSONObject properties, View view, Activity activity) {
        // counterB + 5 gives an even step. Then counterA + 33 is odd, so the trailing check is
        // false.
        int step = counterB + 5;
        counterA = step % 128;
        int parity = step % 2;

        sendTrace(decodeText("").intern(),
                properties,
                view,
                null,
                activity);
        step = counterA + 33;
        counterB = step % 128;

        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

	@Override
	public void onViewCompleted(JSONObject properties,
                                    View view, Object extra, Activity activity) {
        int step = counterB + 45;
        counterA = step % 128;
        int parity = step % 2;
        // Sends unconditionally. Both counter updates in this method write counterA from counterB.
        sendTrace(decodeText("").intern(),
                properties,
                view,
                extra,
                activity);
        step = counterB + 79;
        counterA = step % 128;
        parity = step % 2;
    }

	@Override
	public void onViewChanged(JSONObject properties, View view, Activity activity) {
        // counterB + 77 is even, so the else branch runs. counterA + 87 is then odd, so the method
        // returns early.
        int step = counterB + 77;
        counterA = step % 128;

        if (step % 2 != 0) {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
            int length = ((Object[]) null).length;
        } else {
            sendTrace(decodeText("").intern(),
                    properties,
                    view,
                    null,
                    activity);
        }
        step = counterA + 87;
        counterB = step % 128;

        if (step % 2 != 0) {
            return;
        }
        ((ViewTraceCallback) null).superHashCode();
    }

	/**
	 * Builds the dispatch name by joining two decodeText results. It wraps the four arguments with
	 * Arrays.asList, which accepts null entries and gives a fixed-size list.
	 */
	private void sendTrace(String traceName, JSONObject properties, View view, Object data, Activity activity) {
        owner.dispatchAd(decodeText("").intern() + traceName, sendFlag, false,
                Arrays.asList(properties, view, data, activity));
        // counterA + 35 is odd, so counterB ends odd and the check below is false.
        int step = counterA + 35;
        counterB = step % 128;
        if (step % 2 == 0) {
            ((ViewTraceCallback) null).superHashCode();
        }
    }

	// Each character after the first is XORed with its index times the first character and the key.
	private static String decodeText(String encoded) {
        // An odd counterB plus 23 is even, so counterA stays even before the input is read.
        int step = counterB + 23;
        counterA = step % 128;
        int parity = step % 2;
        char[] strSeg = null;

		// A null argument leaves strSeg null, so reading its first element below throws
		// NullPointerException.
		if (encoded != null) {
            strSeg = encoded.toCharArray();
            step = counterA + 121;
            counterB = step % 128;
        }

        // The first character serves only as the multiplier, so the output is one character
        // shorter than the input; an input of length 4 yields 3 characters.
        char mask = strSeg[0];
        char[] result = new char[strSeg.length - 1];
        step = counterB + 49;
        counterA = step % 128;
        parity = step % 2;

        for (int i = 1; i < strSeg.length; i++) {

			int actualIndex = i - 1;
			// Multiplication binds tighter than XOR, so this computes strSeg[i] ^ (i * mask) ^
			// xorKey as a long. The cast keeps the low 16 bits. For i = 3 with mask 2, the middle
			// term is 6.
			result[actualIndex] = (char) (strSeg[i] ^ i * mask
                    ^ xorKey);
        }
        return new String(result);
    }

	/**
	 * Returns the hashCode inherited from TraceCallback through super.
	 */
	private int superHashCode() {
        return super.hashCode();
    }
}
