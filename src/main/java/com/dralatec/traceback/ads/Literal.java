package com.dralatec.traceback.ads;

/**
 * An Expression type mapped to a literal object. It holds a value of type T.
 */
public class Literal<T> extends Expression
{

    /** the literal value */
    private T value;

    /**
     * @param value_      T type literal
     * @param token_      Token instance that the exo arises from
     */
    public Literal(T value_, Token token_)
    {
        super(token_);
        value = value_;
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter engine) {
        return new ValueWrapper(value);
    }

    @Override
    public String toString()  {
        // A null value prints as "null" and does not throw.
        return value + "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact same class matches, so a Literal never equals an instance of a subclass.
        if (o == null || getClass() != o.getClass()) return false;

        Literal<?> literal = (Literal<?>) o;

        if (null != value ? !value.equals(literal.value) : literal.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0. This matches equals, which treats two null values as equal.
        return value != null ? value.hashCode() : 0;
    }
}
