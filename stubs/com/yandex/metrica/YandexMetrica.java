// Stand-in for the Yandex AppMetrica SDK class of this name: only the members this project calls.
package com.yandex.metrica;

public class YandexMetrica {
    private static DeferredDeeplinkParametersListener deeplinkListener;

    public static void requestDeferredDeeplinkParameters(DeferredDeeplinkParametersListener listener) {
        // The listener is only stored and never called here, unlike AppMetrica.
        deeplinkListener = listener;
    }
}
