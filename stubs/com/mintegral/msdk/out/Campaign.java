// Stand-in for the Mintegral SDK class of this name: only the members this project calls.
package com.mintegral.msdk.out;

public class Campaign {
    private String packageName;
    private String imageUrl;
    private String iconUrl;

    public String getPackageName() {
        return packageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
