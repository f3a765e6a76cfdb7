// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.warren;

public interface PlayAdCallback {
    void onAdStart(String id);
    void onAdEnd(String id, boolean completed, boolean isCTAClicked);
    void onError(String id, Throwable exception);
}
