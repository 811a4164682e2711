/* Stand-in for the Mobile Ads executors. */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor sequential = Executors.newSingleThreadExecutor();

    private AdExecutors() {
    }
}
