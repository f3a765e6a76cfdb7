/*
 * Supplies the Tapjoy adapter details: Tapjoy.class as the SDK class, a decoded name, an identity
 * from two decoded strings (the second read reversed), and a new TapjoyBridge bound to the
 * caller's agent. decode rebuilds each string from a slice of charData. It applies, in order, an
 * optional bit-and-difference pass, a left rotation, an optional reversal and a subtraction of the
 * shift.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

import java.io.UnsupportedEncodingException;

/**
 * Wrapper for retrieving all of the information used to construct an
 * TapjoyBridge object.
 */
public final class TapjoyInfo implements AdapterInfo {
    private static int counter = 0;
    private static int state = 1;

    @Override
    public final Class getSdkClass() {
        int num = state + 119;
        counter = num % 128;
        if (num % 2 != 0) {
            // Deliberately throws on this path.
            int trap = 45 / 0;
        }

        return Tapjoy.class;

    }

    @Override
    public final String getName() {
        int num = counter + 103;
        state = num % 128;
        String name = decode(false, "", new int[]{}).intern();
        int num2 = state + 111;
        counter = num2 % 128;
        if (num2 % 2 != 0) {
            ((TapjoyInfo) null).hashCode();
            return name;
        }
        return name;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode(false, "", new int[]{}).intern(), decode(true, "", new int[]{}).intern());

        int num = state + 47;
        counter = num % 128;
        if (num % 2 != 0) {
            int length = ((Object[]) null).length;
            return identity;
        }
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        TapjoyBridge tapjoyBridge = new TapjoyBridge(decode(false, "", new int[]{}).intern(), agent);

        int num = state + 27;
        counter = num % 128;
        if (num % 2 != 0) {
            int trap = 15 / 0;
            return tapjoyBridge;
        }
        return tapjoyBridge;
    }

    /**
     * charData is the only source of chars for decode.
     */
    private static char[] charData = {};


    // Decodes an obfuscated string from charData; params hold start, length, shift and rotation.
    private static String decode(boolean reverse, String str, int[] params) {
        byte[] bytes;
        if (str != null){
            try {
                bytes = str.getBytes("");
            } catch (UnsupportedEncodingException th) {
                throw sneakyThrow(th);
            }
        } else {
            bytes = null;
        }
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = charData;

        // The slice is copied, so later steps never change charData. start and length must lie
        // inside charData.
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        char[] decoded;

        if (bytes != null) {
            decoded = new char[length];
            char previous = 0;
            for (int i = 0; i < length; i++) {
                int num = counter + 53;
                state = num % 128;
                // Each char doubles its stored value, adds 1 where the matching byte is 1, and
                // subtracts the previously decoded char. So bytes needs at least length entries,
                // and an error in an early char carries into every later one.
                if (bytes[i] != 1) {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                } else {
                    decoded[i] = (char) (((chars[i] << 1) + 1) - previous);
                }
                previous = decoded[i];
                int num2 = counter + 83;
                state = num2 % 128;
            }
        } else {
            decoded = chars;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // Left rotation by rotation: with length 5, rotation 2 and "abcde", split is 3 and the
            // result is "cdeab". A rotation above length makes split negative, and arraycopy
            // throws.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = decoded[(length - i) - 1];
            }
        } else {
            result = decoded;
        }

        // Every char is lowered by params[2], the same value as shift, but only when that value is
        // positive.
        if (shift > 0) {
            int num = state + 65;
            counter = num % 128;
            for (int i = 0; i < length; i++) {
                result[i] = (char) (result[i] - params[2]);
            }
        }

        return new String(result);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the checked exception escape undeclared. The
        // RuntimeException return type only lets callers write throw, so the compiler sees the
        // path end.
        throw (T) thrown;
    }

}
