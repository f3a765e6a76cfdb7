// Stand-in for the AdColony SDK class of this name: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    private String type;
    private String message;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
