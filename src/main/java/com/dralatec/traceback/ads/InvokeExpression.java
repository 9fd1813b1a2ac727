/*
 * Evaluates a named call on a target expression. The call arguments are evaluated once, first, and
 * the call is then routed by what the target is. A variable with one reserved name runs a function
 * found in the manager's ad configuration. An EventInvoker or ScriptFunction value handles the
 * call itself. Any other object is called by reflection through FieldCombiner, where optional type
 * expressions, kept apart from the call arguments, ask for an exact signature.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class InvokeExpression extends FunctionCall {
    /**
     * Type expressions for exact-signature lookup. The field is null when none were given, and
     * then methods are matched by the runtime arguments instead.
     */
    private ExprNode args[];
    private ExprNode target;

    public InvokeExpression(ExprNode target, String name, List<ExprNode> args, List<ExprNode> arguments
            , LabeledCount labeledInfo) {
        super(name, arguments, labeledInfo);
        this.target = target;
        // Copying into a new array keeps later changes to the caller's list out of this node.
        if (args != null) {
            this.args = new ExprNode[args.size()];
            args.toArray(this.args);
        }
    }

    @Override
    public final ValueHolder evaluateNode(Scope scope, AdHandlerManager manager) {
        // Arguments are evaluated before the target, so their side effects happen first.
        List<Object> parsedArguments = evaluateArguments(scope, manager);
        if (target instanceof VariableExpression
                && ((VariableExpression) target).getName().equals(decode(0, '\udd8f', 5).intern())) {
            ActionRequest scriptFunction = manager.getAdConfig().findFunction(getName());
            return scriptFunction.execute(scope, manager, parsedArguments).setFlag(false);
        }
        Object targetValue = target.evaluate(scope, manager).getValue();
        if (targetValue instanceof EventInvoker) {
            Object value = ((EventInvoker) targetValue).invoke2(getName(), parsedArguments,
                    manager.getCallbackHandler(), scope);
            return new ValueHolder(value);
        } else if (targetValue instanceof ScriptFunction) {
            ScriptFunction function = (ScriptFunction) targetValue;
            String name = getName();
            manager.getCallbackHandler();
            Object value = function.call(manager, name, parsedArguments, scope);
            return new ValueHolder(value);
        } else {
            try {
                Method method;
                if (args != null) {
                    // if arguments where passed to the expression, we will find an exact match using the types
                    // of the passed arguments
                    List<Class> classes = new ArrayList<Class>();
                    // Each type expression must evaluate to a Class; any other value makes the
                    // cast throw, and the final catch wraps that in a RuntimeException.
                    for (ExprNode argument: args)
                        classes.add((Class)argument.evaluate(scope, manager).getValue());
                    method = FieldCombiner.findExactMethod(targetValue, getName(), classes);
                } else {
                    method = FieldCombiner.findMethod(targetValue, getName(), parsedArguments);
                }
                // When no method is found, the error is logged and then thrown as
                // NoSuchMethodException. Because that exception is checked, the last catch
                // rethrows it inside a RuntimeException.
                if (method != null) {
                    // Arguments are passed in evaluation order. An exception from the invoked
                    // method arrives wrapped by reflection and is rethrown through the last catch.
                    Object value = method.invoke(targetValue, parsedArguments.toArray());
                    return new ValueHolder(value);
                } else {
                    LogHelper.logError(manager.getLogTag(), new StringBuilder().append(decode(5, '\u657f', 7).intern())
                            .append(getName()).append(describeArgs())
                            .append(decode(12, '\0', 20).intern())
                            .append(parsedArguments).toString(), null);
                    throw new NoSuchMethodException(new StringBuilder().append(decode(5, '\u657f', 7).intern())
                            .append(getName()).append(describeArgs())
                            .append(decode(12, '\0', 20).intern()).append(parsedArguments).toString());
                }
            } catch (IllegalAccessException exception) {
                // Access and argument-mismatch failures are only logged, and the method returns
                // null instead of a ValueHolder, so callers must expect a null result.
                LogHelper.logError(manager.getLogTag(), decode(32, '\ua2a8', 23).intern() + this, exception);
                return null;
            }  catch (IllegalArgumentException exception) {
                LogHelper.logError(manager.getLogTag(), decode(32, '\ua2a8', 23).intern() + this, exception);
                return null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        }
    }

    public String toString() {
        String result;

        result = formatArguments(getArguments());
        return result;
    }

    @Override
    final String formatArguments(Object[] arguments) {
        // The text joins the target, a separator, the name, the optional type list and the joined
        // arguments between two delimiters, so it depends on each part's toString.
        return target + decode(55, '\u9dfb', 1).intern()
                + getName() + describeArgs()
                + decode(56, '\0', 1).intern()
                + joinArray(arguments)
                + decode(57, '\0', 1).intern();
    }

    private String describeArgs() {
        // With no type expressions this returns an empty string, so plain calls print nothing
        // extra after the name.
        if (args != null) {
            return new StringBuilder()
                    .append(decode(58, '\ud5d1', 1).intern())
                    .append(joinArray(args))
                    .append(decode(59, '\u456f', 1).intern())
                    .toString();
        } else
            return "";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only after the superclass comparison passes are the target and the type expressions
        // compared.
        if (!super.equals(o)) return false;

        InvokeExpression that = (InvokeExpression) o;

        if (target != null ? !target.equals(that.target) : that.target != null)
            return false;
        return args != null ? args.equals(that.args) : that.args == null;

    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Folds target and args into the superclass hash with the multiply-by-31 scheme, counting
        // null as 0.
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (args != null ? args.hashCode() : 0);
        return result;
    }

    // Decodes an obfuscated string constant stored in encodedChars.
    private static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output character reads encodedChars at offset + i and XORs it with i *
            // decodeKey and key. The cast to char keeps the low 16 bits of the long result.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    private static char[] encodedChars = {};

    private static long decodeKey = 4118378620795984557L;
}
