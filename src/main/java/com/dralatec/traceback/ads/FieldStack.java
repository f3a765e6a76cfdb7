/*
 * Keeps a stack of field lists. addField and removeField act only on the top list, pushLevel opens
 * a new empty top and popLevel discards it, and getLevels returns the live list of every level.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack {
    public FieldStack() {
        this.levels = new ArrayList<List<Field>>();
        level = -1;
        // Pushing one level here makes index 0 exist, so addField works before any explicit
        // pushLevel.
        pushLevel();
    }

    final void addField(Field field) {
        levels.get(level).add(field);
    }

    final void removeField(Field field) {
        levels.get(level).remove(field);
    }

    final void pushLevel() {
        level++;
        levels.add(level, new ArrayList<Field>());
    }

    final void popLevel() {
        levels.remove(level);
        level--;
    }

    final List<List<Field>> getLevels() {
        return levels;
    }

    private List<List<Field>> levels;
    private int level;

}
