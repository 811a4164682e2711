package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class ClientBase extends RemoteClient {
    public ClientBase(int apiVersion, ConnectionListener connectionCallbacks, FailureListener connectionFailedListener, Context context, Looper looper) {
        super(apiVersion, connectionCallbacks, connectionFailedListener, context, looper);
    }

}
