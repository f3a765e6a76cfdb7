package com.dralatec.traceback.ads;

/**
 * One token of a rule's source: its text, its kind and where it starts.
 */
public final class Rule2 {

    public enum Kind {
        IDENTIFIER, KEYWORD, OPERATOR, LITERAL, STRING, INTEGER, DOUBLE, BOOLEAN
    }

    private final String value;
    private final Kind type;
    private final int position;

    public Rule2(String value, Kind type, int position) {
        this.value = value;
        this.type = type;
        this.position = position;
    }

    public final String getValue() {
        return value;
    }

    public final Kind getType() {
        return type;
    }

    public final int getPosition() {
        return position;
    }

    /** True for an operator or keyword with this text; a string token never matches. */
    public final boolean is(String text) {
        return type != Kind.STRING && value.equals(text);
    }

    public final boolean isIdentifier() {
        return type == Kind.IDENTIFIER;
    }

    public final boolean isString() {
        return type == Kind.STRING;
    }

    public final boolean isInteger() {
        return type == Kind.INTEGER;
    }

    public final boolean isDouble() {
        return type == Kind.DOUBLE;
    }

    public final boolean isBoolean() {
        return type == Kind.BOOLEAN;
    }

    @Override
    public final String toString() {
        return type + " " + value + " @" + position;
    }
}
