/*
 * Forwards an adapter response to AdsCoordinator.handleAdapterResponse, passing along one decoded
 * constant. It also passes the coordinator, context, known ids, item key, log label and adapter
 * settings that were captured at construction.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.List;

final class SyncResponseListener implements ResultCallback
{
    /**
     * All four key parts go together to StringCipher.decrypt for every two-character block.
     */
    private static char keyPartA = '\ude02';
    private static char keyPartB = '\ub90e';
    private static char keyPartC = '\uc362';
    private static char keyPartD = '\u2828';
    private AdsCoordinator owner;
    private Context context;
    private List knownIds;
    private String itemKey;
    private String label;
    private AdapterInfo settings;
    
    SyncResponseListener(final AdsCoordinator coordinator, final Context context, final List ids, final String name, final String logLabel, final AdapterInfo adapter) {
        super();
        owner = coordinator;
        this.context = context;
        knownIds = ids;
        itemKey = name;
        label = logLabel;
        settings = adapter;
    }
    
    @Override
	public final void onResult(final String response) {
        AdsCoordinator.handleAdapterResponse(owner, context, knownIds, itemKey, label, settings, response, decode("").intern());
    }
    
    // Decrypts the input two characters at a time; the first decrypted character holds the length.
    private static String decode(final String s) {
        final char[] chars = s.toCharArray();
        final char[] result = new char[chars.length];
        final char[] block = new char[2];
        // Steps by two and reads index + 1, so the input must have an even length.
        for (int index = 0; index < chars.length; index += 2) {
            block[0] = chars[index];
            block[1] = chars[index + 1];
            StringCipher.decrypt(block, keyPartA, keyPartB, keyPartC, keyPartD);
            result[index] = block[0];
            result[index + 1] = block[1];
        }
        // Skips the length character: a decrypted first character of 3 returns result[1] through
        // result[3].
        return new String(result, 1, result[0]);
    }
}
