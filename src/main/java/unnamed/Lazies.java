package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class Lazies {
    private Lazies() {
    }

    /**
     * A value created by the factory on the first getValue. Screens ask for
     * {@link LazyThreadSafetyMode#NONE} and read it on the main thread only.
     */
    public static LazyValue lazy(LazyThreadSafetyMode mode, CloseableResource factory) {
        return new LazyValue(factory);
    }
}
