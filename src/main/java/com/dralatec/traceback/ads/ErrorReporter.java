/*
 * Forwards an integration error to the router's agent. reportError reads a message, a Throwable
 * and an optional JSON object from the argument list, derives an error id from the router
 * identifier and the message hash, and calls sendErrorForIntegration. The static seed and
 * stateIndex counters are shared with decodeText and are updated on each call.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * Reports an integration error through the agent.
 */
public final class ErrorReporter extends BridgeBase2 {
    private static long xorKey = 5145853906569321993L;
    private static int stateIndex;
    private static int seed = 1;

    /**
     * Argument 0 must be a String and is dereferenced for its hash, so a null message fails;
     * argument 1 may be null. The id ends with the hash in hex, for example 255 becomes ff, so
     * equal messages from one router share an id.
     */
    public static Object reportError(ConnectorAdRouter router, List<Object> args) {
        String message = getArg(args, 0, String.class);
        String errorId = router.getIdentifier() + decodeText("").intern() + Integer.toHexString(message.hashCode());
        Throwable error = getArg(args, 1, Throwable.class);
        JSONObject extra;
        if (args.size() <= 2) {
            // With two or fewer arguments, the agent receives null as the extra object.
            extra = null;
        } else {
            int i = stateIndex + 83;
            seed = i % 128;
            // The slot depends on parity: if stateIndex is 0, then 0 plus 83 is odd and slot 2 is
            // read.
            extra = i % 2 != 0 ? getArg(args, 2, JSONObject.class) : getArg(args, 3, JSONObject.class);
            i = stateIndex + 119;
            seed = i % 128;
        }
        router.getAgent().sendErrorForIntegration(router.getIdentifier(), message, errorId, error, extra);
        // The agent call's outcome is not passed back to the bridge.
        return null;
    }

    /**
     * Uses the first char as a key and returns one char fewer than the input, combining each later
     * char with its position, that key and xorKey.
     */
    private static String decodeText(String str) {
        char[] ch = null;
        int i = stateIndex + 47;
        seed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
            if (str != null) {
                ch = str.toCharArray();
            }
        } else if (str != null) {
            ch = str.toCharArray();
        }
        char modLet = ch[0];
        char[] res = new char[ch.length - 1];
        int position = 1;
        while (position < ch.length) {
            int state = seed + 15;
            stateIndex = state % 128;
            if (state % 2 != 0) {
                res[position / 1] = (char) ((ch[position] | position + modLet) * xorKey);
                position += 5;
                continue;
            }
            res[position - 1] = (char) (ch[position] ^ position * modLet ^ xorKey);
            position++;
        }
        String result = new String(res);
        i = seed + 93;
        stateIndex = i % 128;
        return result;
    }
}
