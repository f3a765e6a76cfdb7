// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma;

public class SentryClient {
    private static final SentryClient INSTANCE = new SentryClient();
    public String publisherId;

    public static SentryClient getInstance() {
        return INSTANCE;
    }
}
