/*
 * Holds a rule made of a target class, an index, an enabled flag and a list of extra classes, on
 * top of modifier and depth settings kept by AbstractDispatcher, and exposes it through typed
 * getters and through a name-keyed invoke dispatcher. The nested Builder fills one ClassRule
 * through package-level static helpers that write its private fields, and its build returns that
 * same instance. Nearly every method of both classes rewrites static counters, so those counters
 * are shared by all instances. configure resets everything before applying new values, so one rule
 * object can be reused.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Rule bound to a target class, an index, an enabled flag and a list of further classes.
 */
public class ClassRule extends AbstractDispatcher {

    /**
     * decryptString passes the four cipherKey characters to StringDecoder2.decode in the order C,
     * D, B, A, not in the order they are declared here.
     */
    private static char cipherKeyA = '\u54b9';
    private static char cipherKeyB = '\u8703';
    // Counters behind the opaque branches; odd or even values decide which branch runs.
    private static int flowSeed = 1;
    /**
     * Starts at the default 0. Later it holds values from 0 to 127, because every update stores a
     * sum modulo 128.
     */
    private static int flowState;
    private static char cipherKeyC = '\u847b';
    private static char cipherKeyD = '\u2316';

    /**
     * Class this rule targets.
     */
    private Class targetClass;

    /**
     * Index used together with the target class.
     */
    private int targetIndex;

    /**
     * Whether the rule is enabled.
     */
    private boolean enabled;

    /**
     * Further classes attached to the rule.
     */
    private List<Class> classes;

    /**
     * Creates the list before anything clears it. It then calls the base class's reset directly
     * rather than the override below, leaving a new rule with no target class, index 0, enabled
     * true and an empty list.
     */
    public ClassRule() {
        super();

        this.classes = new ArrayList<Class>();
        super.reset();

        this.targetClass = null;
        this.targetIndex = 0;
        this.enabled = true;
        this.classes.clear();
    }

    /**
     * Restores the same defaults as the constructor on both the base class and this class. The
     * list is cleared in place, so a caller holding the list from getClassList sees it empty
     * afterwards.
     */
    @Override
    protected final void reset() {
        int step=flowState+59;flowSeed=step%128;step%=2;
        super.reset();

        this.targetClass = null;
        this.targetIndex = 0;
        this.enabled = true;
        this.classes.clear();
        int next=flowSeed+113;flowState=next%128;next%=2;
    }

    /**
     * Clears all state first, then sets the base values and only then this rule's own three
     * fields. The attached class list is left empty, so classes added before a configure call are
     * dropped.
     */
    public final void configure(Class targetClass, int targetIndex, boolean enabled, int requiredModifiers,
                          int excludedModifiers, boolean closed, int depth) {
        int step=flowSeed+67;flowState=step%128;step%=2;
        super.reset();
        this.targetClass = null;
        this.targetIndex = 0;
        this.enabled = true;
        this.classes.clear();
        // init runs after the reset so that the values it sets are not wiped by it.
        super.init(requiredModifiers, excludedModifiers, closed, depth);

        this.targetClass = targetClass;
        this.targetIndex = targetIndex;
        this.enabled = enabled;
        int next=flowSeed+81;flowState=next%128;next%=2;
    }

    /**
     * Stores flowSeed+95 modulo 128 in flowState and picks a branch by the parity of the sum, and
     * both branches read the same field. With flowSeed at its initial 1, for example, the sum is
     * 96, which is even, so the else branch runs.
     */
    public final Class getTargetClass() {
        int step=flowSeed+95;flowState=step%128;
        Class result;
        if (step%2!=0) {
            result=targetClass;
            // deliberate trap: throws ArithmeticException
            int trap=86/0;
        } else {
            result=targetClass;
        }
        return result;
    }

    /**
     * The counter updates around the read do not change the returned value.
     */
    public final int getTargetIndex() {
        int step=flowSeed+79;flowState=step%128;step%=2;
        int value=targetIndex;int next=flowState+81;flowSeed=next%128;next%=2;
        return value;
    }

    /**
     * Returns the flag as last set by the constructor, reset, configure or applyEnabled; the
     * counter arithmetic does not touch it.
     */
    public final boolean isEnabled() {
        int step=flowSeed+87;flowState=step%128;step%=2;
        boolean value=enabled;int next=flowState+21;flowSeed=next%128;next%=2;
        return value;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it change the rule.
     */
    public final List<Class> getClassList() {
        int step=flowSeed+121;flowState=step%128;
        List<Class> list;
        if (step%2!=0) {
            list=classes;
            // deliberate trap: throws ArithmeticException
            int trap=0/0;
        } else {
            list=classes;
        }
        int next=flowSeed+39;flowState=next%128;next%=2;
        return list;
    }

    /**
     * Finds the action for a method name in two stages. A switch on the name's hash code narrows
     * it to one candidate, and equals then checks the exact name against a decoded constant. A
     * second switch runs the chosen action, and names that match nothing keep action -1 and go to
     * AbstractDispatcher.invoke.
     */
    @Override
    public final Object invoke(String methodName, List<Object> args, CallContext context, ScopeMap scopeMap) {
        int action = -1;
        switch (methodName.hashCode())
            {
            case -1697766748:
                if (methodName.equals(decryptString("")
                        .intern())) {
                    action = 1;
                }
                break;
            case -1694235413:
                if (methodName.equals(decryptString("")
                        .intern())) {
                    int step=flowState+39;flowSeed=step%128;step%=2;
                    action = 3;
                }
                break;
            case -514282226:
                if (methodName.equals(decryptString("")
                        .intern())) {
                    int step=flowSeed+29;flowState=step%128;
                    // For this name the result depends on the parity of flowSeed+29: an odd sum
                    // selects the class list (4) and an even sum selects the index (2).
                    action = (step%2!=0)?4:2;
                }
                break;
            case 206689723:
                if (methodName.equals(decryptString("")
                        .intern())) {
                    int step=flowSeed+111;flowState=step%128;
                    // For this name an odd flowSeed+111 returns the target class (1) and an even
                    // one runs configure (0).
                    action = (step%2!=0)?1:0;
                }
                break;
            case 463659024:
                if (methodName.equals(decryptString("")
                        .intern())) {
                    action = 4;
                }
                break;
            default:
                break;
            }
        switch (action)
            {
            case 0:
                {
                // Reads the arguments by position in the same order as configure's parameters. The
                // Integer and Boolean results are unboxed into primitives, so a null in one of
                // those slots would throw NullPointerException.
                Class clz = this.getArg(args, 0, Class.class);
                int index = this.getArg(args, 1, Integer.class);
                boolean flag = this.getArg(args, 2, Boolean.class);
                int requiredModifiers = this.getArg(args, 3, Integer.class);
                int excludedModifiers = this.getArg(args, 4, Integer.class);
                boolean closed = this.getArg(args, 5, Boolean.class);
                int depth = this.getArg(args, 6, Integer.class);

                this.configure(
                        clz,
                        index,
                        flag,
                        requiredModifiers,
                        excludedModifiers,
                        closed,
                        depth
                );

                return null;
                }
            case 1:
                // Cases 1 to 4 read the fields directly instead of calling the getters, so they
                // skip the getters' counter updates.
                return this.targetClass;
            case 2:
                return this.targetIndex;
            case 3:
                return this.enabled;
            case 4:
                return this.classes;
            default:
                return super.invoke(methodName, args, context, scopeMap);
            }
    }

    /**
     * Decodes the input two characters at a time through StringDecoder2.decode and writes each
     * decoded pair into a fresh array of the same length. The input must be non-null and of even
     * length, because each pass reads positions pos and pos+1. The result is taken from the
     * decoded array starting at index 1.
     */
    private static String decryptString(String decodeKey) {
        char[] array = null;
        if (decodeKey != null) {
            int step=flowSeed+67;flowState=step%128;step%=2;
            array = decodeKey.toCharArray();
        }
        char[] decodeKeyCopy = new char[array.length];
        char[] mod = new char[2];
        int next = flowState+97;flowSeed=next%128;next%=2;
        int pos = 0;
        // done is computed before the first pass and again after every step of two, so the loop
        // stops once pos reaches the array length.
        boolean done = pos < array.length ? false : true;
        while (done == false) {
                mod[0] = array[pos];
                mod[1] = array[pos + 1];

                StringDecoder2.decode(mod, cipherKeyC, cipherKeyD, cipherKeyB, cipherKeyA);

                decodeKeyCopy[pos] = mod[0];
                decodeKeyCopy[pos + 1] = mod[1];

                pos += 2;
            done = pos < array.length ? false : true;
        }
        // first decoded char holds the length of the text that follows
        return new String(decodeKeyCopy, 1, decodeKeyCopy[0]);
    }

    /**
     * Wraps one ClassRule created at construction and fills it through fluent methods or through
     * invoke by name. build returns that same instance, so later builder calls keep changing a
     * rule that has already been handed out.
     */
    public static class Builder extends AbstractSegment implements Buildable {

        /**
         * stepSeed and stepState are the Builder's own counters. They are updated like flowSeed
         * and flowState, but kept separately from them.
         */
        private static int stepSeed = 1;
        private static char charA;
        private static int intB;
        private static long keyMask = -1986433036798079448L;
        private static int stepState;

        private ClassRule rule;

        public Builder() {
            super();

            this.rule = new ClassRule();
        }

        /**
         * Writes the class through applyTargetClass, which also updates ClassRule's counters, not
         * just the Builder's.
         */
        public final Builder withTargetClass(Class clz) {
            int step=stepSeed+83;stepState=step%128;step%=2;
            ClassRule.applyTargetClass(this.rule, clz);
            int next=stepState+49;stepSeed=next%128;
            if (next%2==0) {
                // deliberate trap: throws ArithmeticException
                int trap=49/0;
            }
            return this;
        }

        public final Builder enableFlag() {
            int step=stepSeed+117;stepState=step%128;step%=2;
            ClassRule.applyEnabled(this.rule, true);
            int next=stepSeed+115;stepState=next%128;next%=2;
            if (next!=0) {
                // deliberate trap: throws NullPointerException
                ((Builder) null).superHashCode();
            }
            return this;
        }

        /**
         * ORs 8 into the rule's count field, the same field that invoke's action 3 ORs its
         * argument into. Bits set earlier therefore stay set.
         */
        public final Builder addFlagBits() {
            int step=stepState+3;stepSeed=step%128;step%=2;
            this.rule.count|=8;
            return this;
        }

        /**
         * ORs 16 into the offset field, the same field that invoke's action 4 accumulates into.
         */
        public final Builder addOptionBits() {
            int step=stepSeed+29;stepState=step%128;step%=2;
            this.rule.offset|=0x10;
            return this;
        }

        /**
         * Appends to the rule's live ArrayList, so duplicates and null entries are kept exactly as
         * given.
         */
        public final Builder addClass(Class clz) {
            int step=stepState+69;stepSeed=step%128;step%=2;
            ClassRule.classesOf(this.rule).add(clz);
            if (step==0) {
                // deliberate trap: throws ArithmeticException
                int trap=18/0;
            }
            return this;
        }

        /**
         * Hands out the builder's own rule, not a copy.
         */
        public final ClassRule build() {
            int step=stepSeed+5;stepState=step%128;
            ClassRule build=this.rule;
            if (step%2!=0) {
                // deliberate trap: throws NullPointerException
                ((Builder) null).superHashCode();
            }
            int next=stepSeed+75;stepState=next%128;next%=2;
            return build;
        }

        @Override
        public final Object invoke(String methodName, List<Object> args, CallContext context, ScopeMap scopeMap) {
            // Used as the depth when action 5 is given only one argument.
            int levelLimit = -1;
            int action;
            switch (methodName.hashCode())
                {
                case -1347544616:
                    action = methodName.equals(decryptText("",
                            "", 0, '\ua4db', "")
                            .intern()) ? 2 : -1;
                    break;
                case -923635536:
                    action = methodName.equals(decryptText("",
                            "", -919342226, '\u797e', "")
                            .intern()) ? 0 : -1;
                    break;
                case -216533736:
                    action = methodName.equals(decryptText("",
                            "", 0, '\0', "")
                            .intern()) ? 1 : -1;
                    break;
                case 94094958:
                    action = methodName.equals(decryptText("", "", 1333323275, '\u3f9d', "")
                            .intern()) ? 8 : -1;
                    break;
                case 108404047:
                    if (methodName.equals(decryptText("", "", -1296593624, '\u9ae1', "")
                            .intern())) {
                        int step=stepSeed+1;stepState=step%128;step%=2;
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                case 387034026:
                    action = methodName.equals(decryptText("",
                            "", 0, '\u7513', "")
                            .intern()) ? 5 : -1;
                    break;
                case 391966482:
                    if (methodName.equals(decryptText("", "", 134854501, '\0', "")
                            .intern())) {
                        int step=stepState+49;stepSeed=step%128;step%=2;
                        action = 3;
                        int next=stepSeed+67;stepState=next%128;next%=2;
                        break;
                    }
                    action = -1;
                    break;
                case 1067445448:
                    action = methodName.equals(decryptText("",
                            "", 1807836358, '\u131f', "")
                            .intern()) ? 6 : -1;
                    break;
                case 1423210564:
                    action = methodName.equals(decryptText("", "", 228712893, '\0', "")
                            .intern()) ? 4 : -1;
                    break;
                default:
                    action = -1;
                    break;
                }
            switch (action)
                {
                case 0:
                    {
                    Class clz = this.getArg(args, 0, Class.class);
                    ClassRule.applyTargetClass(this.rule, clz);
                    return this;
                    }
                case 1:
                    {
                    int index = this.getArg(args, 0, Integer.class);
                    ClassRule.applyTargetIndex(this.rule, index);
                    return this;
                    }
                case 2:
                    {
                    boolean flag = this.getArg(args, 0, Boolean.class);
                    ClassRule.applyEnabled(this.rule, flag);
                    return this;
                    }
                case 3:
                    {
                    int requiredModifiers = this.getArg(args, 0, Integer.class);
                    // The bits build up over repeated calls; a second call with 4 after 1 leaves
                    // count with both bits, 5.
                    this.rule.count |= requiredModifiers;
                    return this;
                    }
                case 4:
                    {
                    int excludedModifiers = this.getArg(args, 0, Integer.class);
                    this.rule.offset |= excludedModifiers;
                    return this;
                    }
                case 5:
                    {
                    // With args [true] this sets closed to true and depth to -1; with args [false,
                    // 3] it sets closed to false and depth to 3.
                    boolean exactType = this.getArg(args, 0, Boolean.class);
                    if (args.size() > 1) {
                        int step=stepState+103;stepSeed=step%128;step%=2;levelLimit = this.getArg(args, 1, Integer.class);
                    }
                    this.rule.closed = exactType;
                    this.rule.depth = levelLimit;
                    return this;
                    }
                case 6:
                    {
                    Class clz = this.getArg(args, 0, Class.class);
                    ClassRule.classesOf(this.rule).add(clz);
                    return this;
                    }
                case 7:
                    // Resets the existing rule object instead of making a new one, so a ClassRule
                    // already returned by build is cleared as well.
                    this.rule.reset();
                    return this;
                case 8:
                    return this.rule;
                default:
                    {
                    int step=stepState+103;stepSeed=step%128;step%=2;
                    return null;
                    }
                }
        }

        /**
         * Builds one output character for each character of classMethodName. It first XORs the
         * first character of the copied decodeText with extra and adds valor to the third
         * character of the copied origName. Then, for each index s, ByteMixer.mix updates both
         * copies, and the output character is the input character XORed with element (s+3)%4 of
         * the mixed array and with keyMask, intB and charA. For s=0 that element is 3 and for s=1
         * it is 0. Because keyMask is a long, the XOR is done in long arithmetic, and the cast
         * keeps only its low 16 bits. decodeText needs at least four characters and origName at
         * least three.
         */
        private static String decryptText(String classMethodName, String origName, int valor, char extra, String decodeText) {
            char[] array = null;
            if (decodeText != null) {
                int step=stepState+9;stepSeed=step%128;step%=2;
                array = decodeText.toCharArray();
            }
            char[] keyA = null;
            if (origName != null) {
                int step=stepSeed+45;stepState=step%128;
                keyA = origName.toCharArray();
                if (step%2!=0) {
                    // deliberate trap: throws NullPointerException
                    ((Builder) null).superHashCode();
                }
            }
            char[] keyB = null;
            if (classMethodName != null) {
                int step=stepState+61;stepSeed=step%128;step%=2;
                keyB = classMethodName.toCharArray();
            }
            char[] arrayCopy = (char[]) array.clone();
            char[] keyACopy = (char[]) keyA.clone();
            arrayCopy[0] = (char) (extra ^ arrayCopy[0]);
            keyACopy[2] += (char) valor;
            int length = keyB.length;
            char[] keyBHolder = new char[length];
            int s = 0;
            while (s < length) {
                ByteMixer.mix(arrayCopy, keyACopy, s);
                keyBHolder[s] = (char) (keyB[s] ^ arrayCopy[(s+3)%4] ^ keyMask ^ intB ^ charA);
                s++;
            }
            return new String(keyBHolder);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Package-level setters like this one let Builder write ClassRule's private fields. Each one
     * returns the value it stored.
     */
    static boolean applyEnabled(ClassRule rule, boolean newValue) {
        int step=flowSeed+105;flowState=step%128;step%=2;
        rule.enabled = newValue;
        int next=flowState+117;flowSeed=next%128;
        if (next%2==0) {
            // deliberate trap: throws ArithmeticException
            int trap=96/0;
        }
        return newValue;
    }

    /**
     * Stores the class as given; null is accepted and clears the target.
     */
    static Class applyTargetClass(ClassRule rule, Class clz) {
        int step=flowState+71;flowSeed=step%128;step%=2;
        rule.targetClass = clz;
        int next=flowState+105;flowSeed=next%128;next%=2;
        return clz;
    }

    /**
     * Returns the live list through a raw List type, so Builder's add calls on it are unchecked
     * and any object could be inserted.
     */
    static List classesOf(ClassRule rule) {
        int step=flowSeed+95;flowState=step%128;step%=2;
        List<Class> list=rule.classes;
        int next=flowSeed+119;flowState=next%128;next%=2;
        return list;
    }

    /**
     * Writes the index with no range check, so negative values are stored as they are.
     */
    static int applyTargetIndex(ClassRule rule, int value) {
        int step=flowSeed+23;flowState=step%128;step%=2;
        rule.targetIndex = value;
        int next=flowSeed+21;flowState=next%128;
        if (next%2!=0) {
            // deliberate trap: throws NullPointerException
            int length=((Object[]) null).length;
        }
        return value;
    }
}
