/*
 * An Engine that never produces a value. evaluate always returns a new ValueWrapper(null) with
 * mark() applied, and in AlternativeMatcher a marked result that is neither enabled nor frozen
 * stops the search through later alternatives. toString returns constant text built by decodeText
 * from the static key fields. No instance state is kept.
 */
package com.dralatec.traceback.ads;

public final class EmptyMatcher
        extends Engine {

    private static int rollSeed = 1;
    private static char xorSeed = '\u4705';
    private static int rollIndex;
    private static int xorMask;
    private static long xorKey;

    @Override
    public final ValueWrapper evaluate(ScopeMap scope,
                                    ConnectorAdRouter router) {
        ValueWrapper valueWrapper = new ValueWrapper(null);
        // The mark is set on a newly created wrapper on every call, so callers never share or
        // mutate a common instance.
        valueWrapper.mark();
        int n = rollIndex + 73;
        rollSeed = n % 128;
        boolean bl = n % 2 == 0;
        if (bl) {
            int n2 = 87 / 0;
            return valueWrapper;
        }
        return valueWrapper;
    }

    @Override
    public final String toString() {
        int i = rollIndex + 15;
        rollSeed = i % 128;
        boolean flag = i % 2 != 0;
        if (flag != true) {
            String s = EmptyMatcher.decodeText("", "\0\0\0\0", -1101045723, (char)'\0', "").intern();
            ((EmptyMatcher) null).superHashCode();
            return s;
        } else {
            return EmptyMatcher.decodeText("", "\0\0\0\0", -1101045723, (char)'\0', "").intern();
        }
    }

    // Decodes an obfuscated string constant using a mixed key stream.
	private static String decodeText(String str0, String str1, int int0,
			char char0, String str2) {
        // The two key strings become char arrays and are then cloned, because ByteMixer.mix
        // rewrites the key array in place at every position.
        char[] ca2 = null;
		if(str2 != null){
	        int n = rollIndex + 115;
	        rollSeed = n % 128;
	        boolean flag = n % 2 == 0;
	        if(flag != true){
	        	ca2 = str2.toCharArray();
	        }else{
	            ca2 = str2.toCharArray();
	            ((EmptyMatcher) null).superHashCode();
	        }
		}
        char[] ca3;
        if (str1 != null){
	        int n = rollIndex + 53;
	        rollSeed = n % 128;
	        boolean flag = n % 2 == 0;
	        if(flag){
	        	ca3 = str1.toCharArray();
	            ((EmptyMatcher) null).superHashCode();
	        }else{
	            ca3 = str1.toCharArray();
	        }
        }else{
        	ca3 = null;
        }
        char[] ca = str0 != null ? str0.toCharArray() : null;
        char[] ca2c = (char[])ca2.clone();
        char[] ca3c = (char[])ca3.clone();
        // Before mixing, the first char of one key is XORed with char0 and the third char of the
        // other is shifted by int0.
        int i0 = ca2c[0] ^ char0;
        ca2c[0] = (char)i0;
        int i1 = ca3c[2] + int0;
        ca3c[2] = (char)i1;
        int i5 = ca.length;
        char[] ca1 = new char[i5];
        // The output has exactly as many chars as str0, and an empty str0 returns an empty string
        // without calling mix. Each char XORs the evolving key element at (i + 3) % 4 with the
        // three static values.
        for (int i4 = 0; i4 < i5; i4++) {
            ByteMixer.mix(ca2c, ca3c, i4);
            ca1[i4] = (char) (int) (ca[i4] ^ ca2c[(i4 + 3) % 4] ^ xorKey ^ xorMask ^ xorSeed);
        }
        return new String(ca1);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
