/*
 * evaluate resolves the arguments left to right into plain values, then looks up the rule by name
 * through BridgeBase2 and evaluates it with the same scope and router.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls another rule of the same router by name: {@code name(args)}.
 */
public final class CallExpr extends Expression {
    private String name;
    private List<Expression> arguments;

    public CallExpr(String name, List<Expression> arguments, Token token) {
        super(token);
        this.name = StringPool.intern(name);
        this.arguments = arguments;
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter router) {
        List<Object> values = new ArrayList<>();
        for (Expression argument : arguments) {
            values.add(argument.resolve(scope, router).getValue());
        }
        Rule rule;
        try {
            // The lookup happens on every evaluation and after the arguments, so an argument's
            // side effects still occur when the rule is missing.
            rule = BridgeBase2.findMethod(router, name);
        } catch (NoSuchMethodException e) {
            // A missing rule becomes an unchecked error that carries the expression's position.
            throw new RuntimeException(e.getMessage() + " at " + getPosition(), e);
        }
        return rule.evaluate(scope, router, values);
    }

    @Override
    public final String toString() {
        return name + "(" + Expression.joinParts(arguments.toArray()) + ")";
    }
}
