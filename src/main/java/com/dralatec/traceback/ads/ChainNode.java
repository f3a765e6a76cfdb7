/*
 * Wraps a single value source as one link of a chain that also holds the next CallResult. The
 * source is a Field read on a target object, a Collection or a Map. getValue and set give typed
 * access: they read or write the field on target, and collection and map nodes hand back target
 * itself. invoke reaches the same operations by name: a first switch maps the name to an action
 * number, and a second switch runs that action. decode rebuilds the names being compared, using
 * the static alphabet table and shift.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final public class ChainNode<T> extends BridgeBase2
        implements Buildable, CallResult<T> {

    /**
     * Set only by the first constructor. When non-null it takes priority in getValue, set and
     * invoke, which read and write it on target.
     */
    private Field field;
    /**
     * Object the field is read from and written to. For collection and map nodes it is itself the
     * value getValue returns.
     */
    private Object target;
    /**
     * Following link of the chain. It is only handed out here, by invoke's action 8, and never
     * followed.
     */
    private CallResult next;
    /**
     * Non-null only for nodes built by the Collection constructor; invoke's actions 4 and 5 report
     * it.
     */
    private Collection collection;
    /**
     * Non-null only for nodes built by the Map constructor; invoke's actions 6 and 7 report it.
     */
    private Map map;
    private static int oddState = 1;
    private static int evenState = 0;
    /**
     * Subtracted from every table entry that decode looks up.
     */
    private static int alphabetShift = 172;
    /**
     * Lookup table decode indexes into, with each index taken from an input value moved by the
     * offset argument.
     */
    private static char[] alphabet = {};
    /**
     * Together with decodeFromBytes this picks decode's input: bytes when decodeFromBytes is true,
     * otherwise chars when this is true, otherwise the int codes.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    /**
     * Each constructor fills exactly one of field, collection and map and leaves the other two
     * null. The null checks in getValue, set and invoke tell the node kinds apart by this.
     */
    ChainNode(Field field, Object target, CallResult next) {
        this.field = field;
        this.target = target;
        this.next = next;
    }

    ChainNode(Collection collection, Object target, CallResult next) {
        this.collection = collection;
        this.target = target;
        this.next = next;
    }

    ChainNode(Map map, Object target, CallResult next) {
        this.map = map;
        this.target = target;
        this.next = next;
    }

    @Override
    public T getValue() {
        if (field != null) {
            try {
                oddState = (evenState + 43) % 128;
                // Any exception from the reflective read, such as an inaccessible field or a
                // target of the wrong type, is swallowed, and the method falls through to return
                // null.
                return (T) field.get(target);
            } catch (Exception e) {
            }
        } else if (collection != null || map != null) {
            // Collection and map nodes return target, not the stored collection or map; those are
            // reachable only through invoke.
            return (T) (target);
        }
        return null;
    }

    @Override
    public void set(T value) {
        // Only field nodes can be written. For collection and map nodes the call does nothing, and
        // a failed reflective write returns silently.
        if (field != null) {
            evenState = (oddState + 75) % 128;
            try {
                field.set(target, value);
            } catch (Exception e) {
                return;
            }
            evenState = (oddState + 31) % 128;
        }
    }

    @Override
    public Field getField() {
        evenState = (oddState + 123) % 128;
        return field;
    }

    @Override
    public Object invoke(String name,
            List<Object> args, CallContext context, ScopeMap scopeMap) {
        oddState = (evenState + 39) % 128;
        // Stays -1 when the name matches none of the nine constants, which sends the second switch
        // to its default.
        int action = -1;
        // the name is resolved by its hash code first, then by the decoded constant
        switch (name.hashCode()) {
            case -2039060844:
                // The equals check guards against a different name whose hash code collides with
                // this case.
                if (name.equals(decode(null, 127, null, "").intern())) {
                    oddState = (evenState + 115) % 128;
                    action = 5;
                }
                break;
            case -1249356250:
                if (name.equals(decode(null, 127, null, "").intern())) {
                    action = 7;
                }
                break;
            case 100472786:
                if (name.equals(decode(null, 127, null, "").intern())) {
                    action = 6;
                }
                break;
            case 429960040:
                if (name.equals(decode(null, 127, null, "").intern())) {
                    oddState = (evenState + 117) % 128;
                    action = 4;
                }
                break;
            case 700591008:
                if (name.equals(decode(null, 127, null, "").intern())) {
                    evenState = (oddState + 77) % 128;
                    action = 8;
                }
                break;
            case 1406685743:
                if (name.equals(decode(null, 127, null, "").intern())) {
                    action = 1;
                }
                break;
            case 1953253188:
                if (name.equals(decode(null, 127, null, "").intern())) {
                    oddState = (evenState + 17) % 128;
                    action = 3;
                }
                break;
            case 1967798203:
                if (name.equals(decode(null, 127, null, "").intern())) {
                    action = 0;
                }
                break;
            case 2058833392:
                if (name.equals(decode(null, 127, null, "").intern())) {
                    action = 2;
                }
                break;
            default:
                break;
        }
        // Action 0 reads the value and action 1 writes it. Actions 2, 4 and 6 answer as a Boolean
        // whether the node wraps a field, collection or map, and 3, 5 and 7 return that object.
        // Action 8 returns the next link.
        switch (action) {
            case 0:
                return getValue();
            case 1: {
                // The first argument is fetched as an Object through getArg. The write is skipped
                // for non-field nodes, its failures are ignored, and this action always returns
                // null.
                Object newValue = getArg(args, 0, Object.class);
                if (field != null) {
                    try {
                        field.set(target, newValue);
                    } catch (Exception e) {
                    }
                }
                return null;
            }
            case 2:
                return (field != null) ? true : false;
            case 3:
                return field;
            case 4:
                return (collection != null) ? true : false;
            case 5:
                return collection;
            case 6:
                return (map != null) ? true : false;
            case 7:
                return map;
            case 8:
                return next;
            // An unknown name gives null rather than an exception.
            default:
                oddState = (evenState + 93) % 128;
                return null;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String chars, int offset, int[] codes, String bytes) {
        try {
            // bytes is converted before the mode flags are checked, so its conversion runs, and
            // can throw, even when another source is used.
            byte[] data = bytes != null ? bytes.getBytes("") : null;
            char[] source = null;
            if (chars != null) {
                oddState = (evenState + 53) % 128;
                source = chars.toCharArray();
            }
            char[] table = alphabet;
            int shift = alphabetShift;
            int index = 0;
            // Each branch walks its source from last element to first, so the output comes out
            // reversed. Each element, moved by offset, indexes table, and the entry minus shift
            // becomes one char; the char and int paths subtract offset, the byte path adds it.
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    int length = source.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        result[index] = (char) (table[source[length - 1 - index] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = data.length;
            char[] result = new char[length];
            oddState = (evenState + 49) % 128;
            for (; index < length; index++) {
                oddState = (evenState + 103) % 128;
                result[index] = (char) (table[data[length - 1 - index] + offset] - shift);
            }
            evenState = (oddState + 77) % 128;
            return new String(result);
        } catch (Throwable e) {
            // Any failure, such as an unknown charset or an index outside table, leaves as the
            // original throwable through sneakyThrow, without wrapping.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the given throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
