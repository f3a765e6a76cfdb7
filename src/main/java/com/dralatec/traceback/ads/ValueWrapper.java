/*
 * Holds one arbitrary value plus three boolean flags and converts the value on demand to a
 * boolean, a number or display text. The flag setters return the same instance, so calls can be
 * chained after construction. toString builds its text with the private decoder, which feeds the
 * static key table and BlockCipher.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Wraps a single value together with enabled, frozen and marked flags.
 */
public final class ValueWrapper {

    /**
     * May be null; no method here replaces it after construction.
     */
    private Object value;

    /**
     * Starts false and is the only flag that can be set back to false.
     */
    private boolean enabled;

    /**
     * Once set to true by freeze, no method here clears it.
     */
    private boolean frozen;

    /**
     * Once set to true by mark, no method here clears it.
     */
    private boolean marked;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    /**
     * Interprets the wrapped value as a boolean: null, numeric zero and empty strings are false,
     * anything else is true.
     */
    public final boolean toBoolean () {
    	
        if (value == null) {
        	
            return false;
        } else {
        	// Only Integer, Long, Double and String are tested after Boolean, so a Float 0f or a
        	// Short 0 falls through to true.
        	if (value instanceof Boolean) {
        		
				return (boolean) value;
        	} else {
        		if (value instanceof Integer) {
        			
					if (((Integer) value).intValue() == 0) {
						
						return false;
					} else {
						
						return true;
					}
        		} else {
        			if (value instanceof Long) {
        				
						if (((Long) value).longValue() == 0) {
							
							return false;
						} else {
							
							return true;
						}
        			} else {
        				if (value instanceof Double) {
        					
							// Both 0.0 and -0.0 compare equal to 0, giving false, while NaN never
							// equals 0 and gives true.
							if (((Double) value).doubleValue() == 0) {
								
								return false;
							} else {
								
								return true;
							}
        				} else {
        					
							if (value instanceof String) {
								
								if (TextUtils.isEmpty((String) value)) {
									
									return false;
								} else {
									
									return true;
								}

							} else {
								
								return true;
							}
        				}
    				}
    			}
        	}
        }
    }

    /**
     * Returns the wrapped value if it is an Integer, Long or Double; otherwise null.
     */
    public final Number toNumber () {
    	
    	// Float, Short or a numeric String are not matched and yield null, the same as a null
    	// value.
    	if (value instanceof Integer) {
    		
			return (Integer) value;
    	} else {
    		if (value instanceof Long) {
    			
				return (Long) value;
    		} else {
    			if (value instanceof Double) {
    				
					return (Double) value;
    			} else {
    				
    				return null;
    			}
    		}
    	}
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final ValueWrapper setEnabled(boolean value) {
        enabled = value;
        return this;
    }

    public final boolean getFrozen() {
        return frozen;
    }

    public final ValueWrapper freeze() {
        frozen = true;
        return this;
    }

    public final boolean getMarked() {
        return marked;
    }

    public final ValueWrapper mark() {
        marked = true;
        return this;
    }

    /**
     * String values are surrounded by a decoded quote character; other values are printed as is.
     */
    @Override
    public final String toString() {
        String result;
        		
        if (value instanceof String) {
        	result = new StringBuilder().append(decodeString(new int[]{
					-35310174,
					-362619512}, 1).intern()).append(value).
						 append(decodeString(new int[]{
								 -35310174,
								 -362619512}, 1).intern()).toString();

        } else {
        	// A null value appends as the text "null".
        	result = new StringBuilder().append(value).toString();
        }
        
        return result;
    }

    /**
     * Decodes an obfuscated string: each pair of ints holds four chars that are run through the
     * block cipher with a copy of the key table.
     */
    private static String decodeString(int[] input, int output) {
		char[] variable = new char[4];
		char[] tempString = new char[input.length << 1];
        // The clone gives each call its own array, so whatever crypt does to the schedule never
        // reaches keyTable.
        int[] keySchedule = keyTable.clone();
        int x = 0;
        // Each pass consumes two ints, so the input length must be even or reading input[x + 1]
        // throws.
        boolean done = x >= input.length;
        while (!done) {
            // The high and low 16 bits of each int become two chars.
            variable[0] = (char) (input[x] >> 16);
            variable[1] = (char) input[x];
            variable[2] = (char) (input[x + 1] >> 16);
            variable[3] = (char) input[x + 1];
            BlockCipher.crypt(variable, keySchedule, false);
            tempString[x << 1] = variable[0];
            tempString[(x << 1) + 1] = variable[1];
            tempString[(x << 1) + 2] = variable[2];
            tempString[(x << 1) + 3] = variable[3];
            x += 2;
            done = x >= input.length;
        }
        // Only the first output chars are kept, e.g. two ints give four decrypted chars and output
        // 1 returns just the first.
        return new String(tempString, 0, output);
    }

    
    		private static int[] keyTable = { 
    				1834887313,
    				-1119123063,
    				-1630553399,
    				1899307226,
    				233374657,
    				-1127762328,
    				1660062047,
    				729942905,
    				-1834207557,
    				-2119079716,
    				697934153,
    				613509647,
    				-1189656718,
    				610417665,
    				-51092730,
    				358582374,
    				-1193263495,
    				-913367742,
    };
}
