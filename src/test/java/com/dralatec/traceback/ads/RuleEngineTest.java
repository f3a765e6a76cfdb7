package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

// Rule trees are built from the project's node classes: the parser and ScopeMap stop at their
// hidden strings, so variables live in one-element lists indexed by the rule itself.
public class RuleEngineTest {

    private static Expression lit(Object value) {
        return new Literal<>(value, null);
    }

    private static Expression at(Expression target, Object key) {
        return new IndexAccess(target, lit(key), null);
    }

    private static Expression set(Expression target, Object key, Expression value) {
        return new AssignExpr(target, lit(key), value, null);
    }

    private static Object run(Engine statement) {
        return statement.evaluate(null, null).getValue();
    }

    private static Object eval(Expression expression) {
        return expression.resolve(null, null).getValue();
    }

    @Test
    public void forLoopSumsListElementsThroughIndexAndAssignment() {
        Expression i = lit(new ArrayList<Object>(Collections.singletonList(0)));
        Expression sum = lit(new ArrayList<Object>(Collections.singletonList(0)));
        Expression values = new ListNode(Arrays.asList(lit(10), lit(20), lit(30), lit(40)), null);
        // for (; i[0] < 4; i[0] = i[0] + 1) sum[0] = sum[0] + values[i[0]];
        Engine loop = new LoopMatcher(null,
                new LessOperator(at(i, 0), lit(4), null),
                set(i, 0, new AddExpression(at(i, 0), lit(1), null)),
                new DelegatingMatcher(set(sum, 0, new AddExpression(at(sum, 0),
                        new IndexAccess(values, at(i, 0), null), null))));

        run(loop);

        assertEquals(100, eval(at(sum, 0)));
        assertEquals(4, eval(at(i, 0)));
    }

    @Test
    public void arithmeticWidensToLongOrDoubleAndAddJoinsStrings() {
        assertEquals("a1", eval(new AddExpression(lit("a"), lit(1), null)));
        assertEquals(5L, eval(new SubtractOperator(lit(7), lit(2L), null)));
        assertEquals(3.0, eval(new MultiplyOperator(lit(2), lit(1.5), null)));
        assertEquals(3, eval(new DivideOperator(lit(7), lit(2), null)));
        assertEquals(1, eval(new ModuloOperator(lit(7), lit(3), null)));
    }

    @Test
    public void comparisonsMatchTheSignOfTheComparison() {
        assertEquals(true, eval(new LessOperator(lit(1), lit(2L), null)));
        assertEquals(false, eval(new LessOperator(lit(2), lit(2), null)));
        assertEquals(true, eval(new LowerBoundOperator(lit(2), lit(2), null)));
        assertEquals(true, eval(new UpperBoundOperator(lit(3), lit(2.5), null)));
        assertEquals(false, eval(new IndexedOperator(lit(1), lit(2), null)));
        assertEquals(true, eval(new EqualityOperator(lit("a"), lit("a"), null)));
        assertEquals(true, eval(new InequalityOperator(lit(1), lit(2), null)));
    }

    @Test
    public void objectsAreEqualOnlyByIdentityAndCannotBeOrdered() {
        Object one = new Object();
        assertEquals(true, eval(new EqualityOperator(lit(one), lit(one), null)));
        assertEquals(false, eval(new EqualityOperator(lit(one), lit(new Object()), null)));
        assertThrows(RuntimeException.class, () -> eval(new LessOperator(lit(one), lit(null), null)));
    }

    @Test
    public void andOrShortCircuitAndNotNegatesTruth() {
        Expression fails = new MethodCall(lit(null), "x", null, Collections.<Expression>emptyList(), null);
        assertEquals(false, eval(new AndOperator(lit(0), fails, null)));
        assertEquals(true, eval(new OrExpression(lit("s"), fails, null)));
        assertEquals(true, eval(new NotExpression(lit(""), null)));
    }

    @Test
    public void ifElseRunsOneBranchAndReturnFlagsItsValue() {
        Engine ifElse = new IfElseNode(new LessOperator(lit(2), lit(1), null),
                new ForceResultNode(lit("then")), new ForceResultNode(lit("else")));
        ValueWrapper result = ifElse.evaluate(null, null);
        assertEquals("else", result.getValue());
        assertTrue(result.getEnabled());
    }

    @Test
    public void whileStopsAtBreakAndHandsOnReturn() {
        ValueWrapper broken = new WhileNode(lit(true), new NullExpression()).evaluate(null, null);
        assertFalse(broken.getEnabled());
        assertNull(broken.getValue());

        ValueWrapper returned = new WhileNode(lit(true), new ForceResultNode(lit(5))).evaluate(null, null);
        assertTrue(returned.getEnabled());
        assertEquals(5, returned.getValue());
    }

    @Test
    public void continueGoesOnToTheLoopStep() {
        Expression i = lit(new ArrayList<Object>(Collections.singletonList(0)));
        run(new LoopMatcher(null, new LessOperator(at(i, 0), lit(3), null),
                set(i, 0, new AddExpression(at(i, 0), lit(1), null)), new EmptyMatcher()));
        assertEquals(3, eval(at(i, 0)));
    }

    @Test
    public void mapsBecomeJsonAndAreIndexedByKey() throws Exception {
        Map<String, Expression> entries = new HashMap<>();
        entries.put("k", lit(1));
        Expression map = new MapExpression(entries, null);
        assertEquals(1, ((JSONObject) eval(map)).getInt("k"));
        assertEquals(1, eval(at(map, "k")));
        assertNull(eval(at(map, "missing")));
    }

    @Test
    public void methodCallsGoThroughReflectionOrTheBuildableItself() {
        assertEquals(3, eval(new MethodCall(lit("abc"), "length", null, Collections.<Expression>emptyList(), null)));
        assertEquals(12, eval(new MethodCall(lit(Integer.class), "valueOf", null,
                Collections.singletonList(lit("12")), null)));
        assertEquals("bc", eval(new MethodCall(lit("abc"), "substring",
                Collections.singletonList(lit(int.class)), Collections.singletonList(lit(1)), null)));

        final List<Object> calls = new ArrayList<>();
        Buildable buildable = (method, args, ctx, scope) -> {
            calls.add(method);
            calls.addAll(args);
            return "done";
        };
        assertEquals("done", eval(new MethodCall(lit(buildable), "go", null, Collections.singletonList(lit(7)), null)));
        assertEquals(Arrays.<Object>asList("go", 7), calls);
    }

    @Test
    public void failedMethodCallThrowsForTheRuleToCatch() {
        assertThrows(RuntimeException.class, () -> eval(new MethodCall(lit("abc"), "noSuchMethod", null,
                Collections.<Expression>emptyList(), null)));
        assertThrows(RuntimeException.class, () -> eval(new MethodCall(lit("abc"), "charAt", null,
                Collections.singletonList(lit(9)), null)));
    }

    @Test
    public void loaderSplitsSourceIntoTokenKinds() {
        List<Rule2> tokens = Loader.load("s", "r", "if (a.b.C >= 1.5) { x.get(\"q\\\"\", 7, true); }");
        StringBuilder kinds = new StringBuilder();
        for (Rule2 token : tokens) {
            kinds.append(token.getType().name().charAt(0));
        }
        // KEYWORD ( LITERAL >= DOUBLE ) { IDENT . IDENT ( STRING , INTEGER , BOOLEAN ) ; }
        assertEquals("KOLODOOIOIOSOIOBOOO", kinds.toString());
        assertEquals("a.b.C", tokens.get(2).getValue());
        assertEquals(">=", tokens.get(3).getValue());
        assertEquals("q\"", tokens.get(11).getValue());
        assertTrue(tokens.get(6).is("{"));
        assertFalse(tokens.get(11).is("q\""));
        assertThrows(IllegalArgumentException.class, () -> Loader.load("s", "r", "\"open"));
    }
}
