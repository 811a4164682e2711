package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public final class Extensions {
    private Extensions() {
    }

    /** Hands each value of the data to the callback while the owner is started. */
    public static void observe(LiveData data, LifecycleOwner owner, Callback callback) {
        data.observe(owner, callback::invoke);
    }

    /** Hands the clicked view to the callback. */
    public static void setOnClick(View view, Callback callback) {
        view.setOnClickListener(callback::invoke);
    }
}
