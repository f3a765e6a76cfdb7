// Stand-in for the Millennial Media SDK class of this name: only the members this project calls.
package com.millennialmedia.internal;

public class MMWebView {
    public static class MMWebViewOptions {
        public boolean interstitial;
    }

    public interface MMWebViewListener {
        boolean resize(SizableStateManager.ResizeParams resizeParams);

        boolean expand(SizableStateManager.ExpandParams expandParams);

        void close();

        void setOrientation(int orientation);

        void onLoaded();

        void onFailed();

        void onReady();

        void onClicked();

        void onAdLeftApplication();

        void onUnload();
    }
}
