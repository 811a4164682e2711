package unnamed;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class KoinHelper {
    private KoinHelper() {
    }

    /** The Koin scope of an Android component: the root scope of the started Koin. */
    public static Scope getKoin(ScopeHost host) {
        return AndroidKoinScopeExtKt.getKoinScope(host);
    }
}
