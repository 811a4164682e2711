/*
 * Stand-in for the consent SDK's service locator, under the name the app's code calls: one per
 * app, handing out the consent information (consent not required here) and the form manager.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentManagerLocator {
    private static ConsentManagerLocator instance;

    public final InstanceProvider consentInfoProvider;
    public final InstanceProvider formManagerProvider;
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

    private ConsentManagerLocator() {
        ConsentInfo info = new ConsentInfo(this);
        consentInfoProvider = new InstanceProvider(info);
        formManagerProvider = new InstanceProvider(new ConsentHelper());
    }

    public static synchronized ConsentManagerLocator getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManagerLocator();
        }
        return instance;
    }

    public static ConsentManagerLocator from(Context context) {
        return getInstance(context);
    }
}
