package unnamed;

import java.util.Objects;

public final class TagUtils {
    private TagUtils() {
    }

    /** Reports a late-initialised field read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /** Null-safe equality of two values. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
