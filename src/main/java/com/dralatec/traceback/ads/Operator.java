package com.dralatec.traceback.ads;

/**
 * A comparison of two operands: numbers and mutually comparable values are compared and the sign
 * of the result is matched; other operands are matched as objects.
 */
public abstract class Operator extends BinaryExpression {

    public Operator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    abstract boolean matchesComparison(int comparison);

    abstract boolean matchesObjects(Object left, Object right);

    @Override
    @SuppressWarnings("unchecked")
    public final ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter router) {
        ValueWrapper left = getLeft().resolve(scope, router);
        ValueWrapper right = getRight().resolve(scope, router);
        Number leftNumber = left.toNumber();
        Number rightNumber = right.toNumber();
        boolean result;
        if (leftNumber != null && rightNumber != null) {
            if (leftNumber instanceof Double || rightNumber instanceof Double) {
                result = matchesComparison(Double.compare(leftNumber.doubleValue(), rightNumber.doubleValue()));
            } else {
                result = matchesComparison(Long.compare(leftNumber.longValue(), rightNumber.longValue()));
            }
        } else if (left.getValue() instanceof Comparable && right.getValue() != null
                && left.getValue().getClass() == right.getValue().getClass()) {
            result = matchesComparison(((Comparable<Object>) left.getValue()).compareTo(right.getValue()));
        } else {
            result = matchesObjects(left.getValue(), right.getValue());
        }
        return new ValueWrapper(result);
    }
}
