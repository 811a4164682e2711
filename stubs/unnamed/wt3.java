/* Stand-in for the consent SDK's main-thread utility: its handler, and the main-thread check. */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class wt3 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
