package unnamed;

import androidx.lifecycle.Observer;

/** Hands each new value of an observed LiveData to a callback. */
public final class ObserverAdapter implements Observer {
    public final Callback callback;
    public final byte kind;

    public ObserverAdapter(Callback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
