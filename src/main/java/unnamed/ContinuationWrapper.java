/*
 * Wraps a continuation as a scoped coroutine. A result passed to onResult resumes the delegate
 * directly, while afterCompletion resumes the intercepted delegate through resumeCancellable.
 * getParent exposes the delegate as the parent stack frame when it is one.
 */
package unnamed;

public class ContinuationWrapper extends BaseCoroutine implements StackFrame {
    public final Continuation delegate;

    public ContinuationWrapper(Continuation delegate, CoroutineContext context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    public void onCancelled() {
    }

    @Override
    public void onResult(Object obj) {
        this.delegate.resumeWith(CompletionResults.toResult(obj));
    }

    @Override
    public final StackFrame getParent() {
        Continuation delegate = this.delegate;
        if (delegate instanceof StackFrame) {
            return (StackFrame) delegate;
        }
        return null;
    }

    @Override
    public void afterCompletion(Object obj) {
        SentinelHolder.resumeCancellable(Interception.intercepted(this.delegate), CompletionResults.toResult(obj));
    }
}
