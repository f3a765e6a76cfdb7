// Stand-in for the Unity Ads SDK class of this name: only the members this project calls.
package com.unity3d.ads.webview;

import com.unity3d.ads.configuration.Configuration;
import com.unity3d.ads.webview.bridge.Invocation;
import com.unity3d.ads.webview.bridge.NativeCallback;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WebViewApp {
    private static WebViewApp currentApp;
    private boolean webAppLoaded;
    private boolean webAppInitialized;
    private WebView webView;
    private Configuration configuration;
    private final Map<String, NativeCallback> callbacks = new HashMap<>();

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(WebViewApp app) {
        currentApp = app;
    }

    public void setWebAppLoaded(boolean loaded) {
        webAppLoaded = loaded;
    }

    public boolean isWebAppLoaded() {
        return webAppLoaded;
    }

    public void setWebAppInitialized(boolean initialized) {
        webAppInitialized = initialized;
    }

    public boolean isWebAppInitialized() {
        return webAppInitialized;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    // No web application runs in this stand-in, so there is nothing to deliver events or calls to.
    public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
        return false;
    }

    public boolean invokeMethod(String className, String methodName, Method callback, Object... params) {
        return false;
    }

    public boolean invokeCallback(Invocation invocation) {
        return false;
    }

    public void addCallback(NativeCallback callback) {
        callbacks.put(callback.getId(), callback);
    }

    public void removeCallback(NativeCallback callback) {
        callbacks.remove(callback.getId());
    }

    public NativeCallback getCallback(String id) {
        return callbacks.get(id);
    }
}
