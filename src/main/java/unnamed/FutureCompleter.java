/*
 * Cancels a FutureState from completeExceptionally. The passed throwable is ignored; the cause
 * comes from getCancellationCause for the current job. For a reusable state, it first settles the
 * reusable slot of the delegate Waiter2 with lock-free compare-and-swap. That step may finish the
 * work early or clear the slot before cancellation goes ahead.
 */
package unnamed;

import sun.misc.Unsafe;

public final class FutureCompleter extends FutureBase {
    public final FutureState state;

    public FutureCompleter(FutureState future) {
        this.state = future;
    }

    @Override
    public final void completeExceptionally(Throwable throwable) {
        JobHandle job = getJob();
        FutureState future = this.state;
        Throwable thr = future.getCancellationCause(job);
        if (future.isReusable()) {
            Waiter2 waiter = (Waiter2) future.delegate;
            long j = Waiter2.REUSABLE_OFFSET;
            retry:
            while (true) {
                // Each pass reads the slot again. CLAIMED is swapped for the cause and the method
                // returns without cancelling. An existing Throwable ends the call as well. Any
                // other value is swapped for null, and the loop exits to cancel.
                Object observed = UnsafeHolder.UNSAFE.getObjectVolatile(waiter, j);
                Sentinel expect = SentinelHolder.CLAIMED;
                if (TagUtils.isEqual(observed, expect)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        if (unsafe.compareAndSwapObject(waiter, Waiter2.REUSABLE_OFFSET, expect, thr)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(waiter, j) == expect);
                } else if (observed instanceof Throwable) {
                    return;
                } else {
                    Unsafe unsafe2;
                    do {
                        unsafe2 = UnsafeHolder.UNSAFE;
                        if (unsafe2.compareAndSwapObject(waiter, Waiter2.REUSABLE_OFFSET, observed, (Object) null)) {
                            break retry;
                        }
                    } while (unsafe2.getObjectVolatile(waiter, j) == observed);
                }
            }
        }
        future.cancel(thr);
        // Only non-reusable states are detached from their parent after cancelling.
        if (!future.isReusable()) {
            future.detachChild();
        }
    }
}
