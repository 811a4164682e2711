package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A screen that hosts Koin view models: its view model store and default creation extras.
 */
public interface HostActivity extends ViewModelStoreOwner, ScopeHost {
    CreationExtras getDefaultExtras();
}
