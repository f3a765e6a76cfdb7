// Stand-in for the Google Mobile Ads SDK class of this name: only the members this project calls.
package com.google.android.gms.ads.formats;

import android.view.View;

/**
 * No view field is ever assigned, so every getter returns null; the SDK class returns the views
 * registered through its setters such as setHeadlineView.
 */
public class NativeContentAdView {
    private View callToActionView;

    public View getCallToActionView() {
        return callToActionView;
    }

    private View bodyView;

    public View getBodyView() {
        return bodyView;
    }

    private View headlineView;

    public View getHeadlineView() {
        return headlineView;
    }

    private View logoView;

    public View getLogoView() {
        return logoView;
    }

    private View imageView;

    public View getImageView() {
        return imageView;
    }

    private View advertiserView;

    public View getAdvertiserView() {
        return advertiserView;
    }

    private MediaView mediaView;

    public MediaView getMediaView() {
        return mediaView;
    }
}
