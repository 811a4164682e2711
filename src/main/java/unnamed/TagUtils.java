package unnamed;

public final class TagUtils {
    private TagUtils() {
    }

    /** Reports a late-initialised field read before it was set. */
    public static void fail(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
