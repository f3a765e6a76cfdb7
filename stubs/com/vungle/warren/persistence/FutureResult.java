// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.warren.persistence;

public class FutureResult<T> {
    private final T result;

    FutureResult(T result) {
        this.result = result;
    }

    /**
     * Returns at once, unlike Vungle, which waits for its background load.
     */
    public T get() {
        return result;
    }
}
