// Stand-in for the Millennial Media SDK class of this name: only the members this project calls.
package com.millennialmedia;

public class MMSDK {
    private static AppInfo appInfo;

    public static AppInfo getAppInfo() {
        return appInfo;
    }
}
