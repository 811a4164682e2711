/*
 * Continuation state for a suspend function. On resume it stores the result, sets the label's sign
 * bit and re-enters the function with itself, and its spilled fields carry locals across
 * suspensions.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public int label;
    public final SuspendFunction module;
    public Object result;
    public Object spilledValueA;
    public Object spilledValueB;
    public Object spilledValueC;

    public SuspendContinuation(SuspendFunction suspendFunction, Continuation2 continuation) {
        super(continuation);
        this.module = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.module.invoke(null, this);
    }
}
