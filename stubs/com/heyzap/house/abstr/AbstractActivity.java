// Stand-in for the Heyzap SDK class of this name: only the members this project calls.
package com.heyzap.house.abstr;

public class AbstractActivity {
    public interface AdActionListener {
        void show();

        void resume();

        void skip(Integer videoTime);

        void hide();

        void click();

        void clickUrl(String url, String tag);

        void completed();

        void error();

        void restart();

        void progress(int videoLength, float visibleTime);
    }
}
