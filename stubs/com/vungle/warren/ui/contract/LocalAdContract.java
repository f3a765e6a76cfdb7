// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.warren.ui.contract;

public interface LocalAdContract {
    interface LocalView extends AdContract.AdView {
    }

    interface LocalPresenter extends AdContract.AdvertisementPresenter {
        void onMute(boolean muted);
        void onProgressUpdate(int current, float duration);
        void onVideoStart(int length, float position);
        boolean onMediaError(String message);
        void onMraidAction(String action);
        void onDownload();
        void onPrivacy();
    }
}
