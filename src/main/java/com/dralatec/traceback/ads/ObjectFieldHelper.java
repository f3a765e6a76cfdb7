/*
 * findMethods wraps a TraceFilter in a fresh MethodMatcher and calls collectMethods to gather
 * candidate methods of the class. Each candidate the matcher accepts is appended to a new list in
 * candidate order. The filter drives both steps. Its enabled flag and depth choose how far up the
 * superclass chain candidates come from, and its modifier, return-type and parameter rules decide
 * acceptance.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Collects the methods of a class, optionally including those of its superclasses,
 * that match a {@link TraceFilter}.
 */
public final class ObjectFieldHelper {

	public List<Method> findMethods(Class<?> type, TraceFilter filter) {
		List<Method> methods = new ArrayList();
		MethodMatcher matcher = new MethodMatcher();
		// setFilter reads the filter's modifier count at once, so filter must be non-null. A new
		// matcher per call gives each search its own count.
		matcher.setFilter(filter);
		collectMethods(type, matcher, methods);
		return methods;
	}

	private static void collectMethods(Class<?> targetClass, MethodMatcher matcher, List<Method> methods) {
		SearchScope filter = matcher.getFilter();
		Iterable<Method> methodIterator;
		// With the filter off, only the class's own declared methods are candidates: no superclass
		// methods and no de-duplication.
		if (filter == null || !filter.isEnabled()) {
			methodIterator = Arrays.asList(targetClass.getDeclaredMethods());
		} else {
			boolean recursive = filter.isEnabled();
			int level = filter.getDepth();
			int currentLevel = 0;
			Method[] methodList = new Method[0];
			if (targetClass != null) {
				// Starts from the class's own declared methods plus all its public ones, inherited
				// included, then adds those of each superclass. A depth of 2 adds the parent and
				// grandparent, 0 adds none, and a negative depth climbs until Object has been
				// added.
				methodList = ReflectUtils.concatMethods(targetClass.getDeclaredMethods(), targetClass.getMethods());
				Class<?> currentClass = targetClass.getSuperclass();
				while (recursive && currentClass != null && currentLevel != level) {
					methodList = ReflectUtils.concatMethods(methodList, currentClass.getDeclaredMethods());
					methodList = ReflectUtils.concatMethods(methodList, currentClass.getMethods());
					currentClass = currentClass.getSuperclass();
					currentLevel++;
				}
			}
			// Overlapping lists repeat the same Method; the LinkedHashSet keeps one of each in
			// first-seen order.
			methodIterator = new LinkedHashSet<>(Arrays.asList(methodList));
		}
		Iterator<Method> iterator = methodIterator.iterator();
		while (iterator.hasNext()) {
			Method candidate = iterator.next();
			if (matcher.matches(candidate)){
				methods.add(candidate);
			}
		}
	}

	/**
	 * Holds the filter and skip count for one search and is created only by findMethods.
	 */
	final class MethodMatcher {
		
		private TraceFilter filter;
		/**
		 * Number of fully matching methods still to be turned away; it carries over between
		 * matches calls on this matcher.
		 */
		private int remaining;

		private MethodMatcher() {
		}

		public final void setFilter(TraceFilter f) {
			filter = f;
			remaining = filter.getModifiers();
		}

		public final TraceFilter getFilter() {
			return filter;
		}

		public final boolean matches(Method method) {
			// Required modifier bits must all be present and excluded bits all absent. With no
			// filter, nothing matches.
			if (!(filter == null 
					|| ((method.getModifiers() & filter.getRequiredModifiers()) != filter.getRequiredModifiers())
					|| ((method.getModifiers() & filter.getExcludedModifiers()) != 0))) {
				// Return types listed in getInterfaces are rejected.
				if (filter.getInterfaces().contains(method.getReturnType()) == false) {
					Class<?>[] types = method.getParameterTypes();
					// getDepth2 of -1 accepts any parameter count; any other value must equal the
					// count.
					if (filter.getDepth2() == -1 || filter.getDepth2() == types.length) {
						List<Class<?>> exceptionList = filter.getExceptions();
						// Without an exception list, parameter types are not checked. With one, it
						// must equal the parameter types position by position.
						if(exceptionList == null){
							// The return type must be a subtype of the filter type, or equal it
							// when isExactType is set. A null type skips this check.
							if (filter.getType() != null) {
								if (!filter.isExactType()) {
									if (!filter.getType().isAssignableFrom(method.getReturnType())) {
										return false;
									}
								} else if (!method.getReturnType().equals(filter.getType())) {
									return false;
								}
							}
							// The first methods passing every check are rejected while the count
							// runs down. With a modifier count of 2, the third passing method is
							// the first one accepted.
							if(remaining == 0){
								return true;
							}
							remaining--;
						}else{
							if(exceptionList.size() == types.length){
								for(int i=0; i<exceptionList.size(); i++){
									if(!exceptionList.get(i).equals(types[i])){
										return false;
									}
								}
							}else{
								return false;
							}
							if (filter.getType() != null) {
								if (!filter.isExactType()) {
									if (!filter.getType().isAssignableFrom(method.getReturnType())) {
										return false;
									}
								} else if (!method.getReturnType().equals(filter.getType())) {
									return false;
								}
							}
							if(remaining == 0){
								return true;
							}
							remaining--;
						}
					}
				}
			}
			return false;
		}
	}
}
