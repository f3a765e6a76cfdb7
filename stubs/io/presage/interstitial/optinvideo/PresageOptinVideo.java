// Stand-in for the Presage SDK class of this name: only the members this project calls.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback callback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        // Stored only, and never called in this stub.
        this.callback = callback;
    }
}
