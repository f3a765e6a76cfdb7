package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class TypeRegistry {
	private Matcher matcher;
	private String ruleName;

	public final boolean matches(CallResult result, ScopeMap scope, ConnectorAdRouter router, List<Object> args) {
		if (this.matcher != null && !this.matcher.matches(result)) {
			return false;
		}
		if (this.ruleName != null) {
			Rule rule = router.lookupHandler(this.ruleName);
			if (rule != null) {
				List<Object> ruleArgs = new ArrayList<Object>(args);
				ruleArgs.add(0, result);
				ValueWrapper outcome = rule.evaluate(scope, router, ruleArgs);
				return outcome.toBoolean();
			}
		}
		return true;
	}

	public static final class TypeRegistryBuilder {
		private TypeRegistry registry = new TypeRegistry();

		public final TypeRegistryBuilder assignableFrom(Class<?> clazz) {
			this.registry.matcher = new AssignableMatcher(clazz);
			return this;
		}

		public final TypeRegistryBuilder exactly(Class<?> clazz) {
			this.registry.matcher = new ExactMatcher(clazz);
			return this;
		}

		public final TypeRegistryBuilder instanceOf(Class<?> clazz) {
			this.registry.matcher = new InstanceMatcher(clazz);
			return this;
		}

		public final TypeRegistryBuilder ruleName(String name) {
			this.registry.ruleName = name;
			return this;
		}

		public final TypeRegistry build() {
			return this.registry;
		}
	}

	static final class InstanceMatcher extends TypeRegistry.Matcher {
		InstanceMatcher(Class<?> clazz) {
			super(clazz);
		}

		@Override
		final boolean matches(CallResult result) {
			return this.getTargetClass().isInstance(result.getValue());
		}
	}

	static final class ExactMatcher extends TypeRegistry.Matcher {
		ExactMatcher(Class<?> clazz) {
			super(clazz);
		}

		@Override
		public final boolean matches(CallResult result) {
			return this.getTargetClass().equals(result.getField().getType());
		}
	}

	static final class AssignableMatcher extends TypeRegistry.Matcher {
		AssignableMatcher(Class<?> clazz) {
			super(clazz);
		}

		@Override
		public final boolean matches(CallResult result) {
			return this.getTargetClass().isAssignableFrom(result.getField().getType());
		}
	}

	abstract static class Matcher {
		private Class<?> targetClass;

		Matcher(Class<?> clazz) {
			this.targetClass = clazz;
		}

		final Class<?> getTargetClass() {
			return this.targetClass;
		}

		abstract boolean matches(CallResult result);
	}
}
