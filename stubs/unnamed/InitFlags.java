/* Stand-in for the Mobile Ads start-up switches; both are off, so start-up runs on the calling thread. */
package unnamed;

import java.util.function.Supplier;

public final class InitFlags {
    public static final Supplier<Boolean> backgroundInit = () -> Boolean.FALSE;
    public static final Supplier<Boolean> sequentialInit = () -> Boolean.FALSE;

    private InitFlags() {
    }
}
