// Stand-in for the Presage SDK class of this name: only the members this project calls.
package io.presage;

public final class Presage {
    private static final Presage instance = new Presage();

    public static Presage getInstance() {
        return instance;
    }
}
