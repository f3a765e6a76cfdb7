/*
 * Subclasses supply compute; evaluate resolves both operands as numbers, left before right, and
 * wraps the result in a ValueWrapper.
 */
package com.dralatec.traceback.ads;

/**
 * A binary operator on two numbers.
 */
public abstract class ArithmeticOperator extends BinaryExpression {

    public ArithmeticOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    public abstract Number compute(Number left, Number right);

    /**
     * Final, so every operator gets the same operand order and number conversion.
     */
    @Override
    public final ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter router) {
        Number left = getLeft().resolve(scope, router).toNumber();
        Number right = getRight().resolve(scope, router).toNumber();
        return new ValueWrapper(compute(left, right));
    }
}
