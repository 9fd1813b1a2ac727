package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import sun.misc.Unsafe;

/**
 * The script engine. ParserUtils and ExpressionParser can't initialise (their token and
 * keyword tables are hidden strings), so the scripts here are node trees built the way
 * ExpressionParser builds them, run in a section scope the way RemoteConfig3 makes it.
 */
public class ScriptEngineTest {
    private Scope section;
    private AdHandlerManager manager;

    @Before
    public void setUp() throws Exception {
        section = new Scope(null, Scope.createRegistry(), true);
        manager = new AdHandlerManager(null, new DataStore2(), null, new ScopedRegistry(
                config(null, false, Collections.<Rule>emptyList(), Collections.<String, ActionRequest>emptyMap()), null),
                section);
    }

    /** An object made without its constructor, which reads hidden keys; the named fields are set. */
    static <T> T made(Class<T> type, Object... namesAndValues) throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        T made = type.cast(((Unsafe) theUnsafe.get(null)).allocateInstance(type));
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Field field = type.getDeclaredField((String) namesAndValues[i]);
            field.setAccessible(true);
            field.set(made, namesAndValues[i + 1]);
        }
        return made;
    }

    /** A section's configuration as AppConfig holds it: the section it extends, its rules and functions. */
    static AppConfig config(String parent, boolean onlyExtended, List<Rule> rules, Map<String, ActionRequest> functions)
            throws Exception {
        return made(AppConfig.class, "value", parent, "enabled", onlyExtended, "rules", rules,
                "namedConfigs", functions);
    }

    private static IntegerValue i(int v) { return new IntegerValue(v, null); }
    private static StringValue s(String v) { return new StringValue(v, null); }
    private static VariableExpression v(String name) { return new VariableExpression(name, null); }
    private static PairExpression set(String name, ExprNode e) { return new PairExpression(v(name), e, null); }
    private static AddExpression add(ExprNode l, ExprNode r) { return new AddExpression(l, r, null); }
    private static EqualityExpression eq(ExprNode l, ExprNode r) { return new EqualityExpression(l, r, null); }
    private static WrapperNode st(ExprNode e) { return new WrapperNode(e); }
    private static TokenChain block(Node... nodes) { return new TokenChain(Arrays.asList(nodes)); }

    // (target).name(args), as parseDotAccess builds it; a bare variable as target would first be
    // checked against a hidden keyword.
    private static InvokeExpression call(ExprNode target, String name, ExprNode... args) {
        return new InvokeExpression(new WrapperExpression(target, null), name, null, Arrays.asList(args), null);
    }

    private Object eval(ExprNode e) {
        return e.evaluate(section, manager).getValue();
    }

    @Test(timeout = 10000)
    public void loopsFollowContinueBreakAndReturn() {
        section.declareAll(Arrays.asList("sum", "n"));
        // sum = 0;
        // for (i = 0; i < 9; i = i + 1) { if (i == 2) continue; if (i == 5) break; sum = sum + i; }
        // n = 0; while (n < 9) { n = n + 1; if (n == 4) break; }
        // while (n < 9) { n = n + 1; for (k = 0; k < 3; k = k + 1) { if (k == 1) return sum * 10 + n; } }
        // sum = -1;
        TokenChain script = block(
                st(set("sum", i(0))),
                new ForStep(set("i", i(0)), new IsNegative(v("i"), i(9), null), set("i", add(v("i"), i(1))),
                        block(new ConditionalStep(eq(v("i"), i(2)), new TextTokenOne(), null),
                                new ConditionalStep(eq(v("i"), i(5)), new TextTokenTwo(), null),
                                st(set("sum", add(v("sum"), v("i")))))),
                st(set("n", i(0))),
                new CompositeResolver(new IsNegative(v("n"), i(9), null),
                        block(st(set("n", add(v("n"), i(1)))),
                                new ConditionalStep(eq(v("n"), i(4)), new TextTokenTwo(), null))),
                new CompositeResolver(new IsNegative(v("n"), i(9), null), block(st(set("n", add(v("n"), i(1)))),
                        new ForStep(set("k", i(0)), new IsNegative(v("k"), i(3), null), set("k", add(v("k"), i(1))),
                                block(new ConditionalStep(eq(v("k"), i(1)), new PrefixedNode(
                                        add(new MultiplyExpression(v("sum"), i(10), null), v("n"))), null))))),
                st(set("sum", i(-1))));

        ValueHolder result = script.evaluate(section, manager);

        assertEquals(85, result.getValue());
        assertTrue(result.isFlag());
        assertEquals(8, section.lookup("sum"));
        assertEquals(5, section.lookup("n"));
        // if / else
        section.declareAll(Collections.singletonList("branch"));
        new ConditionalStep(eq(v("n"), i(0)), st(set("branch", s("then"))), st(set("branch", s("else"))))
                .evaluate(section, manager);
        assertEquals("else", section.lookup("branch"));
    }

    @Test(timeout = 10000)
    public void assignmentReachesTheNearestScopeHoldingTheName() {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("parsed", add(v("a"), i(1)));
        section = new Scope(values, Scope.createRegistry(), true);
        section.declareAll(Arrays.asList("g", "seen"));
        Scope outer = new Scope(section);

        // { a = 2; { g = a; local = 1; } seen = parsed; }
        block(st(set("a", i(2))), block(st(set("g", v("a"))), st(set("local", i(1)))),
                st(set("seen", v("parsed")))).evaluate(outer, manager);

        assertEquals(2, section.lookup("g"));
        // a section value the parser made is an expression, evaluated where it is read
        assertEquals(3, section.lookup("seen"));
        for (String blockLocal : new String[]{"a", "local"}) {
            try {
                outer.lookup(blockLocal);
                fail(blockLocal + " left its block");
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void tryCatchBindsTheThrownExceptionInTheCatchBlockOnly() {
        section.declareAll(Arrays.asList("before", "caught"));
        // try { before = 1; r = "zz".substring(5); before = 2; } catch (e) { caught = e; }
        new TryCatchStep(block(st(set("before", i(1))), st(set("r", call(s("zz"), "substring", i(5)))),
                st(set("before", i(2)))), block(st(set("caught", v("e")))), v("e")).evaluate(section, manager);

        assertEquals(1, section.lookup("before"));
        Throwable caught = (Throwable) section.lookup("caught");
        assertTrue(caught.getCause() instanceof InvocationTargetException);
        assertTrue(caught.getCause().getCause() instanceof StringIndexOutOfBoundsException);
        try {
            section.lookup("e");
            fail("the catch variable left its block");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void invokeReachesBridgeHandlersScriptObjectsAndJavaMethods() {
        TestBridge bridge = new TestBridge();
        try {
            bridge.registerHandlers();
        } catch (RuntimeException hiddenNames) {
            // AdBase's own handler names are hidden strings; the bridge's entries are in place
        }
        section.define("bridge", bridge);
        assertEquals("shown", eval(call(v("bridge"), "show", s("x"), i(1))));
        assertEquals(Arrays.<Object>asList("x", 1), bridge.args);
        assertSame(manager.getCallbackHandler(), bridge.callback);

        section.define("store", new ScriptFunction() {
            @Override
            public Object call(AdHandlerManager m, String name, List<Object> args, Scope scope) {
                return name + args;
            }
        });
        assertEquals("sum[2, 3]", eval(call(v("store"), "sum", i(2), i(3))));

        // an instance method, a static one of a class, a method of Class itself
        assertEquals("bc", eval(call(s("abcd"), "substring", i(1), i(3))));
        section.define("ints", Integer.class);
        assertEquals("ff", eval(call(v("ints"), "toHexString", i(255))));
        assertEquals("Integer", eval(call(v("ints"), "getSimpleName")));

        // method<long>(-5): the given parameter types pick the overload
        section.define("math", Math.class);
        section.define("longType", long.class);
        assertEquals(5L, eval(new InvokeExpression(new WrapperExpression(v("math"), null), "abs",
                Collections.<ExprNode>singletonList(v("longType")), Collections.<ExprNode>singletonList(i(-5)), null)));
    }

    // A name the section does not define falls to the session's functions (DataStore2). FunctionCall
    // first checks its built-in log function, whose name is hidden, so the test puts the session's
    // store into the scope itself (the code does not) and reaches its dispatch through
    // InvokeExpression. The store's names are hidden too: none matches until the test names one.
    @Test
    public void sessionFunctionsDispatchByNameAndFailForOthers() throws Exception {
        try {
            eval(new FunctionCall("t1", Collections.<ExprNode>emptyList(), null));
            fail("FunctionCall's built-in name is hidden");
        } catch (RuntimeException hiddenName) {
        }
        section.define("session", manager.getDataStore());
        section.define("strings", String.class);
        // session.t1().whereInstanceOf(strings).build()
        InvokeExpression matcher = call(call(call(v("session"), "t1"), "whereInstanceOf", v("strings")), "build");
        assertUnknown(matcher);
        DataStore2.MATCHER_BUILDER = "t1";
        try {
            EventMatcher built = (EventMatcher) eval(matcher);
            Holder holder = new Holder();
            holder.name = "n";
            holder.one = 1;
            List<Object> none = Collections.emptyList();
            assertTrue(built.matches(ObjectFieldFactory.forField(Holder.class.getDeclaredField("name"), holder),
                    section, manager, none));
            assertFalse(built.matches(ObjectFieldFactory.forField(Holder.class.getDeclaredField("one"), holder),
                    section, manager, none));
            assertUnknown(call(v("session"), "other"));
        } finally {
            DataStore2.MATCHER_BUILDER = null;
        }
    }

    private void assertUnknown(ExprNode call) {
        try {
            eval(call);
            fail("a hidden or unknown name is known");
        } catch (RuntimeException unknown) {
            assertTrue(unknown.getCause() instanceof NoSuchMethodException);
        }
    }

    @Test
    public void arithmeticKeepsTheWidestNumberType() {
        LongValue two = new LongValue(2L, null);
        DoubleValue half = new DoubleValue(0.5, null);
        assertEquals(3, eval(add(i(1), i(2))));
        assertEquals(3L, eval(add(i(1), two)));
        assertEquals(2.5, eval(add(two, half)));
        assertEquals("a1", eval(add(s("a"), i(1))));
        assertEquals("1a", eval(add(i(1), s("a"))));
        assertEquals(-5, eval(new Subtract(i(0), i(5), null)));
        assertEquals(14L, eval(new MultiplyExpression(i(7), two, null)));
        assertEquals(3, eval(new DivideExpression(i(7), i(2), null)));
        assertEquals(14.0, eval(new DivideExpression(i(7), half, null)));
        assertEquals(1, eval(new Modulo(i(7), i(3), null)));
        assertEquals(1L, eval(new Modulo(i(7), new LongValue(3L, null), null)));
        assertEquals(0.5, eval(new Modulo(new DoubleValue(2.5, null), i(1), null)));
    }

    @Test
    public void comparisonsCompareNumbersByValueAndOthersByIdentity() {
        assertEquals(true, eval(eq(i(1), new DoubleValue(1.0, null))));
        assertEquals(true, eval(eq(s("10"), i(10))));
        assertEquals(false, eval(new NotEqual(new LongValue(2L, null), i(2), null)));
        assertEquals(true, eval(new GreaterThanExpression(i(3), new DoubleValue(2.5, null), null)));
        assertEquals(true, eval(new IsNonNegative(i(2), i(2), null)));
        assertEquals(false, eval(new IsNonPositive(i(3), i(2), null)));
        assertEquals(false, eval(new IsNegative(i(2), i(2), null)));

        assertEquals(true, eval(eq(s("ad"), s("ad"))));
        section.define("o1", new JSONObject());
        section.define("o2", new JSONObject());
        assertEquals(false, eval(eq(v("o1"), v("o2"))));
        assertEquals(true, eval(new NotEqual(v("o1"), v("o2"), null)));
        try {
            eval(new IsNegative(s("a"), s("b"), null));
            fail("strings have no order");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void logicShortCircuitsAndReadsTruthiness() {
        section.declareAll(Collections.singletonList("touched"));
        assertEquals(true, eval(new OrExpression(i(1), set("touched", i(1)), null)));
        assertEquals(false, eval(new AndExpression(i(0), set("touched", i(1)), null)));
        assertNull(section.lookup("touched"));
        assertEquals(true, eval(new AndExpression(s("x"), set("touched", i(1)), null)));
        assertEquals(1, section.lookup("touched"));

        Object[] falsy = {null, 0, 0L, 0.0, "", false};
        for (Object value : falsy) {
            section.define("x", value);
            assertEquals("!" + value, true, eval(new NotExpression(v("x"), null)));
        }
        Object[] truthy = {1, -1L, 0.5, "0", true, new Object()};
        for (Object value : truthy) {
            section.define("x", value);
            assertEquals("!" + value, false, eval(new NotExpression(v("x"), null)));
        }
    }

    @Test
    public void indexingReadsAndWritesListsMapsJsonAndArrays() throws Exception {
        // list = [1, 2, 3]; list[1] = list[0] + 10;
        eval(set("list", new ListNode(Arrays.<ExprNode>asList(i(1), i(2), i(3)), null)));
        assertEquals(11, eval(new IndexAssign(v("list"), i(1), add(new IndexGet(v("list"), i(0), null), i(10)), null)));
        assertEquals(Arrays.asList(1, 11, 3), section.lookup("list"));

        // obj = {"k": 1}; obj["k2"] = obj["k"] + 1;
        eval(set("obj", new MapExpression(Collections.<String, ExprNode>singletonMap("k", i(1)), null)));
        eval(new IndexAssign(v("obj"), s("k2"), add(new IndexGet(v("obj"), s("k"), null), i(1)), null));
        assertEquals(2, ((JSONObject) section.lookup("obj")).get("k2"));

        section.define("jarr", new JSONArray("[5, 6]"));
        eval(new IndexAssign(v("jarr"), i(0), new IndexGet(v("jarr"), i(1), null), null));
        assertEquals("[6,6]", section.lookup("jarr").toString());

        Map<String, Object> map = new HashMap<String, Object>();
        section.define("map", map);
        eval(new IndexAssign(v("map"), s("m"), new IndexGet(v("list"), i(2), null), null));
        assertEquals(3, map.get("m"));

        String[] array = {"a", "b"};
        section.define("arr", array);
        eval(new IndexAssign(v("arr"), i(0), new IndexGet(v("arr"), i(1), null), null));
        assertEquals(Arrays.asList("b", "b"), Arrays.asList(array));
    }

    static class Base {
        protected Runnable inherited;
    }

    static class Holder extends Base {
        public Runnable open;
        Runnable closed;
        Thread thread;
        Integer one;
        Integer two;
        String name;
        Holder inner;
        List<Holder> items;
    }

    @Test
    public void fieldFindersFollowTypeModifiersSkipsAndDepth() {
        ReflectionUtils utils = new ReflectionUtils();
        assertEquals("open", utils.findFieldByCriteria(Holder.class, Runnable.class, 0, false, 0, 0, false,
                Modifier.PUBLIC).getName());
        assertEquals("closed", utils.findFieldByCriteria(Holder.class, Runnable.class, 0, false, 0, Modifier.PUBLIC,
                true, 0).getName());
        FieldDefinition runnables = new FieldDefinition();
        runnables.configure(Runnable.class, 0, false, 0, 0, false, 0);
        assertEquals(new HashSet<String>(Arrays.asList("open", "closed", "thread")),
                fieldNames(utils.listFields(Holder.class, runnables)));
        runnables.configure(Runnable.class, 0, false, 0, 0, true, 0);
        assertEquals(new HashSet<String>(Arrays.asList("open", "closed")), fieldNames(utils.listFields(Holder.class, runnables)));
        assertNull(utils.findFieldByCriteria(Holder.class, Runnable.class, 0, false, 0, 0, false, Modifier.PROTECTED));
        assertEquals("inherited", utils.findFieldByCriteria(Holder.class, Runnable.class, 0, true, -1, 0, false,
                Modifier.PROTECTED).getName());
        assertNull(utils.findFieldByCriteria(Holder.class, Runnable.class, 0, true, 0, 0, false, Modifier.PROTECTED));
        Field first = utils.findFieldByCriteria(Holder.class, Integer.class, 0, false, 0, 0, true, 0);
        Field second = utils.findFieldByCriteria(Holder.class, Integer.class, 1, false, 0, 0, true, 0);
        assertEquals(new HashSet<String>(Arrays.asList("one", "two")),
                new HashSet<String>(Arrays.asList(first.getName(), second.getName())));
        assertNull(utils.findFieldByCriteria(Holder.class, Integer.class, 2, false, 0, 0, true, 0));
        assertEquals("thread", utils.findFieldByTypeName(Holder.class, "JAVA.LANG.THR").getName());

        Holder holder = new Holder();
        holder.name = "top";
        holder.inner = new Holder();
        holder.inner.name = "deep";
        Holder listed = new Holder();
        listed.name = "listed";
        holder.items = new ArrayList<Holder>(Collections.singletonList(listed));
        assertEquals("top", ReflectionUtils.findStringFieldOf(holder, "t.p"));

        ObjectFieldFactory factory = new ObjectFieldFactory();
        assertEquals("deep", factory.findField(holder, nameIs("deep"), null, null, 1, false).getValue());
        assertNull(factory.findField(holder, nameIs("deep"), null, null, 0, false));
        assertNull(factory.findField(holder, nameIs("listed"), null, null, 1, false));
        assertEquals("listed", factory.findField(holder, nameIs("listed"), null, null, 1, true).getValue());
        assertTrue(factory.findStrings(holder, null, 1).containsAll(Arrays.asList("top", "deep")));
    }

    private static Set<String> fieldNames(List<Field> fields) {
        Set<String> names = new HashSet<String>();
        for (Field field : fields) {
            names.add(field.getName());
        }
        return names;
    }

    private static FieldFilter nameIs(final String value) {
        return new FieldFilter() {
            @Override
            public boolean test(ObjectField field) {
                return value.equals(field.getValue());
            }
        };
    }

    static class Api {
        public String name() { return null; }
        Object value(int x) { return null; }
        String join(int a, String b) { return null; }
    }

    private static Set<String> names(List<Method> methods) {
        Set<String> names = new HashSet<String>();
        for (Method method : methods) {
            names.add(method.getName());
        }
        return names;
    }

    @Test
    public void methodFinderFollowsTheDefinition() {
        MethodDefinition byReturn = new MethodDefinition();
        MethodDefinition.setTargetClassOf(byReturn, String.class);
        MethodDefinition.setStrictOf(byReturn, false);
        assertEquals(new HashSet<String>(Arrays.asList("name", "join")), names(MethodFinder.findMethods(Api.class, byReturn)));
        MethodDefinition.setLimitOf(byReturn, 2);
        assertEquals(Collections.singleton("join"), names(MethodFinder.findMethods(Api.class, byReturn)));

        MethodDefinition strict = new MethodDefinition();
        MethodDefinition.setTargetClassOf(strict, Object.class);
        assertEquals(Collections.singleton("value"), names(MethodFinder.findMethods(Api.class, strict)));

        MethodDefinition byArgs = new MethodDefinition();
        MethodDefinition.setExcludesOf(byArgs, Arrays.<Class>asList(int.class, String.class));
        assertEquals(Collections.singleton("join"), names(MethodFinder.findMethods(Api.class, byArgs)));

        MethodDefinition notString = new MethodDefinition();
        MethodDefinition.getIncludesOf(notString).add(String.class);
        assertEquals(Collections.singleton("value"), names(MethodFinder.findMethods(Api.class, notString)));

        MethodDefinition skipOne = new MethodDefinition();
        MethodDefinition.setTargetClassOf(skipOne, String.class);
        MethodDefinition.setModeOf(skipOne, 1);
        assertEquals(1, MethodFinder.findMethods(Api.class, skipOne).size());

        MethodDefinition publicOnes = new MethodDefinition();
        publicOnes.assign(Modifier.PUBLIC, 0, false, 0);
        assertEquals(Collections.singleton("name"), names(MethodFinder.findMethods(Api.class, publicOnes)));
        publicOnes.assign(Modifier.PUBLIC, 0, true, -1);
        assertTrue(names(MethodFinder.findMethods(Api.class, publicOnes)).contains("hashCode"));
    }

    @Test(timeout = 10000)
    public void methodDefinitionBuilderGivesNullForAnUnknownName() {
        assertNull(new MethodDefinition.Builder().invoke2("t1", new ArrayList<Object>(), null, null));
    }

    @Test
    public void jsonUtilsMapCopyMergeAndClean() throws Exception {
        assertNull(JsonUtils.mapArray(null, null));
        assertEquals(Arrays.asList("a", "c"), JsonUtils.mapArray(new JSONArray("[\"a\", \"b\", \"c\"]"),
                new JsonUtils.ArrayItemExtractor<String>() {
                    @Override
                    public String extractItem(JSONArray array, int idx) {
                        return idx == 1 ? null : array.optString(idx);
                    }
                }));
        JSONObject obj = new JSONObject("{\"list\": [\"x\"], \"n\": 1, \"s\": \"\", \"in\": {\"e\": \"\", \"k\": \"v\"}}");
        List<String> fallback = Collections.singletonList("d");
        assertEquals(Collections.singletonList("x"), JsonUtils.getStringList(obj, "list", fallback));
        assertSame(fallback, JsonUtils.getStringList(obj, "none", fallback));
        assertEquals("1", JsonUtils.toStringMap(obj).get("n"));
        assertEquals("n", JsonUtils.findExistingKey(obj, new JSONArray("[\"none\", \"n\"]")));
        assertTrue(JsonUtils.matchesAny("abc", new JSONArray("[\"x.*\", \"a.c\"]")));
        assertFalse(JsonUtils.matchesAny("abc", new JSONArray("[\"x.*\"]")));

        JSONObject copy = JsonUtils.copy(obj);
        copy.put("n", 2);
        assertEquals(1, obj.get("n"));
        assertEquals(0, JsonUtils.copy(null).length());
        JSONObject merged = JsonUtils.merge(copy, new JSONObject("{\"n\": 3, \"m\": 4}"));
        assertSame(copy, merged);
        assertEquals(3, merged.get("n"));
        assertEquals(4, merged.get("m"));
        assertTrue(merged.has("list"));

        JsonUtils.truncateStrings(obj, 10);
        assertFalse(obj.has("s"));
        assertFalse(obj.getJSONObject("in").has("e"));
        assertEquals("v", obj.getJSONObject("in").get("k"));
    }

    /** A bridge with one handler entry, as the bridges make them. */
    static final class TestBridge extends AdBase {
        List<Object> args;
        AdRequest2 callback;

        TestBridge() {
            super("test", null);
        }

        @Override
        Map<String, Entry> createHandlers() {
            Map<String, Entry> handlers = new HashMap<String, Entry>();
            handlers.put("show", new Entry() {
                @Override
                public Object handle(List<Object> list, AdRequest2 adRequest2) {
                    args = list;
                    callback = adRequest2;
                    return "shown";
                }
            });
            return handlers;
        }

        @Override
        Class findClass(String name) {
            return null;
        }

        @Override
        public String defaultValue() {
            return null;
        }
    }
}
