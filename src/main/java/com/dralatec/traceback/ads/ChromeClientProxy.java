/*
 * Lets one WebView report each WebChromeClient callback to two clients. Each override first passes
 * its arguments to secondaryClient inside a try block that catches any Throwable and hands it to
 * LogHelper.logSafely. It then passes the same arguments to primaryClient, or to the
 * WebChromeClient base implementation when primaryClient is null. Only that second call decides
 * return values; whatever the secondary returns is discarded. Log tag and message strings are
 * built by feint from a static character table filled once in the class initializer, and invoke
 * lets the Buildable side fetch either wrapped client by name.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Hands every callback to the secondary client first (failures are only logged),
 * then to the primary client, or to the default implementation when there is none.
 */
public final class ChromeClientProxy extends WebChromeClient implements Buildable {

    /**
     * Multiplier mixed into each decoded character together with its position; set once in the
     * static initializer and read only by feint.
     */
    private static long seed;
    /**
     * Shared 1058-entry table that feint reads in windows; the windows used below run back to
     * back: 0 to 30, 31 to 68, 69 to 104, and so on up to 1038 to 1057, so no two messages
     * overlap.
     */
    private static char[] winks;

    // Decodes a string from the shared character table.
    private static String feint(int input, char key, int index) {
        // The length argument sizes the result; a length of zero yields an empty string, and a
        // window reaching past the table end throws ArrayIndexOutOfBoundsException.
        char[] output = new char[input];
        for (int pad = 0; pad < input; pad++) {
            // Precedence makes this table[index + pad] XOR (pad * seed) XOR key, computed as a
            // long and then cut to its low 16 bits by the char cast, so the same table entry
            // decodes differently at different positions. For example feint(31, key, 0) reads
            // entries 0 through 30, one character each.
            output[pad] = (char) (winks[index + pad] ^ pad * seed ^ key);
        }
        return new String(output);
    }

    static {
        try {
            // Size matches the last window read by invoke: it starts at 1038 and is 20 long,
            // ending exactly at 1058.
            char[] crocodylus = new char[1058];
            // ISO-8859-1 turns each char of the literal into one byte, and asCharBuffer pairs
            // those bytes into chars in big-endian order, the ByteBuffer default; get copies all
            // 1058 slots or throws BufferUnderflowException if fewer are available.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(crocodylus, 0, 1058);
            // The table is assigned only after the copy completes, so winks is never seen partly
            // filled.
            winks = crocodylus;
            seed = 4980575300124302987L;
        }
        catch (Throwable shadow) {
            // Any failure leaves the initializer unchecked through sneakyThrow; a non-Error
            // throwable then surfaces as ExceptionInInitializerError and the class cannot be
            // loaded for use.
            throw sneakyThrow(shadow);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(x), since the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * May be null; each override then falls back to the base WebChromeClient behavior. Results
     * from this client are the ones returned to WebView.
     */
    private WebChromeClient primaryClient;
    /**
     * Not null-checked anywhere; if null, each callback throws NullPointerException inside the
     * try, which is handed to LogHelper and then ignored before the primary runs.
     */
    private WebChromeClient secondaryClient;



    /**
     * Stores both references as given, without validation; nothing else in the class reassigns
     * them.
     */
    public ChromeClientProxy(WebChromeClient primaryClient,
                             WebChromeClient secondaryClient) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
    }


    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // The secondary goes first, and the catch covers any Throwable, so a failure in it cannot
        // stop the primary or default handler from seeing the event.
        try {
            secondaryClient.onProgressChanged(view, newProgress);
        } catch (Throwable t) {
            // The first argument is the same decoded tag in each handler; the second selects a
            // message specific to this callback, and false is passed through unchanged.
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(38, '\uf328', 31).intern(),
                    t,
                    false);
        }
        // The null test picks the primary client or the base-class default; the same choice is
        // repeated in each override below.
        if (primaryClient != null) {
            primaryClient.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        try {
            // Same order as onProgressChanged: secondary first under its own catch, then primary
            // or default.
            secondaryClient.onReceivedTitle(view, title);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(36, '\0', 69).intern(),
                    t,
                    false);
        }
        if (primaryClient != null) {
            primaryClient.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            secondaryClient.onReceivedIcon(view, icon);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(35, '\0', 105).intern(),
                    t,
                    false);
        }
        if (primaryClient != null) {
            primaryClient.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(43, '\uf519', 140).intern(),
                    t,
                    false);
        }
        // Branches are written in the opposite order from the methods above, but the choice is the
        // same.
        if (primaryClient == null) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public final void onShowCustomView(final View view,
                                 final WebChromeClient.CustomViewCallback callback) {
        try {
            // Both onShowCustomView overloads pass the same message window starting at 183, so
            // their log entries cannot be told apart by message.
            secondaryClient.onShowCustomView(view, callback);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(37, '\uacc7', 183).intern(),
                    t,
                    false);
        }
        if (primaryClient != null) {
            primaryClient.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Deprecated
    @Override
    public final void onShowCustomView(final View view,
                                 final int requestedOrientation,
                                 final WebChromeClient.CustomViewCallback callback) {
        try {
            // The deprecated overload follows the same pattern and forwards requestedOrientation
            // unchanged to both clients.
            secondaryClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(37, '\uacc7', 183).intern(),
                    t,
                    false);
        }
        if (primaryClient != null) {
            primaryClient.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
    }


    @Override
    public final void onHideCustomView() {
        try {
            // Failures here are reported with a message window starting at 220, separate from the
            // one used for showing the custom view.
            secondaryClient.onHideCustomView();
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(37, '\ua003', 220).intern(),
                    t,
                    false);
        }
        if (primaryClient != null) {
            primaryClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            // The secondary's boolean is dropped; both clients receive the same resultMsg, and
            // only the value from primary or super tells WebView whether a window was created.
            secondaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(35, '\0', 257).intern(),
                    t,
                    false);
        }
        if (primaryClient != null) {
            return primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } else {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public final void onRequestFocus(WebView view) {
        try {
            // Focus requests reach both clients; nothing is returned, so the secondary's handling
            // affects only its own state.
            secondaryClient.onRequestFocus(view);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(35, '\0', 292).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            super.onRequestFocus(view);
        } else {
            primaryClient.onRequestFocus(view);
        }
    }

    @Override
    public final void onCloseWindow(WebView window) {
        try {
            secondaryClient.onCloseWindow(window);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(34, '\0', 327).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            super.onCloseWindow(window);
        } else {
            primaryClient.onCloseWindow(window);
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
        try {
            // Both clients receive the same JsResult, while the boolean WebView sees comes only
            // from primary or super.
            secondaryClient.onJsAlert(view, url, message, result);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(30, '\0', 361).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            return super.onJsAlert(view, url, message, result);
        } else {
            return primaryClient.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message,
                               JsResult result) {
        try {
            secondaryClient.onJsConfirm(view, url, message, result);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(32, '\udb36', 391).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            return super.onJsConfirm(view, url, message, result);
        } else {
            return primaryClient.onJsConfirm(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, JsPromptResult result) {
        try {
            // The prompt's defaultValue and JsPromptResult go unchanged to both clients; the
            // secondary's return value is dropped.
            secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(31, '\0', 423).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            return primaryClient.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message,
                                    JsResult result) {
        try {
            secondaryClient.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(37, '\0', 454).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            return super.onJsBeforeUnload(view, url, message, result);
        } else {
            return primaryClient.onJsBeforeUnload(view, url, message, result);
        }
    }

    @Deprecated
    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier,
                                        long currentQuota, long estimatedSize, long totalUsedQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        try {
            // All six arguments, including the same QuotaUpdater, are forwarded first to the
            // secondary, then to primary or default.
            secondaryClient.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota,
                    estimatedSize, totalUsedQuota, quotaUpdater);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(44, '\ue773', 491).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize,
                    totalUsedQuota, quotaUpdater);
        } else {
            primaryClient.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota,
                    estimatedSize, totalUsedQuota, quotaUpdater);
        }
    }

    @Deprecated
    @Override
    public final void onReachedMaxAppCacheSize(long requiredStorage, long quota,
                                         WebStorage.QuotaUpdater quotaUpdater) {
        try {
            secondaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(45, '\uf084', 535).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } else {
            primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin,
                                                   GeolocationPermissions.Callback callback) {
        try {
            // The same Callback object is passed to both clients for this origin.
            secondaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(55, '\0', 580).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        try {
            secondaryClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(55, '\u72e2', 635).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            super.onGeolocationPermissionsHidePrompt();
        } else {
            primaryClient.onGeolocationPermissionsHidePrompt();
        }
    }


    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        try {
            // The same PermissionRequest goes to both clients.
            secondaryClient.onPermissionRequest(request);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(40, '\u777b', 690).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            super.onPermissionRequest(request);
        } else {
            primaryClient.onPermissionRequest(request);
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            secondaryClient.onPermissionRequestCanceled(request);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(48, '\u661c', 730).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            super.onPermissionRequestCanceled(request);
        } else {
            primaryClient.onPermissionRequestCanceled(request);
        }
    }

    @Deprecated
    @Override
    public final boolean onJsTimeout() {
        try {
            // The secondary's boolean is ignored; only primary or super decides the result
            // returned here.
            secondaryClient.onJsTimeout();
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(32, '\ubcdb', 778).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            return super.onJsTimeout();
        } else {
            return primaryClient.onJsTimeout();
        }
    }

    @Deprecated
    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        try {
            // Both onConsoleMessage overloads log failures with the message window starting at
            // 810.
            secondaryClient.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(37, '\0', 810).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            super.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            primaryClient.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            // Only the primary or default result reports whether the console message was handled.
            secondaryClient.onConsoleMessage(consoleMessage);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(37, '\0', 810).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            return super.onConsoleMessage(consoleMessage);
        } else {
            return primaryClient.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        try {
            // The secondary's bitmap is requested and discarded; only the primary's or default
            // poster is returned.
            secondaryClient.getDefaultVideoPoster();
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(42, '\0', 847).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            return super.getDefaultVideoPoster();
        } else {
            return primaryClient.getDefaultVideoPoster();
        }
    }

    @Override
    public final View getVideoLoadingProgressView() {
        try {
            // The secondary may build a view here, but it is dropped; only the primary's or
            // default view is returned.
            secondaryClient.getVideoLoadingProgressView();
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(48, '\0', 889).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            return super.getVideoLoadingProgressView();
        } else {
            return primaryClient.getVideoLoadingProgressView();
        }
    }

    @Override
    public final void getVisitedHistory(final ValueCallback<String[]> callback) {
        try {
            // The same ValueCallback is passed to both clients.
            secondaryClient.getVisitedHistory(callback);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(38, '\u3b18', 937).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            super.getVisitedHistory(callback);
        } else {
            primaryClient.getVisitedHistory(callback);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        try {
            // filePathCallback and fileChooserParams go to both clients; the boolean returned to
            // WebView comes only from primary or super.
            secondaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable t) {
            LogHelper.logSafely(
                    feint(31, '\u2f54', 0).intern(),
                    feint(38, '\u6722', 975).intern(),
                    t,
                    false);
        }
        if (primaryClient == null) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }


    /**
     * args, callContext and scopeMap are ignored. methodName is compared with two decoded names,
     * the windows at 1013 and 1038, to return the matching wrapped client; any other name gives
     * null, and a null methodName throws NullPointerException from equals.
     */
    @Override
    public final Object invoke(String methodName, List<Object> args, CallContext callContext, ScopeMap scopeMap) {
        // intern does not affect the result here, because equals compares content.
        if (methodName.equals(feint(25, '\0', 1013).intern())) {
            return primaryClient;
        }
        if (methodName.equals(feint(20, '\u7a2f', 1038).intern())) {
            return secondaryClient;
        }
        return null;
    }
}
