/*
 * Provides reflection helpers that load classes, build objects and find public methods by matching
 * runtime argument values against declared parameter types, including widening from wrapper
 * objects to primitive parameters. findMethod keys a shared cache on target class, name and
 * argument classes, re-checks cached hits with paramsMatch, and otherwise scans getMethods through
 * findMethodIn, paramsMatch and isArgAssignable. Log messages are built at run time by
 * decodeString, which needs decodeKeys to be set by initKeys in the static initializer before any
 * use. Array concatenation for fields and methods and a package-prefix filter complete the
 * helpers.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectUtils {

    /**
     * Holds successful lookups from findMethod and is shared across threads; ConcurrentHashMap
     * rejects null values, which is one reason only found methods are put.
     */
    private static Map<MethodKey, Method> methodCache;

    private static int opIndex = 1;
    private static int opCounter = 0;

    static {
        // initKeys must run before anything calls decodeString. decodeKeys is declared later
        // without an initializer, so the value set here is kept; an initializer on that field
        // would run after this block and overwrite it.
        initKeys();
        methodCache = new ConcurrentHashMap<>();
        opIndex = (opCounter + 99) % 128;
    }

    /**
     * Uses Class.forName, so the class is loaded and initialized through this class's loader. On
     * ClassNotFoundException it returns null, and logs with the exception only when printWarnings
     * is true; linkage or initialization errors are not caught.
     */
    public static Class loadClass(String className, boolean printWarnings) {
        opIndex = (opCounter + 25) % 128;

        Class result;
        try {
            result = Class.forName(className);
        } catch (ClassNotFoundException e) {
            if (printWarnings) {
                TraceLog.logError(decodeString(new int[]{-1717848339, -669051016, 1822465878, 1697930258, -1365428734, -1605553348, 1396319943, -1157011256}, 15).intern(), decodeString(new int[]{1243414933, 126768604, -676062997, -1227867098}, 6).intern() + className + decodeString(new int[]{-1428141836, 351922275, -1026776436, -1234837138, 61344832, -1278889718}, 10).intern(), e);
                opCounter = (opIndex + 97) % 128;
            }
            return null;
        }

        opIndex = (opCounter + 75) % 128;

        return result;
    }

    /**
     * Picks the public constructor whose declared parameter types equal signature exactly and
     * passes params in list order. Unlike instantiate, no value-based matching or widening
     * happens, and lookup or invocation failures propagate to the caller.
     */
    public static Object newInstance2(Class clazz, List<Object> params, Class... signature) throws Exception {
        opIndex = (opCounter + 23) % 128;
        Object instance = clazz.getConstructor(signature).newInstance(params.toArray());

        opIndex = (opCounter + 85) % 128;

        return instance;
    }

    /**
     * Takes the first public constructor, in getConstructors order, whose arity equals
     * params.size() and whose parameter types accept every value under paramsMatch. For example,
     * the args [5 (Integer), null] match a (long, String) constructor, since Integer widens to
     * long and null fits a reference type.
     */
    public static Object instantiate(Class clazz, List<Object> params) throws Exception {
        Constructor[] constructors = clazz.getConstructors();

        Constructor ctor = null;
        for (Constructor constructor : constructors) {
            // The arity check must come first: paramsMatch indexes params by parameter position
            // and would throw on a shorter list.
            if ((constructor.getParameterTypes().length != params.size()) ||
                    !paramsMatch(constructor.getParameterTypes(), params))
                continue;

            ctor = constructor;

            opCounter = (opIndex + 95) % 128;

            break;
        }

        if (ctor == null) {
            opIndex = (opCounter + 3) % 128;
        }

        return ctor.newInstance(params.toArray());
    }

    public static Method findMethod(Object source, String methodName, List<Object> params) {
        // typesOf records null arguments as Object, so different argument lists can share one key;
        // that is why a cached hit is re-validated below.
        MethodKey key = new MethodKey(source, methodName, typesOf(params));
        Method result = null;
        Method cached = methodCache.get(key);
        if (cached != null) {
            opIndex = (opCounter + 101) % 128;

            // A cache hit is used only if its parameters still accept the current values.
            // Otherwise an error naming the key is logged and a fresh search follows, and its
            // result replaces the entry.
            if (paramsMatch(cached.getParameterTypes(), params)) {
                result = cached;
            } else {
                TraceLog.logError(decodeString(new int[]{-1717848339, -669051016, 1822465878, 1697930258, -1365428734, -1605553348, 1396319943, -1157011256}, 15).intern(), decodeString(new int[]{-721494515, -93647219, -1705966352, 708720572, 1257126354, 2044281318, 318767842, -537283963, -741591852, 1519035244, 745469640, 1332173476, -397774963, 1573299234}, 28).intern() + key, null);
            }
        }

        if (result == null) {
            // For a Class target, static methods of that class are tried first. Failing that,
            // public instance methods of java.lang.Class itself, such as getName, are searched,
            // because findInstanceMethod takes the runtime class of Class.class.
            if (source instanceof Class) {
                Class sourceClass = (Class) source;

                result = findMethodIn(sourceClass, methodName, params, true);

                boolean staticClassFound = result != null;

                if (!staticClassFound) {
                    opIndex = (opCounter + 21) % 128;

                    result = findInstanceMethod(Class.class, methodName, params);
                }
            } else {
                // Any other target gets only the non-static public methods of its runtime class.
                result = findInstanceMethod(source, methodName, params);

                opCounter = (opIndex + 45) % 128;
            }

            boolean notFound = result == null;

            // Misses are not cached, so a failed lookup repeats its full scan on each call.
            if (!notFound) {
                methodCache.put(key, result);
            }
        }

        return result;
    }

    /**
     * Maps each argument to its runtime class in order, using Object for null; for example ["a",
     * null, 3] gives [String, Object, Integer]. The list becomes part of MethodKey equality.
     */
    private static List<Class> typesOf(List<Object> params) {
        List<Class> result = new ArrayList<Class>();

        Iterator<Object> iterator = params.iterator();
        while (iterator.hasNext()) {
            opIndex = (opCounter + 97) % 128;
            Object param = iterator.next();

            boolean isNull = param == null;
            if (isNull) {
                result.add(Object.class);

                continue;
            }

            result.add(param.getClass());

            opCounter = (opIndex + 29) % 128;
        }

        opCounter = (opIndex + 117) % 128;

        return result;
    }

    /**
     * Searches the public methods of source's runtime class and keeps only the non-static ones.
     */
    private static Method findInstanceMethod(Object source, String methodName, List<Object> params) {
        opCounter = (opIndex + 47) % 128;
        Method result = findMethodIn(source.getClass(), methodName, params, false);

        opCounter = (opIndex + 73) % 128;

        return result;
    }

    /**
     * Scans getMethods, which includes inherited public methods, and returns the first method
     * whose name, arity, static flag and argument compatibility all match, or null when none fits.
     * The order of getMethods is not specified, so with several compatible overloads the one
     * chosen is not guaranteed to be the most specific.
     */
    private static Method findMethodIn(Class sourceClass, String methodName, List<Object> params, boolean staticMatch) {
        Method result = null;

        opCounter = (opIndex + 39) % 128;
        for (Method m : sourceClass.getMethods()) {
            if (m.getName().equals(methodName)) {
                boolean sizeMatch = m.getParameterTypes().length == params.size();
                if (sizeMatch) {
                    opCounter = (opIndex + 59) % 128;

                    boolean staticMatches = (Modifier.isStatic(m.getModifiers()) == staticMatch);
                    if (staticMatches) {
                        opCounter = (opIndex + 67) % 128;

                        boolean paramsMatch = paramsMatch(m.getParameterTypes(), params);
                        if (paramsMatch) {
                            result = m;
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Precondition: params holds at least parameterTypes.length items, because only the declared
     * types drive the loop; callers check equal sizes first. With no parameters any list passes. A
     * null value fits any reference type but fails a primitive one, because
     * Object.class.isAssignableFrom(int.class) is false.
     */
    private static boolean paramsMatch(Class[] parameterTypes, List<Object> params) {
        opIndex = (opCounter + 29) % 128;
        for (int i = 0; i < parameterTypes.length; ++i) {
            Object param = params.get(i);

            boolean paramIsNull = param == null;

            boolean paramIsReference = Object.class.isAssignableFrom(parameterTypes[i]);

            boolean argMismatch = (param != null) && !isArgAssignable(parameterTypes[i], param);

            if ((paramIsNull && !paramIsReference) || argMismatch) {
                opIndex = (opCounter + 83) % 128;

                return false;
            }
        }

        return true;
    }

    /**
     * Follows Java's widening primitive conversions for boxed arguments. isAssignableFrom on a
     * primitive class is true only for that same primitive, so each test asks whether the
     * parameter is exactly that primitive and the argument is the given wrapper. For example, a
     * long parameter accepts Long, Integer, Short and Byte, while an int parameter rejects Long.
     * When no primitive rule fires, plain reference assignability decides.
     */
    private static boolean isArgAssignable(Class paramType, Object arg) {
        Class argType = arg.getClass();

        if (paramType.isAssignableFrom(byte.class)) {
            opIndex = (opCounter + 15) % 128;

            if (argType.isAssignableFrom(Byte.class)) {
                return true;
            }
        }

        // A short parameter accepts a Short or a Byte argument.
        boolean shortFromShort = paramType.isAssignableFrom(short.class) && argType.isAssignableFrom(Short.class);
        boolean shortFromByte = paramType.isAssignableFrom(short.class) && argType.isAssignableFrom(Byte.class);

        boolean fitsShort = shortFromShort || shortFromByte;

        if (fitsShort) {
            return true;
        }

        if (paramType.isAssignableFrom(int.class)) {
            opCounter = (opIndex + 9) % 128;

            if (argType.isAssignableFrom(Integer.class)) {
                return true;
            }
        }

        boolean intFromShort = paramType.isAssignableFrom(int.class) && argType.isAssignableFrom(Short.class);
        boolean intFromByte = paramType.isAssignableFrom(int.class) && argType.isAssignableFrom(Byte.class);
        // These follow the widening chain byte, short, int, long, float, double. float accepts
        // Long and Integer as Java's widening allows, even though precision may be lost.
        boolean longFromLong = paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Long.class);
        boolean longFromInteger = paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Integer.class);
        boolean longFromShort = paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Short.class);
        boolean longFromByte = paramType.isAssignableFrom(long.class) && argType.isAssignableFrom(Byte.class);
        boolean floatFromFloat = paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Float.class);
        boolean floatFromLong = paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Long.class);
        boolean floatFromInteger = paramType.isAssignableFrom(float.class) && argType.isAssignableFrom(Integer.class);

        if (intFromShort || intFromByte || longFromLong || longFromInteger || longFromShort || longFromByte || floatFromFloat || floatFromLong || floatFromInteger) {
            return true;
        }

        if (paramType.isAssignableFrom(float.class)) {
            opCounter = (opIndex + 31) % 128;

            if (argType.isAssignableFrom(Short.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(float.class)) {
            opIndex = (opCounter + 15) % 128;

            if (argType.isAssignableFrom(Byte.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(double.class)) {
            opCounter = (opIndex + 19) % 128;

            if (argType.isAssignableFrom(Double.class)) {
                return true;
            }
        }

        boolean doubleFromFloat = paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Float.class);
        if (doubleFromFloat) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class)) {
            opCounter = (opIndex + 49) % 128;

            if (argType.isAssignableFrom(Long.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(double.class)) {
            opIndex = (opCounter + 103) % 128;

            if (argType.isAssignableFrom(Integer.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(double.class)) {
            opIndex = (opCounter + 81) % 128;

            if (argType.isAssignableFrom(Short.class)) {
                return true;
            }
        }

        boolean doubleFromByte = paramType.isAssignableFrom(double.class) && argType.isAssignableFrom(Byte.class);
        boolean booleanFromBoolean = paramType.isAssignableFrom(boolean.class) && argType.isAssignableFrom(Boolean.class);

        if (doubleFromByte || booleanFromBoolean) {
            return true;
        }

        // Reaching this point means no primitive rule applied. For a primitive parameter this test
        // is false against every wrapper class, so an int parameter with a Double argument is
        // rejected.
        boolean isSubtype = (paramType != null) && paramType.isAssignableFrom(argType);
        if (!isSubtype) {
            return false;
        }

        opIndex = (opCounter + 125) % 128;

        return true;
    }

    /**
     * Unlike findMethod, matches declared parameter types exactly through Class.getMethod, with no
     * widening and no cache. A non-Class source is searched by its runtime class. A Class source
     * is searched first, then java.lang.Class itself. A final NoSuchMethodException is logged and
     * null is returned.
     */
    public static Method getMethod2(Object source, String methodName, List<Class> types) {
        Method result = null;

        Class[] typesArray = null;
        try {
            // Copies the list into the array form that getMethod requires; a null types list
            // throws NullPointerException, which is not caught here.
            typesArray = new Class[types.size()];
            for (int i = 0; i < types.size(); i++)
                typesArray[i] = types.get(i);

            if (!(source instanceof Class)) {
                result = source.getClass().getMethod(methodName, typesArray);

                return result;
            }

            opIndex = (opCounter + 115) % 128;

            try {
                result = ((Class) source).getMethod(methodName, typesArray);

                opCounter = (opIndex + 31) % 128;
            } catch (NoSuchMethodException ignored) {
                result = Class.class.getMethod(methodName, typesArray);
            }
        } catch (NoSuchMethodException e) {
            TraceLog.logError(decodeString(new int[]{-1717848339, -669051016, 1822465878, 1697930258, -1365428734, -1605553348, 1396319943, -1157011256}, 15).intern(), decodeString(new int[]{548265869, -2019400750}, 4).intern() + methodName + decodeString(new int[]{-549364385, 1314911518, -193258033, 501270446, -1026776436, -1234837138, -2072998676, 1043975533, -2034214544, 902294226}, 19).intern() + source, e);
        }

        return result;
    }

    /**
     * Returns a new array with all of a followed by all of b. Empty arrays are fine, but a null
     * argument throws NullPointerException at its length read.
     */
    public static Field[] concatFields(Field[] a, Field[] b) {
        opCounter = (opIndex + 69) % 128;
        int aLen = a.length;
        int bLen = b.length;
        Field[] c = new Field[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);

        opCounter = (opIndex + 45) % 128;

        return c;
    }

    /**
     * Same layout as concatFields, for Method arrays: a's entries fill the first a.length slots
     * and b's follow.
     */
    public static Method[] concatMethods(Method[] a, Method[] b) {
        opIndex = (opCounter + 67) % 128;
        int aLen = a.length;
        int bLen = b.length;
        Method[] c = new Method[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);

        opCounter = (opIndex + 123) % 128;

        return c;
    }

    /**
     * Returns false for a null class, and true when packages is null or empty, so an absent filter
     * admits everything. Otherwise the class passes if its qualified name starts with any
     * non-empty prefix, or if an empty prefix is listed and the class has no package or the
     * unnamed one.
     */
    public static boolean isInPackages(Class clazz, List<String> packages) {
        boolean result;

        opCounter = (opIndex + 57) % 128;
        result = false;
        if (clazz != null) {
            if (packages != null && !packages.isEmpty()) {

                boolean isInPackages = false;

                Iterator<String> iterator = packages.iterator();
                while (iterator.hasNext()) {

                    opIndex = (opCounter + 49) % 128;

                    String prefix = iterator.next();
                    if (prefix.equals("")) {
                        if (clazz.getPackage() == null || clazz.getPackage().getName().equals("")) {
                            isInPackages = true;
                            break;
                        }
                    }
                    if (prefix.equals(""))
                        continue;

                    opIndex = (opCounter + 35) % 128;
                    // This is a plain prefix test on the qualified name, so the prefix a.b also
                    // matches a.bc.X; a trailing dot limits it to one package tree.
                    if (clazz.getName().startsWith(prefix)) {
                        isInPackages = true;
                        break;
                    }
                }

                result = isInPackages;
                // Unless this class's own name starts with the decoded prefix, classes in
                // ReflectUtils' own package are admitted as well, and so is the case where both
                // classes lack a package.
                if (!ReflectUtils.class.getName().startsWith(decodeString(new int[]{327899893, -580708737, -1106880227, -309542879, -1729138504, -1358294168}, 10).intern())) {
                    boolean samePackage = (ReflectUtils.class.getPackage() != null) && ReflectUtils.class.getPackage().equals(clazz.getPackage());
                    boolean bothInNoPackage = (ReflectUtils.class.getPackage() == null) && (clazz.getPackage() == null);
                    result = result || bothInNoPackage || samePackage;
                }
            } else {
                result = true;
            }
        }

        return result;
    }

    /**
     * Key schedule read by the outer decodeString; only initKeys assigns it.
     */
    private static int[] decodeKeys;

    // Decodes an encoded string of the given length.
    private static String decodeString(int[] input, int length) {
        // Each input int carries two chars, high 16 bits first and then low, so input must have an
        // even length. Each block of four chars goes through BlockCipher.transform with a clone of
        // the keys, so the stored array is never passed to it. The result is cut to length chars:
        // 8 ints yield 16 chars, and a length of 15 keeps the first 15.
        char[] temp = new char[4];
        char[] output = new char[input.length << 1];
        int[] keys = decodeKeys.clone();

        opIndex = (opCounter + 43) % 128;

        for (int i = 0; i < input.length; i += 2) {
            temp[0] = (char) (input[i] >> 16);
            temp[1] = (char) (input[i]);
            temp[2] = (char) (input[i + 1] >> 16);
            temp[3] = (char) (input[i + 1]);

            BlockCipher.transform(temp, keys, false);

            output[i << 1] = temp[0];
            output[(i << 1) + 1] = temp[1];
            output[(i << 1) + 2] = temp[2];
            output[(i << 1) + 3] = temp[3];

            opIndex = (opCounter + 99) % 128;
        }

        return new String(output, 0, length);
    }

    /**
     * Installs the key array that decodeString reads; the static initializer calls it before the
     * cache is created.
     */
    static void initKeys() {
        int[] _decodeKeys = {
                -1793891145, -1671782799, -426645112, -1641432923, 986739367,
                1428579796, -1989221228, -1430144141, 212351560, 2045841090,
                594654688, 19973517, -1763234901, 1644409851, 1784145650,
                -1561460754, -2125205283, 965929584
        };
        decodeKeys = _decodeKeys;
    }

    /**
     * Cache key for findMethod, made of the target class, the method name and the argument
     * classes, compared by value so equal lookups reach the same entry.
     */
    static final class MethodKey {

        private static int guardCount = 1;
        private static int guardIndex = 0;
        /**
         * Key schedule for MethodKey.decodeString, separate from the outer decodeKeys.
         */
        private static int[] keyTable = {
                764203846, -211625460, -1902653917, 1076412610, -751182671,
                -101245469, 1861133018, 902473370, -1853652089, 140217576,
                1677521916, -768695673, 1412514495, 564360151, -1249219224,
                1991873156, -124475722, 1253299599
        };

        private Class type;
        private String methodName;
        private List<Class> paramTypes;

        public MethodKey(Object source, String methodName, List<Class> paramTypes) {

            // A Class target is stored as it is and anything else by its runtime class, so an
            // instance and its class object yield the same type; a null source throws
            // NullPointerException.
            if (source instanceof Class) {
                this.type = (Class) source;
            } else {
                this.type = source.getClass();
            }

            this.methodName = methodName;
            this.paramTypes = paramTypes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                guardCount = (guardIndex + 9) % 128;

                return true;
            }

            if (o == null) {
                return false;
            }

            guardIndex = (guardCount + 93) % 128;

            // Comparing exact classes instead of using instanceof keeps equality symmetric.
            if (getClass() != o.getClass()) {
                return false;
            }

            MethodKey other = (MethodKey) o;

            boolean bothTypesSame = type.equals(other.type);
            if (!bothTypesSame) {
                return false;
            }

            boolean sameMethodName = methodName.equals(other.methodName);
            if (!sameMethodName)
                return false;

            // List equality compares elements in order, so [Integer, String] differs from [String,
            // Integer].
            return paramTypes.equals(other.paramTypes);
        }

        @Override
        public final int hashCode() {
            guardCount = (guardIndex + 31) % 128;

            // Combines the same three fields that equals compares, using the multiply-by-31
            // scheme, so equal keys always hash equally; int overflow simply wraps around.
            int hashCode = (type.hashCode() * 31 + methodName.hashCode()) * 31 + paramTypes.hashCode();

            guardIndex = (guardCount + 103) % 128;

            return hashCode;
        }

        @Override
        public final String toString() {

            // The label pieces are decoded on every call and then joined around type, methodName
            // and paramTypes. findMethod logs this text when a cached method rejects the current
            // arguments.
            final String ds = decodeString(new int[]{394323837, 586644140, 569405486, -465024021, -545123653, -1376037416, -8611275, -1323674619, 885921359, 557542660}, 17).intern();
            final String dc = decodeString(new int[]{1682120721, 664580040, 888773221, 152759556, 1990430124, -1536756985, 757577324, 441001762}, 13).intern();
            final String ds_ = decodeString(new int[]{1072454611, 379241352, -1088006331, -270244325, -1534572882, -564081954, -493301435, -1089271862}, 15).intern();
            final String dc_ = decodeString(new int[]{-101167323, -363367944, -1335896488, 559148891, -319548188, 154095123, -1521476611, -1182141166}, 14).intern();

            String result = new StringBuilder(ds)
                    .append(dc).append(type).append(ds_)
                    .append(methodName).append('\'')
                    .append(dc_)
                    .append(paramTypes)
                    .append('}')
                    .toString();

            guardCount = (guardIndex + 67) % 128;

            return result;
        }

        // Decodes an encoded string of the given length.
        private static String decodeString(int[] input, int length) {
            // Same decoding scheme as the outer decodeString, but keyed with a clone of keyTable.
            char[] temp = new char[4];
            char[] output = new char[input.length << 1];
            int[] keys = keyTable.clone();

            for (int i = 0; i < input.length; i += 2) {

                guardCount = (guardIndex + 113) % 128;

                temp[0] = (char) (input[i] >> 16);
                temp[1] = (char) (input[i]);
                temp[2] = (char) (input[i + 1] >> 16);
                temp[3] = (char) (input[i + 1]);

                BlockCipher.transform(temp, keys, false);

                output[i << 1] = temp[0];
                output[(i << 1) + 1] = temp[1];
                output[(i << 1) + 2] = temp[2];
                output[(i << 1) + 3] = temp[3];

                guardCount = (guardIndex + 95) % 128;
            }

            String result = new String(output, 0, length);

            guardIndex = (guardCount + 87) % 128;

            return result;
        }
    }
}
