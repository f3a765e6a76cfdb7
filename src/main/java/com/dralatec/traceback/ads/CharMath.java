/*
 * Every method returns 0 whatever its arguments, and none of them reads width. The methods come in
 * three shapes: a char and a width, an int and a width, or a row, a column and a width. Any
 * position built from these steps therefore stays at 0.
 */
package com.dralatec.traceback.ads;

/**
 * Grid arithmetic of the string decoders whose tables are emptied: each step only
 * has the plainest body its callers' types allow.
 */
public class CharMath {
    public static int row(char c, char width) { return 0; }
    public static int rowOf(char c, char width) { return 0; }
    public static int column(char c, char width) { return 0; }
    public static int columnOf(char c, char width) { return 0; }
    public static int colOf(char c, char width) { return 0; }
    public static int step(int row, char width) { return 0; }
    public static int stepBack(int row, char width) { return 0; }
    public static int next(int row, char width) { return 0; }
    public static int nextIndex(int row, char width) { return 0; }
    public static int nextPosition(int row, char width) { return 0; }
    public static int inverse(int row, char width) { return 0; }
    public static int shift(int row, char width) { return 0; }
    public static int unmix(int value, char width) { return 0; }
    /**
     * Takes a row and a column yet returns 0 for any pair, so index(2, 7, w) gives the same 0 as
     * index(0, 0, w).
     */
    public static int index(int row, int column, char width) { return 0; }
    public static int indexAt(int row, int column, char width) { return 0; }
    public static int indexOf(int row, int column, char width) { return 0; }
    public static int cellAt(int row, int column, char width) { return 0; }
    public static int cellIndex(int row, int column, char width) { return 0; }
    public static int combine(int row, int column, char width) { return 0; }
    public static int position(int row, int column, char width) { return 0; }
}
