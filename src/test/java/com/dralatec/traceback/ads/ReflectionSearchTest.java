package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ReflectionSearchTest {

    static class Base {
        String inherited = "base";
    }

    static class Sample extends Base {
        String first = "one";
        String second = "two";
        final Runnable fixed = null;
        Runnable open;

        int count() { return 1; }
        String name() { return first; }
        String name(String prefix) { return prefix + first; }
    }

    static class Target {
    }

    static class Holder {
        List<Object> items = new ArrayList<>();
        Map<String, Object> byName = new HashMap<>();
        Holder self = this;
    }

    static class Pair {
        Object a;
        Object b;

        Pair(Object a, Object b) {
            this.a = a;
            this.b = b;
        }
    }

    static class Shown {
        public String pub = "pub";
    }

    static class Defaults {
        static final String NAME = "name";
        public static String current = "current";
        String plain = "plain";
    }

    static class Derived extends Defaults {
        String own = "own";
    }

    @Test
    public void searchWalksFieldsAndElementsToTheAcceptedPlaceAndCanReplaceIt() {
        Target target = new Target();
        Sample inner = new Sample();
        Holder root = new Holder();
        root.items.add("text");
        root.byName.put("sample", inner);
        inner.open = () -> { };
        Holder nested = new Holder();
        nested.items.add(target);
        root.items.add(nested);

        FieldFilter isTarget = place -> place.getValue() instanceof Target;
        CallResult found = new ReferenceTracer().findObject(root, isTarget, null, null, 5, false);

        assertSame(target, found.getValue());
        assertNull(found.getField());
        assertNull(new ReferenceTracer().findObject(root, isTarget, null, null, 2, false));

        CallResult<Runnable> field = new ReferenceTracer().findObject(root,
                place -> place.getField() != null && place.getField().getName().equals("open"), null, null, 5, false);
        field.set(null);
        assertNull(inner.open);
    }

    @Test
    public void listerKeepsTheSearchOutOfRejectedPlaces() {
        Holder root = new Holder();
        Holder nested = new Holder();
        nested.items.add(new Target());
        root.items.add(nested);
        FieldLister skipLists = place -> !(place.getValue() instanceof List);
        assertNull(new ReferenceTracer().findObject(root, place -> place.getValue() instanceof Target, skipLists,
                null, 5, false));
    }

    @Test
    public void searchWalksAnObjectAgainThroughAnAllowedOrShorterPath() {
        FieldFilter isTarget = place -> place.getValue() instanceof Target;
        Pair box = new Pair(null, new Target());
        FieldLister refuseA = place -> !place.getField().getName().equals("a");
        assertNotNull(new ReferenceTracer().findObject(new Pair(box, box), isTarget, refuseA, null, 5, false));

        Pair deep = new Pair(null, new Pair(null, new Target()));
        Pair root = new Pair(new Pair(new Pair(deep, null), null), deep);
        assertNotNull(new ReferenceTracer().findObject(root, isTarget, null, null, 4, false));
    }

    @Test
    public void collectStringsGathersReachableStrings() {
        Sample sample = new Sample();
        List<String> strings = new ReferenceTracer().collectStrings(sample, null, 3);
        Collections.sort(strings);
        assertEquals(Arrays.asList("base", "one", "two"), strings);
        assertEquals(Collections.singletonList("pub"), new ReferenceTracer().collectStrings(new Shown(), null, 2));
    }

    @Test
    public void fieldFinderPicksByTypeIndexModifiersAndHierarchy() throws Exception {
        FieldFinder finder = new FieldFinder();
        assertEquals("second", finder.findFieldByCriteria(Sample.class, String.class, 1, false, 0, 0, false, 0).getName());
        assertEquals("inherited", finder.findFieldByCriteria(Sample.class, String.class, 2, true, 0, 0, false, -1).getName());
        assertNull(finder.findFieldByCriteria(Sample.class, String.class, 2, false, 0, 0, false, 0));
        assertEquals("open", finder.findFieldByCriteria(Sample.class, Runnable.class, 0, false, 0, Modifier.FINAL, false, 0).getName());
        assertEquals("fixed", finder.findFieldByCriteria(Sample.class, Runnable.class, 0, false, Modifier.FINAL, 0, true, 0).getName());
        assertNull(finder.findFieldByCriteria(Sample.class, Object.class, 0, false, 0, 0, true, 0));
        assertNull(finder.findFieldByCriteria(Shown.class, String.class, 1, true, 0, 0, false, 0));
    }

    @Test
    public void builtFieldRuleTakesStaticFieldsThatAreNotFinalAndWhenEnabledInheritedOnes() {
        ClassRule rule = FieldFinder.newCriteriaBuilder().withTargetClass(String.class).addFlagBits().addOptionBits()
                .build();
        assertEquals("current", new FieldFinder().findFirstField(Defaults.class, rule).getName());
        ClassRule enabled = FieldFinder.newCriteriaBuilder().withTargetClass(String.class).enableFlag().addFlagBits()
                .addOptionBits().build();
        assertEquals("current", new FieldFinder().findFirstField(Derived.class, enabled).getName());
    }

    @Test
    public void methodSearchFiltersByReturnAndParameterTypes() {
        ObjectFieldHelper helper = new ObjectFieldHelper();
        List<Method> named = helper.findMethods(Sample.class, new TraceFilter.Builder()
                .exactReturnType(String.class).parameterTypes(Collections.<Class<?>>singletonList(String.class)).build());
        assertEquals(1, named.size());
        assertEquals(1, named.get(0).getParameterTypes().length);

        List<Method> noArgs = helper.findMethods(Sample.class, new TraceFilter.Builder().parameterCount(0)
                .excludeReturnType(String.class).build());
        assertEquals(Collections.singletonList("count"), namesOf(noArgs));

        List<Method> withSuperclasses = helper.findMethods(Shown.class, new TraceFilter.Builder().superclasses(1)
                .exactReturnType(String.class).parameterCount(0).build());
        assertEquals(Collections.singletonList("toString"), namesOf(withSuperclasses));
    }

    @Test
    public void reflectUtilsFindsStaticOrClassMethodsForAClass() throws Exception {
        assertEquals("valueOf", ReflectUtils.findMethod(Integer.class, "valueOf", Arrays.<Object>asList("1")).getName());
        Method simpleName = ReflectUtils.findMethod(String.class, "getSimpleName", Collections.emptyList());
        assertEquals("String", simpleName.invoke(String.class));
        assertNull(ReflectUtils.findMethod("x", "length", Arrays.<Object>asList(1)));
    }

    private static List<String> namesOf(List<Method> methods) {
        List<String> names = new ArrayList<>();
        for (Method method : methods) {
            names.add(method.getName());
        }
        return names;
    }
}
