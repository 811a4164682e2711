package unnamed;

import android.util.Log;

public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** Logs a billing request that cannot be made as asked. */
    public static void warn(String message) {
        Log.w("BillingClient", message);
    }

    public static void error(String message) {
        Log.e("BillingClient", message);
    }
}
