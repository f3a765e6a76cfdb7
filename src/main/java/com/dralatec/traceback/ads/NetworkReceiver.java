/*
 * Tracks whether the device has a connected network and tells registered listeners when one is
 * found. The constructor registers the receiver on the application context for one broadcast
 * action. onReceive handles that action by reading a boolean extra, or else by asking
 * ConnectivityManager for the active network, and then updates the connected flag. The listener
 * set and the flag are guarded by the instance lock. Callbacks run on a copy taken outside that
 * lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkReceiver extends BroadcastReceiver {

    /**
     * Holds the application context rather than the caller's, so the registration made here does
     * not keep a shorter-lived context alive.
     */
    private Context context;
    /**
     * False until a broadcast is handled; read and written only through the synchronized
     * accessors.
     */
    private boolean connected = false;
    /**
     * As a set, adding the same listener twice keeps one entry, so it gets one onReady per
     * notification.
     */
    private Set<CompletionListener> listeners = new HashSet<>();
    private static final String TAG;

    private static char[] encryptedChars;
    private static long decryptKey;

    static {
        initKeys();
        // initKeys must run before any decrypt call, because decrypt reads the table and key it
        // assigns.
        TAG = decrypt(27, '\u5dd6', 187).intern();
    }

    static void initKeys() {
        encryptedChars = new char[]{};
        decryptKey = -5427734107210687315L;
    }

    // Decodes an obfuscated string from the shared character table.
    private static String decrypt(int length, char seed, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            // The product of the index and the key is a long; the cast keeps only its low 16 bits
            // as the char.
            chars[i] = (char) (encryptedChars[offset + i] ^ i * decryptKey ^ seed);
        }
        String DECRYPTED = new String(chars);
        return DECRYPTED;
    }

    /**
     * Pair each receiver with exactly one call, since the platform throws IllegalArgumentException
     * when unregistering a receiver that is not registered.
     */
    public final void unregister() {
        context.unregisterReceiver(this);
    }

    public final synchronized void addListener(final CompletionListener listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(final CompletionListener listener) {
        listeners.remove(listener);
    }

    /**
     * Copying under the lock lets onReady run without holding it, so a listener may call
     * removeListener from its callback without a ConcurrentModificationException.
     */
    private synchronized Set<CompletionListener> copyListeners() {
        return new HashSet<>(listeners);
    }

    private void notifyListeners() {
        final Iterator<CompletionListener> iterator = copyListeners().iterator();
        while (iterator.hasNext()) {
            iterator.next().onReady();
        }
    }

    private void drainListeners() {
        final Iterator<CompletionListener> iterator = copyListeners().iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
    }

    public NetworkReceiver(Context context) {
        this.context = context.getApplicationContext();
        LogUtils.LogDebug(TAG, decrypt(30, '\0', 0).intern());
        final IntentFilter filter = new IntentFilter();
        filter.addAction(decrypt(36, '\0', 30).intern());
        // Broadcasts can arrive as soon as this returns, so listeners added afterwards only hear
        // about later changes.
        this.context.registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (intent.getAction().equals(decrypt(36, '\0', 30).intern())) {
                LogUtils.LogDebug(TAG, decrypt(27, '\ub9d1', 66).intern());
                // When this extra is true the state is set to disconnected without querying the
                // system.
                if (intent.getBooleanExtra(decrypt(14, '\0', 93).intern(), false)) {
                    LogUtils.LogDebug(TAG, decrypt(31, '\u4baf', 107).intern());
                    final Iterator<CompletionListener> iterator = this.copyListeners().iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                    }
                    this.setConnected(false);
                } else {
                    boolean success = false;
                    final NetworkInfo networkInfo = ((ConnectivityManager) this.context.getSystemService(decrypt(12, '\uc6d5', 175).intern())).getActiveNetworkInfo();
                    // A null NetworkInfo means there is no active network, which counts as not
                    // connected.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        success = true;
                        LogUtils.LogDebug(TAG, decrypt(8, '\0', 156).intern() + networkInfo.getTypeName() + decrypt(11, '\0', 164).intern());
                    }
                    if (success) {
                        this.setConnected(true);
                        this.notifyListeners();
                    } else {
                        this.setConnected(false);
                        this.drainListeners();
                    }
                }
            }
        } catch (final Exception e) {
            // A null action, or any other failure above, lands here and leaves the connected flag
            // at its previous value.
            LogHelper.logSafely(TAG, decrypt(18, '\0', 138).intern(), e, false);
        }
    }

    public final synchronized boolean isConnected() {
        return connected;
    }

    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }
}
