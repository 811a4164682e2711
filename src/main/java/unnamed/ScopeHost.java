package unnamed;

import android.content.ComponentCallbacks;

/**
 * An Android component whose Koin scope {@link KoinHelper#getKoin} finds.
 */
public interface ScopeHost extends ComponentCallbacks {
}
