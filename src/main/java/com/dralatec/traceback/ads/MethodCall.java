package com.dralatec.traceback.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls a method on a value: {@code target.name(args)}. A {@link Buildable} target handles the
 * call itself; any other target is called through reflection, where explicit parameter types
 * (classes) pick the overload when given.
 */
public final class MethodCall extends Expression {
    private Expression target;
    private String name;
    private List<Expression> parameterTypes;
    private List<Expression> arguments;

    public MethodCall(Expression target, String name, List<Expression> parameterTypes,
            List<Expression> arguments, Token token) {
        super(token);
        this.target = target;
        this.name = StringPool.intern(name);
        this.parameterTypes = parameterTypes;
        this.arguments = arguments;
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter router) {
        Object receiver = target.resolve(scope, router).getValue();
        List<Object> values = new ArrayList<>();
        for (Expression argument : arguments) {
            values.add(argument.resolve(scope, router).getValue());
        }
        if (receiver instanceof Buildable) {
            return new ValueWrapper(((Buildable) receiver).invoke(name, values, new CallContextHandler(router), scope));
        }
        if (receiver == null) {
            throw new NullPointerException(name + " at " + getPosition());
        }
        Method method;
        if (parameterTypes != null) {
            List<Class> types = new ArrayList<>();
            for (Expression type : parameterTypes) {
                types.add((Class) type.resolve(scope, router).getValue());
            }
            method = ReflectUtils.getMethod2(receiver, name, types);
        } else {
            method = ReflectUtils.findMethod(receiver, name, values);
        }
        if (method == null) {
            throw new RuntimeException(new NoSuchMethodException(name + " at " + getPosition()));
        }
        try {
            method.setAccessible(true);
            return new ValueWrapper(method.invoke(Modifier.isStatic(method.getModifiers()) ? null : receiver, values.toArray()));
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toString() {
        return target + "." + name + "(" + Expression.joinParts(arguments.toArray()) + ")";
    }
}
