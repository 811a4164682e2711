package unnamed;

import androidx.lifecycle.MutableLiveData;

/** App-wide events that screens redraw on: the consent state changed. */
public final class AppEvents {
    public static final MutableLiveData<Object> events = new MutableLiveData<>();

    private AppEvents() {
    }
}
