/*
 * Collects ad-request settings through calls named by string and routed to Invoker.invoke, then
 * hands them to a config builder when the request is processed. The Invoker creates one
 * BatchRequest that holds a fresh AdRequestConfig.Builder, the given names and ordinal, and a
 * separate TypeRegistryBuilder. Each recognized call either sets one builder value or adds one
 * type rule, then returns the Invoker so calls can chain. The terminating call builds the
 * TypeRegistry into the request and returns the request itself. Callers then read getRegistry and
 * call process, which builds the config with a FieldFilter.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Holds an AdRequestConfig.Builder with the names and ordinal it builds with,
 * and the TypeRegistry produced by the Invoker's method chain.
 */
public class BatchRequest {

    /**
     * Changed in place by every setter call. Each process call builds from its state at that
     * moment.
     */
    private AdRequestConfig.Builder config;
    /**
     * Assigned only by the terminating call (index 15), so it stays null until that call has run.
     */
    private TypeRegistry registry;
    /**
     * Stored as the caller's list reference, not copied, so changes the caller makes to the list
     * are seen by later process calls.
     */
    private List<String> names;
    private int ordinal;

    public static final class Invoker
            extends BridgeBase2
            implements Buildable {
        /**
         * The single request this Invoker fills in and finally returns.
         */
        private BatchRequest request;
        /**
         * Gathers class rules apart from config. They only reach the request when the terminating
         * call builds them.
         */
        private TypeRegistry.TypeRegistryBuilder typeBuilder;

        public Invoker(List<String> names, int ordinal) {
            this.request = new BatchRequest();
            this.request.config = new AdRequestConfig.Builder();
            this.request.names = names;
            this.request.ordinal = ordinal;
            this.typeBuilder = new TypeRegistry.TypeRegistryBuilder();
        }

        /**
         * Dispatch has two stages. The hash switch picks a candidate, and equals against the
         * decoded name confirms it, so another string with the same hash is not taken. A name that
         * is not recognized leaves index at -1, and the call returns null. A call whose hash is
         * 94094958 and whose name matches gives index 15, which returns the request instead of the
         * Invoker.
         */
        @Override
        public Object invoke(String method, List<Object> args, CallContext ctx, ScopeMap scope) {
            // Method names are stored encoded; match by hash first, then by decoded name
            int index = -1;
            switch (method.hashCode()) {
                case -1930334554:
                    if (method.equals(decryptString(15, '\u7a6d', 153).intern())) {
                        index = 7;
                    }
                    break;
                case -1826216039:
                    if (method.equals(decryptString(10, '\u6575', 249).intern())) {
                        index = 12;
                    }
                    break;
                case -994397843:
                    if (method.equals(decryptString(18, '\u25a1', 135).intern())) {
                        index = 6;
                    }
                    break;
                case -941967812:
                    if (method.equals(decryptString(18, '\u224f', 66).intern())) {
                        index = 3;
                    }
                    break;
                case -770599694:
                    if (method.equals(decryptString(19, '\0', 0).intern())) {
                        index = 0;
                    }
                    break;
                case -235079533:
                    if (method.equals(decryptString(18, '\0', 215).intern())) {
                        index = 10;
                    }
                    break;
                case -213689933:
                    if (method.equals(decryptString(23, '\0', 112).intern())) {
                        index = 5;
                    }
                    break;
                case 94094958:
                    if (method.equals(decryptString(5, '\0', 286).intern())) {
                        index = 15;
                    }
                    break;
                case 841006591:
                    if (method.equals(decryptString(25, '\0', 168).intern())) {
                        index = 8;
                    }
                    break;
                case 902024524:
                    if (method.equals(decryptString(10, '\u6066', 259).intern())) {
                        index = 13;
                    }
                    break;
                case 923334616:
                    if (method.equals(decryptString(17, '\u061c', 269).intern())) {
                        index = 14;
                    }
                    break;
                case 1080975014:
                    if (method.equals(decryptString(22, '\u2e13', 193).intern())) {
                        index = 9;
                    }
                    break;
                case 1083215325:
                    if (method.equals(decryptString(16, '\u4c61', 233).intern())) {
                        index = 11;
                    }
                    break;
                case 1202614773:
                    if (method.equals(decryptString(21, '\ua7e7', 45).intern())) {
                        index = 2;
                    }
                    break;
                case 1689765750:
                    if (method.equals(decryptString(28, '\u63e4', 84).intern())) {
                        index = 4;
                    }
                    break;
                case 1766229249:
                    if (method.equals(decryptString(26, '\0', 19).intern())) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 0 to 14 return this for chaining. Each one reads only the first argument, as
            // the type its setter needs.
            switch (index) {
                case 0:
                    request.config.setThreshold(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 1:
                    request.config.setLimit(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 2:
                    request.config.setEnabled(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    request.config.setMinCount(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 4:
                    request.config.setMaxCount(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 5:
                    request.config.setUnlimitedLimit(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    request.config.setRangeStart(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 7:
                    request.config.setUnlimitedMaxCount(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    request.config.setRangeEnd(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 9:
                    request.config.setUnlimitedCount(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    request.config.setUnlimitedRange(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 11:
                    // Indexes 11 to 13 go to the type registry builder, not to the config.
                    typeBuilder.assignableFrom(getArg(args, 0, Class.class));
                    return this;
                case 12:
                    typeBuilder.exactly(getArg(args, 0, Class.class));
                    return this;
                case 13:
                    typeBuilder.instanceOf(getArg(args, 0, Class.class));
                    return this;
                case 14:
                    // One string feeds both the type rule name and the config's extra value, so
                    // this single call sets both.
                    String featureJson = getArg(args, 0, String.class);
                    typeBuilder.ruleName(featureJson);
                    request.config.setExtra(featureJson);
                    return this;
                case 15:
                    // A repeated terminating call rebuilds from the accumulated rules, replaces
                    // registry and returns the same request object.
                    request.registry = typeBuilder.build();
                    return request;
                default:
                    return null;
            }
        }

        private static char[] cipherData = {};
        private static long cipherKey = 2373091853894618553L;

        /**
         * Each output char is cipherData[offset + i] XOR key XOR the low 16 bits of i * cipherKey.
         * It reads len consecutive entries starting at offset. At i = 0 the product is 0, so the
         * first char is just cipherData[offset] ^ key.
         */
        private static String decryptString(int len, char key, int offset) {
            char[] chars = new char[len];
            for (int i = 0; i < len; i++) {
                chars[i] = (char) (cipherData[offset + i] ^ key ^ (i * cipherKey));
            }
            return new String(chars);
        }
    }

    /**
     * Null until the Invoker's terminating call has run.
     */
    public final TypeRegistry getRegistry() {
        return registry;
    }

    /**
     * Passes the stored names and ordinal with the filter, so the result reflects every setter
     * call made so far.
     */
    public final AdRequestConfig process(FieldFilter predicate) {
        return config.build(predicate, names, ordinal);
    }

}
