package unnamed;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    /** Null-safe equality of two values. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
