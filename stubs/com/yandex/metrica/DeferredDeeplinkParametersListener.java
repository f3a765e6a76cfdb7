// Stand-in for the Yandex AppMetrica SDK interface of this name: only the members this project calls.
package com.yandex.metrica;

import java.util.Map;

public interface DeferredDeeplinkParametersListener {
    void onParametersLoaded(Map<String, String> parameters);
}
