// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.warren.persistence;

import java.util.HashMap;
import java.util.Map;

public class Repository {
    private final Map<String, Object> items = new HashMap<String, Object>();

    /**
     * Nothing fills items, so this always yields null here, unlike Vungle, which reads stored
     * data.
     */
    public <T> FutureResult<T> load(String id, Class<T> clazz) {
        Object item = items.get(id);
        return new FutureResult<T>(clazz.isInstance(item) ? clazz.cast(item) : null);
    }
}
