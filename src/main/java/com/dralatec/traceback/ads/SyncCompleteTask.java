/*
 * Completes the start of one connector that SyncItemTask accepted: safeRun initializes the
 * connector and then marks the request's phase COMPLETED. On failure, onThrowableCaught flags the
 * connector's cached JSON entry false, marks the request INIT_FAILED and logs the error.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;

final class SyncCompleteTask extends SafeRunnable
{
    private static long xorKey = -6734994456175183335L;
    private SyncItemTask task;
    
    SyncCompleteTask(final SyncItemTask itemTask) {
        super();
        task = itemTask;
    }
    
    @Override
    public final void safeRun() {
        // Initialization comes first, so the phase becomes COMPLETED only after initialize returns
        // without throwing.
        task.connector.initialize();
        task.request.setPhase(AdRequest.SyncPhase.COMPLETED);
        LogUtils.LogDebug(decode("").intern(), new StringBuilder().append(task.connector.getName()).append(decode("").intern()).toString());
    }
    
    @Override
    public final void onThrowableCaught(final Throwable throwable) {
        try {
            // Expects a cached entry for this connector id, which SyncItemTask stores before it
            // posts this task.
            task.coordinator.getJsonCache().get(task.connector.getId()).put(decode("").intern(), false);
        }
        catch (JSONException jsonException) {
            LogUtils.LogError(decode("").intern(), decode("").intern(), jsonException);
        }
        task.request.setStatus(AdRequest.StatusCode.INIT_FAILED);
        LogHelper.logWithCaller(decode("").intern(), new StringBuilder().append(decode("").intern()).append(task.connector.getName()).append(decode("").intern()).toString(), throwable, true, true);
        LogUtils.ExtLogError(decode("").intern(), new StringBuilder().append(decode("").intern()).append(task.connector.getName()).append(decode("").intern()).toString());
    }
    
    // The first character of the input seeds the XOR applied to the remaining ones.
    private static String decode(final String s) {
        final char[] chars = s.toCharArray();
        final char seed = chars[0];
        final char[] result = new char[chars.length - 1];
        for (int index = 1; index < chars.length; index++) {
            // Multiplication binds first, so character i is XORed with i times the seed and with
            // the long key, then cut to its low 16 bits.
            result[index - 1] = (char) (chars[index] ^ index * seed ^ xorKey);
        }
        return new String(result);
    }
}
