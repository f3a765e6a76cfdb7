package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Splits a rule's source into tokens for {@link ExpressionParser}.
 */
public final class Loader {

    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
            "if", "else", "for", "while", "return", "break", "continue", "try", "catch", "null"));

    private static final Set<String> TWO_CHAR_OPERATORS = new HashSet<>(Arrays.asList(
            "==", "!=", "<=", ">=", "&&", "||"));

    private Loader() {
    }

    public static List<Rule2> load(String section, String name, String source) {
        List<Rule2> tokens = new ArrayList<>();
        int length = source.length();
        int pos = 0;
        while (pos < length) {
            char c = source.charAt(pos);
            if (Character.isWhitespace(c)) {
                pos++;
            } else if (c == '"' || c == '\'') {
                pos = readString(section, name, source, pos, tokens);
            } else if (Character.isDigit(c)) {
                int start = pos;
                while (pos < length && Character.isDigit(source.charAt(pos))) {
                    pos++;
                }
                Rule2.Kind kind = Rule2.Kind.INTEGER;
                if (pos + 1 < length && source.charAt(pos) == '.' && Character.isDigit(source.charAt(pos + 1))) {
                    kind = Rule2.Kind.DOUBLE;
                    pos++;
                    while (pos < length && Character.isDigit(source.charAt(pos))) {
                        pos++;
                    }
                }
                tokens.add(new Rule2(source.substring(start, pos), kind, start));
            } else if (Character.isJavaIdentifierStart(c)) {
                pos = readName(source, pos, tokens);
            } else {
                String two = pos + 1 < length ? source.substring(pos, pos + 2) : null;
                if (two != null && TWO_CHAR_OPERATORS.contains(two)) {
                    tokens.add(new Rule2(two, Rule2.Kind.OPERATOR, pos));
                    pos += 2;
                } else {
                    tokens.add(new Rule2(String.valueOf(c), Rule2.Kind.OPERATOR, pos));
                    pos++;
                }
            }
        }
        return tokens;
    }

    // A dotted name (a.b.c) not followed by a call is one literal token; a name before a call
    // stays an identifier and its dot an operator.
    private static int readName(String source, int start, List<Rule2> tokens) {
        List<Integer> segmentStarts = new ArrayList<>();
        int pos = start;
        int end;
        while (true) {
            segmentStarts.add(pos);
            while (pos < source.length() && Character.isJavaIdentifierPart(source.charAt(pos))) {
                pos++;
            }
            end = pos;
            if (pos + 1 < source.length() && source.charAt(pos) == '.'
                    && Character.isJavaIdentifierStart(source.charAt(pos + 1))) {
                pos++;
            } else {
                break;
            }
        }
        int segments = segmentStarts.size();
        if (segments > 1 && isCallAt(source, end)) {
            segments--;
            end = segmentStarts.get(segments) - 1;
        }
        String text = source.substring(start, end);
        Rule2.Kind kind;
        if (segments > 1) {
            kind = Rule2.Kind.LITERAL;
        } else if (text.equals("true") || text.equals("false")) {
            kind = Rule2.Kind.BOOLEAN;
        } else if (KEYWORDS.contains(text)) {
            kind = Rule2.Kind.KEYWORD;
        } else {
            kind = Rule2.Kind.IDENTIFIER;
        }
        tokens.add(new Rule2(text, kind, start));
        return end;
    }

    private static boolean isCallAt(String source, int pos) {
        while (pos < source.length() && Character.isWhitespace(source.charAt(pos))) {
            pos++;
        }
        return pos < source.length() && source.charAt(pos) == '(';
    }

    private static int readString(String section, String name, String source, int start, List<Rule2> tokens) {
        char quote = source.charAt(start);
        StringBuilder text = new StringBuilder();
        int pos = start + 1;
        while (pos < source.length() && source.charAt(pos) != quote) {
            char c = source.charAt(pos);
            if (c == '\\' && pos + 1 < source.length()) {
                pos++;
                c = source.charAt(pos);
                switch (c) {
                    case 'n': c = '\n'; break;
                    case 't': c = '\t'; break;
                    case 'r': c = '\r'; break;
                    case 'u':
                        if (pos + 4 < source.length()) {
                            c = (char) Integer.parseInt(source.substring(pos + 1, pos + 5), 16);
                            pos += 4;
                        }
                        break;
                    default: break;
                }
            }
            text.append(c);
            pos++;
        }
        if (pos >= source.length()) {
            RuntimeException error = new IllegalArgumentException("unterminated string at " + start);
            TraceLog.logError(section, name, error);
            throw error;
        }
        tokens.add(new Rule2(text.toString(), Rule2.Kind.STRING, start));
        return pos + 1;
    }
}
