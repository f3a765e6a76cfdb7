// Stand-in for the MoPub SDK class of this name: only the members this project calls.
package com.mopub.mobileads;

public class BaseHtmlWebView {
    private boolean clicked;

    /**
     * Always false in this stub, unlike MoPub, which records clicks on the view.
     */
    public boolean wasClicked() {
        return clicked;
    }
}
