/*
 * Describes the Chartboost SDK to the program by reporting a name, the SDK class Chartboost, an
 * identity pair and a ChartboostInstance bridge around a supplied IAgent. Each string comes from
 * decode, which shifts every stored char by a per-call offset minus a fixed decodeOffset, then
 * optionally rotates and reverses the result, and the result is interned. The static counters
 * stepCount and stepIndex are shared by all methods and by decode and move modulo 128, so the
 * argument set and branches a call uses depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostAdapter implements AdapterInfo {
    private static int decodeOffset = 70;
    private static int stepCount = 0;
    private static int stepIndex = 1;

    @Override
    public final String getName() {
        // From the initial stepCount 0 the step is 11, which is odd, so the first call decodes
        // with reverse false, rotation 22, length 29 and offset 170.
        int step = stepCount + 11;
        stepIndex = step % 128;
        String name = (step % 2 == 0 ? decode("", true, 2, 9, 13083) : decode("", false, 22, 29, 170)).intern();
        int nextStep = stepCount + 35;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            return name;
        }
        int i = 7 / 0;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        // From the initial stepIndex 1 the step is 4, which is even, so the branch after the class
        // lookup is skipped.
        int step = stepIndex + 3;
        stepCount = step % 128;
        Class<Chartboost> cls = Chartboost.class;
        if (step % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return cls;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        // Both identity parts are decoded with rotation off on the second call, and both are built
        // before the counter update.
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("", false, 15, 21, 175).intern(), decode("", false, 2, 3, 117).intern());
        int stepCount2 = (stepCount + 53) % 128;
        stepIndex = stepCount2;
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        // The bridge receives the decoded name and the caller's agent unchanged, and is built
        // before the counter update.
        ChartboostInstance chartboostInstance = new ChartboostInstance(decode("", false, 10, 10, 178).intern(), agent);
        int step = stepCount + 125;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            return chartboostInstance;
        }
        int i = 35 / 0;
        return chartboostInstance;
    }

    // Shifts each char, then optionally rotates the result left by rotation and reverses it.
    private static String decode(String str, boolean reverse, int rotation, int length, int offset) {
        Object chars = str;
        int step = stepCount + 101;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            Object[] objArr = null;
            int nullLength = objArr.length;
        }
        if (str != null) {
            int convertStep = stepIndex + 25;
            stepCount = convertStep % 128;
            chars = str.toCharArray();
            if (convertStep % 2 != 0) {
                Object[] objArr = null;
                int nullLength = objArr.length;
            }
        }
        // The loop reads length chars from this array, so the input must be at least length chars
        // long.
        char[] source = (char[]) chars;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char becomes source plus offset minus decodeOffset, wrapped to 16 bits by the
            // char cast; a source char 100 with offset 175 and decodeOffset 70 gives 205.
            decoded[i] = (char) (source[i] + offset);
            decoded[i] = (char) (decoded[i] - decodeOffset);
        }
        // A left rotation: with length 4 and rotation 1, "abcd" becomes "bcda"; a rotation of zero
        // skips the copying.
        if (rotation > 0) {
            int rotateStep = stepCount + 123;
            stepIndex = rotateStep % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            int afterRotateStep = stepIndex + 67;
            stepCount = afterRotateStep % 128;
        }
        char[] output;
        // Reversal runs after any rotation, so the rotated text is what gets reversed.
        if (reverse) {
            int reverseStep = stepCount + 123;
            stepIndex = reverseStep % 128;
            output = new char[length];
            int i = 0;
            while (i < length) {
                output[i] = decoded[(length - i) - 1];
                i++;
                // The counter updates in this loop do not touch i or length, so they do not change
                // how many chars are reversed.
                int loopStep = stepIndex + 65;
                stepCount = loopStep % 128;
            }
        } else {
            output = decoded;
        }
        String str2 = new String(output);
        int finalStep = stepIndex + 101;
        stepCount = finalStep % 128;
        if (finalStep % 2 != 0) {
            int i = 13 / 0;
            return str2;
        }
        return str2;
    }
}
