// Stand-in for the Millennial Media SDK class of this name: only the members this project calls.
package com.millennialmedia;

public class InlineAd {
    private InlineListener listener;

    /**
     * Only stores the listener in this stub, so no callback ever fires, unlike the SDK, which
     * calls it.
     */
    public void setListener(InlineListener listener) {
        this.listener = listener;
    }

    public static class InlineErrorStatus {
    }

    public interface InlineListener {
        void onRequestSucceeded(InlineAd inlineAd);

        void onRequestFailed(InlineAd inlineAd, InlineErrorStatus errorStatus);

        void onClicked(InlineAd inlineAd);

        void onResize(InlineAd inlineAd, int width, int height);

        void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize);

        void onExpanded(InlineAd inlineAd);

        void onCollapsed(InlineAd inlineAd);

        void onAdLeftApplication(InlineAd inlineAd);
    }
}
