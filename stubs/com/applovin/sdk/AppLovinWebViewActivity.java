// Stand-in for the AppLovin SDK class of this name: only the members this project calls.
package com.applovin.sdk;

public class AppLovinWebViewActivity {
    public interface EventListener {
        void onReceivedEvent(String event);
    }
}
