// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.warren.ui.contract;

import com.vungle.warren.ui.state.OptionsState;

public interface AdContract {
    interface AdView {
    }

    interface AdvertisementPresenter {
        interface EventListener {
        }

        void setEventListener(EventListener listener);
        void attach(AdView view, OptionsState state);
        void detach(boolean finishing);
        void start();
        void stop(boolean changingConfigurations, boolean finishing);
        void generateSaveState(OptionsState state);
        void restoreFromSave(OptionsState state);
        boolean handleExit(String reason);
        void onViewConfigurationChanged();
    }
}
