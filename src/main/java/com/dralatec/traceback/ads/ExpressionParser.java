/*
 * Turns a list of tokens into a tree of statement nodes (Engine) and expression nodes by recursive
 * descent over a single cursor. parse requires an opening block token and hands off to
 * parseBlockBody, which calls parseNode once per statement. parseNode dispatches on keyword text
 * and otherwise falls back to parseExpression, which descends through parseComparison,
 * parseAdditive, parseTerm, parseSuffix and parsePrimary, one precedence tier per method. Every
 * node built is looked up in one of two static maps and replaced by an equal existing instance, so
 * equal subtrees share objects across all parser instances. Fixed token texts and messages come
 * from decodeString, which needs the table loaded at class initialization, and errors the parser
 * detects are logged and then thrown, so parsing stops at the first one.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recursive-descent parser that turns a list of tokens into statement and expression nodes.
 */
public final class ExpressionParser {
    /**
     * Multiplier mixed into every char that decodeString produces; it is set together with
     * stringTable in initStringTable.
     */
    private static long stringKey;
    /**
     * Encoded chars that decodeString reads by offset; every offset plus length used in this class
     * must stay within the 1327 entries loaded here.
     */
    private static char[] stringTable;
    // Parsed nodes are interned so that equal nodes share one instance.
    private static Map<Expression, Expression> exprCache;
    /**
     * Statement counterpart of exprCache, keyed by the nodes' own equals and hashCode; both maps
     * are static, so all instances share them, and nothing here removes entries.
     */
    private static Map<Engine, Engine> stmtCache;
    // Key for the strings decoded by decodeParameterString.
    private static long parameterKey = -8790455821800924616L;

    /**
     * Index of the next unread token. nextToken moves it forward, every branch that reads one
     * token to decide it has no match steps back with position--, and parse resets it to zero so
     * one instance can parse several lists in turn.
     */
    private int position = 0;
    /**
     * Only used to label error log entries.
     */
    private String name;
    /**
     * Passed to Token.create for node positions and added to error log entries.
     */
    private String source;

    static {
        // Must run before any decodeString call, since every token text the parser compares
        // against is decoded from the table it fills.
        initStringTable();
        exprCache = new HashMap<>();
        stmtCache = new HashMap<>();
    }

    public ExpressionParser(String name, String source) {
        this.name = name;
        this.source = source;
    }

    /**
     * The whole token list must be one block, so the first token has to be the opening block token
     * and the result is the AlternativeMatcher for its statements; tokens after the matching
     * closing token are never read.
     */
    public final AlternativeMatcher parse(List<Rule2> tokens) {
        position = 0;
        // Each check pairs the expected token text with a context string for the error message;
        // intern makes equal decoded texts share one String instance.
        String expected = decodeString(1, '\u42bb', 0).intern();
        String context = decodeString(42, '\u1ba1', 1).intern();
        // expectToken works on a token already consumed, match or not; on a mismatch reportError
        // throws before parsing goes on.
        expectToken(nextToken(tokens), expected, null, context);
        return parseBlockBody(tokens);
    }

    /**
     * Parses one statement. The first token is compared by text alone against each statement
     * keyword, without checking its kind, so any token with a keyword's text starts that
     * statement; when none match, the cursor steps back and the statement is an expression
     * followed by the terminator.
     */
    private Engine parseNode(List<Rule2> tokens) {
        String keyword = nextToken(tokens).getValue();
        // A lone terminator is an empty statement, represented by a DelegatingMatcher with no
        // expression; it is the same one-character text that ends expression statements below.
        if (keyword.equals(decodeString(1, '\u3899', 43).intern())) {
            Engine statement = new DelegatingMatcher(null);
            // Interning pattern used for every node: an equal cached node is returned and the
            // fresh one dropped, otherwise the fresh one is stored and becomes the shared
            // instance.
            Engine cached = stmtCache.get(statement);
            if (cached == null) {
                stmtCache.put(statement, statement);
            } else {
                statement = cached;
            }
            return statement;
        }
        // Conditional: a parenthesised condition, one statement for the branch, then an optional
        // keyword that introduces a second statement as the tail.
        if (keyword.equals(decodeString(2, '\u596d', 44).intern())) {
            String expected = decodeString(1, '\uf471', 107).intern();
            String context = decodeString(40, '\u7514', 108).intern();
            expectToken(nextToken(tokens), expected, null, context);
            Expression condition = parseExpression(tokens);
            String expected2 = decodeString(1, '\0', 148).intern();
            String context2 = decodeString(44, '\u858d', 149).intern();
            expectToken(nextToken(tokens), expected2, condition, context2);
            Engine branchContent = parseNode(tokens);
            Engine branchTail;
            // The tail keyword is only peeked while tokens remain, so a conditional at the end of
            // the list has no tail; the keyword is then skipped with position++ because peekToken
            // does not consume it.
            if (position < tokens.size() && peekToken(tokens).is(decodeString(4, '\0', 193).intern())) {
                position++;
                branchTail = parseNode(tokens);
            } else {
                // A null tail means there is no alternative statement.
                branchTail = null;
            }
            IfElseNode node = new IfElseNode(condition, branchContent, branchTail);
            Engine result = stmtCache.get(node);
            if (result == null) {
                stmtCache.put(node, node);
                result = node;
            }
            return result;
        }
        // Three-clause loop: after the opening token, an optional first expression ended by the
        // terminator, a required test ended by the terminator, an optional last expression ended
        // by the closing token, then the body statement.
        if (keyword.equals(decodeString(3, '\0', 46).intern())) {
            String expected = decodeString(1, '\uf471', 107).intern();
            String context = decodeString(41, '\u8b4e', 197).intern();
            expectToken(nextToken(tokens), expected, null, context);
            // parseOptional consumes the terminator in both cases, so the next call starts at the
            // test. Example: with an empty first clause the next token is the terminator, which is
            // skipped, and prepareExpr stays null.
            Expression prepareExpr = parseOptional(tokens, decodeString(1, '\u3899', 43).intern());
            Expression progressTest = parseExpression(tokens);
            String expected2 = decodeString(1, '\u3899', 43).intern();
            String context2 = decodeString(33, '\u55ed', 238).intern();
            expectToken(nextToken(tokens), expected2, progressTest, context2);
            Expression afterExpr = parseOptional(tokens, decodeString(1, '\0', 148).intern());
            // The body is parsed as the last constructor argument, after all three clause
            // expressions, which matches token order.
            LoopMatcher loop = new LoopMatcher(prepareExpr, progressTest, afterExpr, parseNode(tokens));
            Engine result = stmtCache.get(loop);
            if (result == null) {
                stmtCache.put(loop, loop);
                result = loop;
            }
            return result;
        }
        // Loop with only a test: a parenthesised test expression followed by the body statement.
        if (keyword.equals(decodeString(5, '\0', 49).intern())) {
            String expected = decodeString(1, '\uf471', 107).intern();
            String context = decodeString(43, '\u0168', 307).intern();
            expectToken(nextToken(tokens), expected, null, context);
            Expression testExpression = parseExpression(tokens);
            String expected2 = decodeString(1, '\0', 148).intern();
            String context2 = decodeString(47, '\ueb57', 350).intern();
            expectToken(nextToken(tokens), expected2, null, context2);
            WhileNode loop = new WhileNode(testExpression, parseNode(tokens));
            Engine result = stmtCache.get(loop);
            if (result == null) {
                stmtCache.put(loop, loop);
                result = loop;
            }
            return result;
        }
        // Statement with an optional value. peekToken does not consume, so when the next token is
        // the terminator the node gets a null expression and the terminator is still consumed by
        // expectToken below.
        if (keyword.equals(decodeString(6, '\0', 54).intern())) {
            Engine statement;
            Engine cached;
            if (peekToken(tokens).is(decodeString(1, '\u3899', 43).intern())) {
                statement = new ForceResultNode(null);
                cached = stmtCache.get(statement);
                if (cached == null) {
                    stmtCache.put(statement, statement);
                } else {
                    statement = cached;
                }
            } else {
                statement = new ForceResultNode(parseExpression(tokens));
                cached = stmtCache.get(statement);
                if (cached == null) {
                    stmtCache.put(statement, statement);
                } else {
                    statement = cached;
                }
            }
            String expected = decodeString(1, '\u3899', 43).intern();
            String context = decodeString(36, '\0', 652).intern();
            // The terminator is required after the optional value; on a mismatch the node itself
            // is quoted in the message.
            expectToken(nextToken(tokens), expected, statement, context);
            return statement;
        }
        // Keyword that must be followed directly by the terminator and yields a NullExpression
        // statement.
        if (keyword.equals(decodeString(5, '\0', 60).intern())) {
            String expected = decodeString(1, '\u3899', 43).intern();
            String context = decodeString(35, '\ucd62', 688).intern();
            expectToken(nextToken(tokens), expected, null, context);
            Engine statement = new NullExpression();
            Engine cached = stmtCache.get(statement);
            if (cached == null) {
                stmtCache.put(statement, statement);
            } else {
                statement = cached;
            }
            return statement;
        }
        // Another bare keyword statement, producing an EmptyMatcher, with the terminator required
        // right after it.
        if (keyword.equals(decodeString(8, '\0', 65).intern())) {
            String expected = decodeString(1, '\u3899', 43).intern();
            String context = decodeString(38, '\uf44c', 723).intern();
            expectToken(nextToken(tokens), expected, null, context);
            Engine statement = new EmptyMatcher();
            Engine cached = stmtCache.get(statement);
            if (cached != null) {
                statement = cached;
            } else {
                stmtCache.put(statement, statement);
            }
            return statement;
        }
        // A nested block starting with the opening block token; parseBlockBody consumes up to and
        // including its closing token.
        if (keyword.equals(decodeString(1, '\u42bb', 0).intern())) {
            return parseBlockBody(tokens);
        }
        // Guarded block with a handler: a block, a five-character keyword, a parenthesised
        // identifier naming the caught value, and a second block. The identifier becomes a cached
        // FieldRef that is handed to the TryCatchNode.
        if (keyword.equals(decodeString(3, '\0', 73).intern())) {
            String expected = decodeString(1, '\u42bb', 0).intern();
            String context = decodeString(44, '\uede9', 397).intern();
            expectToken(nextToken(tokens), expected, null, context);
            AlternativeMatcher body = parseBlockBody(tokens);
            String expected2 = decodeString(5, '\uf75e', 441).intern();
            String context2 = decodeString(53, '\uf4b4', 446).intern();
            expectToken(nextToken(tokens), expected2, null, context2);
            String expected3 = decodeString(1, '\uf471', 107).intern();
            String context3 = decodeString(41, '\0', 499).intern();
            expectToken(nextToken(tokens), expected3, null, context3);
            Rule2 detectIdent = nextToken(tokens);
            Rule2.Kind identifierKind = Rule2.Kind.IDENTIFIER;
            String context4 = decodeString(27, '\0', 540).intern();
            // The identifier is checked by token kind, not text; on a mismatch the expected and
            // actual kind names go into the message along with the body already parsed.
            if (!detectIdent.getType().equals(identifierKind)) {
                reportError(buildErrorMessage(identifierKind.toString(), detectIdent.getType().toString(), body, context4), null);
            }
            FieldRef ref = new FieldRef(detectIdent.getValue(), Token.create(source, detectIdent.getPosition()));
            Expression cachedRef = exprCache.get(ref);
            if (cachedRef == null) {
                exprCache.put(ref, ref);
                cachedRef = ref;
            }
            // The cast relies on any cached entry equal to a FieldRef being a FieldRef itself.
            FieldRef localRef = (FieldRef) cachedRef;
            String expected5 = decodeString(1, '\0', 148).intern();
            String context5 = decodeString(39, '\0', 567).intern();
            expectToken(nextToken(tokens), expected5, null, context5);
            String expected6 = decodeString(1, '\u42bb', 0).intern();
            String context6 = decodeString(46, '\0', 606).intern();
            expectToken(nextToken(tokens), expected6, null, context6);
            AlternativeMatcher catchBody = parseBlockBody(tokens);
            TryCatchNode tryCatchNode = new TryCatchNode(body, catchBody, localRef);
            Engine result = stmtCache.get(tryCatchNode);
            if (result == null) {
                stmtCache.put(tryCatchNode, tryCatchNode);
                result = tryCatchNode;
            }
            return result;
        }
        // Not a keyword: the statement is an expression
        position--;
        // With the first token given back by the step back, the expression starts at that same
        // token, and it must be followed by the terminator.
        Expression expression = parseExpression(tokens);
        String expected = decodeString(1, '\u3899', 43).intern();
        String context = decodeString(31, '\0', 76).intern();
        expectToken(nextToken(tokens), expected, expression, context);
        // Expression statements wrap the expression in a DelegatingMatcher, the same class used
        // with null for an empty statement.
        Engine statement = new DelegatingMatcher(expression);
        Engine cached = stmtCache.get(statement);
        if (cached == null) {
            stmtCache.put(statement, statement);
        } else {
            statement = cached;
        }
        return statement;
    }

    /**
     * Reads an optional expression ended by end and consumes end in both cases; it returns null
     * when the clause is empty, and the error context is a decoded prefix followed by the end text
     * itself.
     */
    private Expression parseOptional(List<Rule2> tokens, String end) {
        Expression expr = null;
        if (!peekToken(tokens).is(end)) {
            expr = parseExpression(tokens);
            String context = decodeString(36, '\0', 271).intern() + end;
            expectToken(nextToken(tokens), end, expr, context);
        } else {
            // Skip the terminator of the empty clause
            position++;
        }
        return expr;
    }

    /**
     * Parses the statements of a block up to and including its closing token.
     */
    private AlternativeMatcher parseBlockBody(List<Rule2> tokens) {
        // Statements are parsed in order until the closing block token, which is only peeked so
        // parseNode never sees it.
        List<Engine> bodyNodes = new ArrayList<>();
        // peekToken returns null once the cursor passes the last token, so the list must contain a
        // closing token for every block opened.
        for (Rule2 token = peekToken(tokens); !token.is(decodeString(1, '\ua1f9', 761).intern()); token = peekToken(tokens)) {
            bodyNodes.add(parseNode(tokens));
        }
        // Advance past the closing token
        position++;
        // Blocks are cached like any node, so two blocks with equal statement lists become one
        // instance; the cast below relies on an equal cached Engine being an AlternativeMatcher.
        Engine block = new AlternativeMatcher(bodyNodes);
        Engine cached = stmtCache.get(block);
        if (cached == null) {
            stmtCache.put(block, block);
        } else {
            block = cached;
        }
        return (AlternativeMatcher) block;
    }

    /**
     * Lowest tier. The text mapped to AndOperator builds nodes in a left-associative loop over
     * comparisons, while the text mapped to OrExpression takes a full recursive parseExpression as
     * its right side and returns at once. Example: a A b O c A d, with A and O those texts, gives
     * OrExpression(AndOperator(a, b), AndOperator(c, d)).
     */
    public final Expression parseExpression(List<Rule2> tokens) {
        Expression expr = parseComparison(tokens);
        // The cursor check ends the loop at the end of the list instead of letting nextToken
        // report running out.
        while (position < tokens.size()) {
            // The operator node's position is taken from the left operand, captured before the
            // operator token is read.
            Token opToken = Token.create(source, expr.getPosition());
            String opVal = nextToken(tokens).getValue();
            if (opVal.equals(decodeString(2, '\0', 762).intern())) {
                AndOperator and = new AndOperator(expr, parseComparison(tokens), opToken);
                Expression result = exprCache.get(and);
                if (result == null) {
                    exprCache.put(and, and);
                    result = and;
                }
                expr = result;
                continue;
            }
            if (opVal.equals(decodeString(2, '\u6cae', 764).intern())) {
                OrExpression or = new OrExpression(expr, parseExpression(tokens), opToken);
                Expression result = exprCache.get(or);
                if (result == null) {
                    exprCache.put(or, or);
                    result = or;
                }
                return result;
            }
            // Not an operator of this tier: the token is given back so a caller can handle it.
            position--;
            return expr;
        }
        return expr;
    }

    /**
     * At most one comparison per call, with the right operand parsed by a recursive call, so
     * chains group to the right: a X b Y c becomes X(a, Y(b, c)). Each of the six operator texts
     * maps to its own node class, and an unmatched token is given back.
     */
    private Expression parseComparison(List<Rule2> tokens) {
        Expression expr = parseAdditive(tokens);
        // With no token after the operand there is nothing to compare.
        if (position >= tokens.size()) {
            return expr;
        }
        Token opToken = Token.create(source, expr.getPosition());
        String opVal = nextToken(tokens).getValue();
        Expression result;
        if (opVal.equals(decodeString(2, '\0', 766).intern())) {
            EqualityOperator operator = new EqualityOperator(expr, parseComparison(tokens), opToken);
            result = exprCache.get(operator);
            if (result == null) {
                exprCache.put(operator, operator);
                result = operator;
            }
            return result;
        }
        if (opVal.equals(decodeString(2, '\0', 768).intern())) {
            InequalityOperator operator = new InequalityOperator(expr, parseComparison(tokens), opToken);
            result = exprCache.get(operator);
            if (result == null) {
                exprCache.put(operator, operator);
                result = operator;
            }
            return result;
        }
        if (opVal.equals(decodeString(1, '\uec21', 770).intern())) {
            UpperBoundOperator operator = new UpperBoundOperator(expr, parseComparison(tokens), opToken);
            result = exprCache.get(operator);
            if (result == null) {
                exprCache.put(operator, operator);
                result = operator;
            }
            return result;
        }
        if (opVal.equals(decodeString(1, '\u3a13', 771).intern())) {
            LessOperator operator = new LessOperator(expr, parseComparison(tokens), opToken);
            result = exprCache.get(operator);
            if (result == null) {
                exprCache.put(operator, operator);
                result = operator;
            }
            return result;
        }
        if (opVal.equals(decodeString(2, '\0', 772).intern())) {
            LowerBoundOperator operator = new LowerBoundOperator(expr, parseComparison(tokens), opToken);
            result = exprCache.get(operator);
            if (result == null) {
                exprCache.put(operator, operator);
                result = operator;
            }
            return result;
        }
        if (opVal.equals(decodeString(2, '\0', 774).intern())) {
            IndexedOperator operator = new IndexedOperator(expr, parseComparison(tokens), opToken);
            result = exprCache.get(operator);
            if (result == null) {
                exprCache.put(operator, operator);
                result = operator;
            }
            return result;
        }
        position--;
        return expr;
    }

    /**
     * Parses an expression that might be an additive or subtractive expression.
     */
    private Expression parseAdditive(List<Rule2> tokens) {
        // Left-associative loop: each new node wraps the result so far, so with S the text mapped
        // to SubtractOperator, a S b S c becomes SubtractOperator(SubtractOperator(a, b), c).
        Expression expr = parseTerm(tokens);
        while (position < tokens.size()) {
            Token opToken = Token.create(source, expr.getPosition());
            String opVal = nextToken(tokens).getValue();
            Expression result;
            if (opVal.equals(decodeString(1, '\u1b8f', 776).intern())) {
                AddExpression operator = new AddExpression(expr, parseTerm(tokens), opToken);
                result = exprCache.get(operator);
                if (result == null) {
                    exprCache.put(operator, operator);
                    result = operator;
                }
                expr = result;
                continue;
            }
            if (opVal.equals(decodeString(1, '\0', 777).intern())) {
                SubtractOperator operator = new SubtractOperator(expr, parseTerm(tokens), opToken);
                result = exprCache.get(operator);
                if (result == null) {
                    exprCache.put(operator, operator);
                    result = operator;
                }
                expr = result;
                continue;
            }
            // The token is not additive, so it is given back for the comparison tier.
            position--;
            return expr;
        }
        return expr;
    }

    /**
     * Parses an expression that might be a multiplication, division or modulo expression.
     */
    private Expression parseTerm(List<Rule2> tokens) {
        // Same left-associative loop as parseAdditive one tier higher, over suffix expressions, so
        // in a P b T c, with P additive and T multiplicative, b T c is built first and becomes P's
        // right operand.
        Expression expr = parseSuffix(tokens);
        while (position < tokens.size()) {
            Token opToken = Token.create(source, expr.getPosition());
            String opVal = nextToken(tokens).getValue();
            if (opVal.equals(decodeString(1, '\u28a2', 778).intern())) {
                MultiplyOperator operator = new MultiplyOperator(expr, parseSuffix(tokens), opToken);
                Expression result = exprCache.get(operator);
                if (result == null) {
                    exprCache.put(operator, operator);
                    result = operator;
                }
                expr = result;
                continue;
            }
            if (opVal.equals(decodeString(1, '\ub9f4', 779).intern())) {
                DivideOperator operator = new DivideOperator(expr, parseSuffix(tokens), opToken);
                Expression result = exprCache.get(operator);
                if (result == null) {
                    exprCache.put(operator, operator);
                    result = operator;
                }
                expr = result;
                continue;
            }
            if (opVal.equals(decodeString(1, '\u08fc', 780).intern())) {
                ModuloOperator operator = new ModuloOperator(expr, parseSuffix(tokens), opToken);
                Expression result = exprCache.get(operator);
                if (result == null) {
                    exprCache.put(operator, operator);
                    result = operator;
                }
                expr = result;
                continue;
            }
            position--;
            return expr;
        }
        return expr;
    }

    /**
     * Applies any number of postfix forms to a primary, left to right: one token introduces a
     * member call via parseCall, and the token that also opens list literals introduces an index
     * via parseIndexSuffix. Each result is the target of the next suffix, so chained calls and
     * indexes nest outward.
     */
    private Expression parseSuffix(List<Rule2> tokens) {
        Expression expr = parsePrimary(tokens);
        while (position < tokens.size()) {
            String opToken = nextToken(tokens).getValue();
            if (opToken.equals(decodeString(1, '\0', 781).intern())) {
                expr = parseCall(expr, tokens);
            } else if (opToken.equals(decodeString(1, '\0', 782).intern())) {
                expr = parseIndexSuffix(expr, tokens);
            } else {
                // Any other token ends the suffix chain and is given back.
                position--;
                return expr;
            }
        }
        return expr;
    }

    /**
     * Reads one operand by the first token's kind. The surrounding catch turns any exception,
     * including one already thrown by reportError, into a further reportError, so an error in here
     * is logged again before the final throw.
     */
    private Expression parsePrimary(List<Rule2> tokens) {
        try {
            Rule2 token = nextToken(tokens);
            Token parseInfo = Token.create(source, token.getPosition());
            if (token.isIdentifier()) {
                String identifier = token.getValue();
                // The token after an identifier is always consumed to decide the form, so an
                // identifier cannot be the last token of the list without an error.
                String next = nextToken(tokens).getValue();
                // Assignment: the value is everything parseExpression reads after the assignment
                // token, including any binary operators that follow.
                if (next.equals(decodeString(1, '\u567c', 783).intern())) {
                    FieldRef field = new FieldRef(identifier, parseInfo);
                    Expression cached = exprCache.get(field);
                    if (cached == null) {
                        exprCache.put(field, field);
                        cached = field;
                    }
                    FieldRef left = (FieldRef) cached;
                    Expression right = parseExpression(tokens);
                    AssignNode assignment = new AssignNode(left, right, parseInfo);
                    Expression result = exprCache.get(assignment);
                    if (result == null) {
                        exprCache.put(assignment, assignment);
                        result = assignment;
                    }
                    return result;
                }
                // Direct call by name: the arguments run up to the closing token of a
                // parenthesised group.
                if (next.equals(decodeString(1, '\uf471', 107).intern())) {
                    List<Expression> arguments = parseList(tokens, decodeString(1, '\0', 148).intern());
                    CallExpr call = new CallExpr(identifier, arguments, parseInfo);
                    Expression result = exprCache.get(call);
                    if (result == null) {
                        exprCache.put(call, call);
                        result = call;
                    }
                    return result;
                }
                // Plain variable reference: the token read to decide is given back.
                position--;
                Expression variable = new FieldRef(identifier, parseInfo);
                Expression cached = exprCache.get(variable);
                if (cached == null) {
                    exprCache.put(variable, variable);
                } else {
                    variable = cached;
                }
                return variable;
            }
            // Typed constants go through parseLiteral, which picks the boxed value type.
            if (token.isString() || token.isInteger() || token.isDouble() || token.isBoolean()) {
                return parseLiteral(token);
            }
            // Other literal tokens keep their raw text in a LiteralNode.
            if (token.getType() == Rule2.Kind.LITERAL) {
                Expression expression = new LiteralNode(token.getValue(), parseInfo);
                Expression cached = exprCache.get(expression);
                if (cached == null) {
                    exprCache.put(expression, expression);
                } else {
                    expression = cached;
                }
                return expression;
            }
            if (token.getType() == Rule2.Kind.KEYWORD) {
                String keyword = token.getValue();
                if (keyword.equals(decodeString(4, '\0', 1011).intern())) {
                    // This keyword maps to the shared EmptyExpression instance, which is not put
                    // in exprCache.
                    return EmptyExpression.getInstance();
                }
                // This keyword must be followed by the member-call token and becomes a FieldRef
                // named by the keyword's own text, which parseCall then uses as the receiver like
                // any other target.
                if (keyword.equals(decodeString(5, '\0', 1015).intern())) {
                    String expected = decodeString(1, '\0', 781).intern();
                    String context = decodeString(47, '\0', 1020).intern();
                    expectToken(nextToken(tokens), expected, token, context);
                    String fieldName = decodeString(5, '\0', 1015).intern();
                    Token fieldInfo = Token.create(source, token.getPosition());
                    FieldRef field = new FieldRef(fieldName, fieldInfo);
                    Expression cached = exprCache.get(field);
                    if (cached == null) {
                        exprCache.put(field, field);
                        cached = field;
                    }
                    return parseCall(cached, tokens);
                }
                return null;
            }
            // Token kinds other than operators have no expression form here and are reported with
            // the token in the message.
            if (token.getType() != Rule2.Kind.OPERATOR) {
                reportError(decodeString(17, '\0', 825).intern() + token, null);
                return null;
            }
            String symbol = token.getValue();
            // Parenthesised group: the inner expression is wrapped in a GroupExpr, interned before
            // the closing token is checked.
            if (symbol.equals(decodeString(1, '\uf471', 107).intern())) {
                Expression inner = parseExpression(tokens);
                Expression group = new GroupExpr(inner, parseInfo);
                Expression cached = exprCache.get(group);
                if (cached == null) {
                    exprCache.put(group, group);
                } else {
                    group = cached;
                }
                String expected = decodeString(1, '\0', 148).intern();
                String context = decodeString(19, '\u4345', 785).intern();
                expectToken(nextToken(tokens), expected, group, context);
                return group;
            }
            // List literal: separated expressions up to its closing token, the same token that
            // ends an index suffix.
            if (symbol.equals(decodeString(1, '\0', 782).intern())) {
                List<Expression> expressions = parseList(tokens, decodeString(1, '\0', 804).intern());
                ListNode list = new ListNode(expressions, parseInfo);
                Expression result = exprCache.get(list);
                if (result == null) {
                    exprCache.put(list, list);
                    result = list;
                }
                return result;
            }
            // The opening block token in expression position starts a map literal.
            if (symbol.equals(decodeString(1, '\u42bb', 0).intern())) {
                Map<String, Expression> mappings = parseMap(tokens);
                MapExpression map = new MapExpression(mappings, parseInfo);
                Expression result = exprCache.get(map);
                if (result == null) {
                    exprCache.put(map, map);
                    result = map;
                }
                return result;
            }
            // Negation takes a suffix expression as its operand, so calls and indexes on the
            // operand apply first and any binary operator after it applies to the negation.
            if (symbol.equals(decodeString(1, '\0', 784).intern())) {
                Expression operand = parseSuffix(tokens);
                NotExpression operator = new NotExpression(operand, parseInfo);
                Expression result = exprCache.get(operator);
                if (result == null) {
                    exprCache.put(operator, operator);
                    result = operator;
                }
                return result;
            }
            if (symbol.equals(decodeString(1, '\0', 777).intern())) {
                // Unary minus is parsed as subtraction from zero
                Integer zero = 0;
                Expression left = new Literal<>(zero, parseInfo);
                Expression cached = exprCache.get(left);
                if (cached == null) {
                    exprCache.put(left, left);
                } else {
                    left = cached;
                }
                // The operand is only a primary, so a suffix after it is applied by the calling
                // parseSuffix to the whole SubtractOperator. Example: the minus token before 5
                // yields SubtractOperator(Literal 0, Literal 5).
                Expression right = parsePrimary(tokens);
                SubtractOperator operator = new SubtractOperator(left, right, parseInfo);
                Expression result = exprCache.get(operator);
                if (result == null) {
                    exprCache.put(operator, operator);
                    result = operator;
                }
                return result;
            }
            // Unrecognised operator text stops parsing with the token's value in the message.
            reportError(decodeString(20, '\uc4e8', 805).intern() + token.getValue(), null);
            return null;
        } catch (Exception e) {
            // Reached by any failure in this method, including a NumberFormatException from
            // parseLiteral.
            reportError(decodeString(16, '\0', 842).intern(), e);
            return null;
        }
    }

    /**
     * Turns a typed constant token into a cached Literal of Integer, Long, Double or Boolean;
     * anything else, including strings and integer text too large for a long, becomes a
     * LiteralMatcher holding the raw text.
     */
    private Expression parseLiteral(Rule2 token) {
        Token parseInfo = Token.create(source, token.getPosition());
        // Example: 2147483647 fits an int; 2147483648 makes parseInt throw, so the long path
        // stores 2147483648L; a 20-digit value overflows a long as well and falls through to the
        // LiteralMatcher at the end.
        if (token.isInteger()) {
            try {
                Expression expr = new Literal<>(Integer.valueOf(Integer.parseInt(token.getValue())), parseInfo);
                Expression result = exprCache.get(expr);
                if (result == null) {
                    exprCache.put(expr, expr);
                } else {
                    expr = result;
                }
                return expr;
            } catch (Exception e) {
                // Too large for an int: try a long, else fall back to a string literal
                try {
                    Expression expr = new Literal<>(Long.valueOf(Long.parseLong(token.getValue())), parseInfo);
                    Expression result = exprCache.get(expr);
                    if (result != null) {
                        return result;
                    }
                    exprCache.put(expr, expr);
                    return expr;
                } catch (Exception e2) {
                    // handled below as a string literal
                }
            }
        } else if (token.isDouble()) {
            // Double.parseDouble throws on malformed text, and the exception reaches the catch in
            // parsePrimary.
            Literal<?> expr = new Literal<>(Double.valueOf(Double.parseDouble(token.getValue())), parseInfo);
            Expression result = exprCache.get(expr);
            if (result == null) {
                exprCache.put(expr, expr);
                result = expr;
            }
            return result;
        } else if (token.isBoolean()) {
            // Boolean.parseBoolean yields true only for the text true in any letter case and false
            // for anything else.
            Literal<?> expr = new Literal<>(Boolean.valueOf(Boolean.parseBoolean(token.getValue())), parseInfo);
            Expression result = exprCache.get(expr);
            if (result == null) {
                exprCache.put(expr, expr);
                result = expr;
            }
            return result;
        }

        // Reached by string tokens and by integer text that neither an int nor a long can hold.
        LiteralMatcher expr = new LiteralMatcher(token.getValue(), parseInfo);
        Expression result = exprCache.get(expr);
        if (result == null) {
            exprCache.put(expr, expr);
            result = expr;
        }
        return result;
    }

    /**
     * Builds a MethodCall on target from an identifier method name, an optional parameter list
     * between the tokens parseComparison maps to UpperBoundOperator and LessOperator, and then
     * parenthesised arguments. parameters stays null without a parameter list, which keeps that
     * case distinct from an empty one.
     */
    private Expression parseCall(Expression target, List<Rule2> tokens) {
        Rule2 nameToken = nextToken(tokens);
        List<Expression> parameters = null;
        if (!nameToken.isIdentifier()) {
            reportError(decodeString(28, '\0', 858).intern() + nameToken, null);
        }
        String methodName = nameToken.getValue();
        Rule2 next = nextToken(tokens);
        // With a parameter list, the argument list's opening token must follow its closing token;
        // without one, that opening token must come right after the name.
        if (next.is(decodeString(1, '\uec21', 770).intern())) {
            parameters = parseParams(tokens);
            String expected = decodeString(1, '\uf471', 107).intern();
            String context = decodeString(63, '\u24d8', 886).intern();
            expectToken(nextToken(tokens), expected, parameters, context);
        } else if (!next.is(decodeString(1, '\uf471', 107).intern())) {
            reportError(decodeString(27, '\uf3c3', 949).intern() + next, null);
        }
        List<Expression> arguments = parseList(tokens, decodeString(1, '\0', 148).intern());
        // The node's Token is built from the method name and the position of the token after the
        // name.
        MethodCall call = new MethodCall(target, methodName, parameters, arguments, Token.create(methodName, next.getPosition()));
        Expression result = exprCache.get(call);
        if (result == null) {
            exprCache.put(call, call);
            result = call;
        }
        return result;
    }

    /**
     * Runs after the opening index token: it parses the index, requires the closing token, then
     * reads one more token. The assignment token turns the whole into an AssignExpr of target,
     * index and value; anything else is given back and an IndexAccess is built.
     */
    private Expression parseIndexSuffix(Expression left, List<Rule2> tokens) {
        Expression right = parseExpression(tokens);
        String expected = decodeString(1, '\0', 804).intern();
        String context = decodeString(35, '\0', 976).intern();
        expectToken(nextToken(tokens), expected, right, context);
        // Reading past the closing token means an index access cannot be the last token of the
        // list.
        Rule2 token = nextToken(tokens);
        Token parseInfo = Token.create(source, token.getPosition());
        Expression result;
        if (token.is(decodeString(1, '\u567c', 783).intern())) {
            Expression value = parseExpression(tokens);
            AssignExpr expr = new AssignExpr(left, right, value, parseInfo);
            result = exprCache.get(expr);
            if (result == null) {
                exprCache.put(expr, expr);
                result = expr;
            }
            return result;
        }
        position--;
        IndexAccess indexAccess = new IndexAccess(left, right, parseInfo);
        result = exprCache.get(indexAccess);
        if (result == null) {
            exprCache.put(indexAccess, indexAccess);
            result = indexAccess;
        }
        return result;
    }

    /**
     * Reads key-value entries up to the closing block token into a HashMap; with a duplicate key
     * the later value replaces the earlier one, and entry order is not kept.
     */
    private Map<String, Expression> parseMap(List<Rule2> tokens) {
        Map<String, Expression> args = new HashMap<>();
        List<Pair<String, Expression>> pairs = parseRepeated(tokens, decodeString(1, '\ua1f9', 761).intern(),
                new ItemReader<Pair<String, Expression>>() {
                    @Override
                    public Pair<String, Expression> apply(List<Rule2> itemTokens) {
                        return parseMapEntry(itemTokens);
                    }
                });
        for (Pair<String, Expression> pair : pairs) {
            args.put(pair.first, pair.second);
        }
        return args;
    }

    private Pair<String, Expression> parseMapEntry(List<Rule2> tokens) {
        Rule2 token = nextToken(tokens);
        // Keys must be string tokens, and the key text is used as is.
        if (!token.isString()) {
            reportError(decodeString(24, '\0', 1067).intern() + token, null);
        }
        String key = token.getValue();
        String expected = decodeString(1, '\u38e1', 1091).intern();
        String context = decodeString(48, '\ud45f', 1092).intern();
        expectToken(nextToken(tokens), expected, key, context);
        // After the separator token, the value is a full expression.
        return new Pair<>(key, parseExpression(tokens));
    }

    /**
     * Each parameter is a single primary that must come out as a LiteralNode or FieldRef; any
     * other node is reported.
     */
    private List<Expression> parseParams(List<Rule2> tokens) {
        return parseRepeated(tokens, decodeString(1, '\u3a13', 771).intern(), new ItemReader<Expression>() {
            @Override
            public Expression apply(List<Rule2> itemTokens) {
                // parsePrimary reads from the same list and cursor, since itemTokens is the list
                // passed to parseRepeated.
                Expression res = parsePrimary(itemTokens);
                if (!(res instanceof LiteralNode) && !(res instanceof FieldRef)) {
                    reportError(decodeParameterString("").intern() + res, null);
                    return null;
                }
                return res;
            }
        });
    }

    /**
     * Separated full expressions up to delimiter, which is consumed; the list is empty when
     * delimiter comes first.
     */
    private List<Expression> parseList(List<Rule2> tokens, String delimiter) {
        return parseRepeated(tokens, delimiter, new ItemReader<Expression>() {
            @Override
            public Expression apply(List<Rule2> itemTokens) {
                return parseExpression(itemTokens);
            }
        });
    }

    /**
     * Reads separated items up to the given closing token, which is consumed.
     */
    private <T> List<T> parseRepeated(List<Rule2> tokens, String termIdentifier, ItemReader<T> reader) {
        // If the first token is the terminator the list is empty; otherwise items are read while
        // each following token is the separator, and the token that stops the loop must be the
        // terminator. Example: for a, separator, b, terminator, items holds a and b and the cursor
        // ends after the terminator.
        List<T> items = new ArrayList<>();
        if (!nextToken(tokens).is(termIdentifier)) {
            // Gives back the token just tested so the reader starts at the first item.
            position--;
            items.add(reader.apply(tokens));
            Rule2 token = nextToken(tokens);
            while (token.is(decodeString(1, '\0', 1140).intern())) {
                items.add(reader.apply(tokens));
                token = nextToken(tokens);
            }
            String context = decodeString(22, '\ub377', 1141).intern() + termIdentifier
                    + decodeString(1, '\0', 1163).intern();
            // The items read so far are quoted in the message when the list is not closed
            // properly.
            expectToken(token, termIdentifier, items, context);
        }
        return items;
    }

    /**
     * Returns the token at the cursor and advances it. Running past the end is reported inside the
     * try, so the catch reports a second time and the final exception carries the first one as its
     * cause.
     */
    private Rule2 nextToken(List<Rule2> tokens) {
        try {
            if (position >= tokens.size()) {
                reportError(decodeString(24, '\0', 1164).intern(), null);
                return null;
            }
            return tokens.get(position++);
        } catch (Exception e) {
            reportError(decodeString(34, '\uf65c', 1188).intern(), e);
            return null;
        }
    }

    /**
     * Returns the token at the cursor without advancing, or null when the cursor is at or beyond
     * the end; that case raises no error.
     */
    private Rule2 peekToken(List<Rule2> tokens) {
        try {
            if (position < tokens.size()) {
                return tokens.get(position);
            }
        } catch (Exception exception) {
            reportError(decodeString(37, '\u9c8a', 1222).intern(), exception);
        }
        return null;
    }

    /**
     * Checks a token the caller has already consumed against the expected text; on a mismatch both
     * texts are quoted and combined with the parsed object and context into the reported message.
     */
    private void expectToken(Rule2 token, String expected, Object parsed, String context) {
        if (!token.is(expected)) {
            String quote = decodeString(1, '\0', 1163).intern();
            String quotedExpected = quote + expected + quote;
            String quotedActual = quote + token.getValue() + quote;
            reportError(buildErrorMessage(quotedExpected, quotedActual, parsed, context), null);
        }
    }

    /**
     * Joins fixed decoded pieces with expected, actual, the parsed object's string form when it is
     * not null, and the context when it is not null.
     */
    private static String buildErrorMessage(String expected, String actual, Object parsed, String context) {
        String parsedPart;
        if (parsed != null) {
            parsedPart = decodeString(7, '\u605b', 1259).intern() + parsed;
        } else {
            parsedPart = "";
        }
        return decodeString(9, '\0', 1266).intern() + expected + parsedPart
                + decodeString(14, '\0', 1275).intern() + actual
                + (context != null ? decodeString(3, '\0', 1289).intern() + context : "");
    }

    /**
     * Logs the message with the parser's name and source, then always throws a RuntimeException
     * whose cause is e, which may be null, so no caller continues after it.
     */
    private void reportError(String msg, Throwable e) {
        TraceLog.logError(decodeString(7, '\0', 1292).intern() + name
                + decodeString(1, '\ub9f4', 779).intern() + source, msg, e);
        throw new RuntimeException(decodeString(28, '\0', 1299).intern(), e);
    }

    // Strings are stored XOR-encoded in a shared char table.
    private static String decodeString(int length, char mask, int offset) {
        // Output char i is stringTable[offset + i] XOR (i * stringKey) XOR mask, cut to 16 bits by
        // the cast. With i = 0 the product is zero, so the first char is stringTable[offset] XOR
        // mask, and a zero mask leaves it unchanged.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    // The first char of the encoded string is the per-string key.
    private static String decodeParameterString(String encoded) {
        // Position i is XORed with i times the leading char and with parameterKey, the cast
        // keeping the low 16 bits; the result is one char shorter than the input.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char first = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            decoded[i - 1] = (char) (chars[i] ^ i * first ^ parameterKey);
        }
        return new String(decoded);
    }

    /**
     * Views the bytes as big-endian chars, ByteBuffer's default order, and copies the first 1327,
     * so at least 2654 bytes are needed or get throws BufferUnderflowException; the table and key
     * are stored only after the copy succeeds.
     */
    static void initStringTable() {
        try {
            char[] table = new char[1327];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1327);
            stringTable = table;
            stringKey = -6369865539959157198L;
        } catch (Throwable e) {
            // Any failure is rethrown unchanged without being declared, which makes class
            // initialization fail.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable as if it were unchecked: the cast to T is unchecked after erasure, so
     * a checked exception passes without a throws clause, and the RuntimeException return type
     * lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback for parseRepeated that reads one item from the token list, advancing this parser's
     * shared cursor.
     */
    interface ItemReader<T> {
        T apply(List<Rule2> tokens);
    }
}
