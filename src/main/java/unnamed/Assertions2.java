package unnamed;

public final class Assertions2 {
    private Assertions2() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
