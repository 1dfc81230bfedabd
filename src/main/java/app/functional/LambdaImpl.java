/*
 * Base for two-argument coroutine lambdas that reports a fixed arity of 2 and, before a completion
 * is attached, names itself after its function interface.
 */
package app.functional;

import app.functional.ContinuationImpl;

import kotlin.jvm.internal.FunctionBase;

public abstract class LambdaImpl extends ContinuationImpl implements FunctionBase {
    public final int arity = 2;

    public LambdaImpl(coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // With no completion set, the name is taken from the first generic interface.
        if (this.completion == null) {
            // For example, "kotlin.jvm.functions.Function2<...>" loses its 21-character prefix and
            // becomes "Function2<...>".
            String string = this.getClass().getGenericInterfaces()[0].toString();
            if (string.startsWith("kotlin.jvm.functions.")) {
                string = string.substring(21);
            }
            return string;
        }
        return super.toString();
    }
}
