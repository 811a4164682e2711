package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OfflineUtilsProxy extends RemoteProxy implements OfflineUtilsApi {

    public final OfflineUtils getOfflineUtils(ObjectWrapper wrapper, AdRequestParcel adRequestParcel) {

        Parcel request = obtainParcel();

        ParcelUtils.write(request, wrapper);
        ParcelUtils.write(request, adRequestParcel);
        request.writeInt(263305000);
        Parcel reply = this.transact(request, 1);
        IBinder binder = reply.readStrongBinder();
        OfflineUtils offlineUtils;
        if (binder == null) {
            offlineUtils = null;
        } else {
            String descriptor = "com.google.android.gms.ads.internal.offline.IOfflineUtils";

            IInterface localInterface = binder.queryLocalInterface(descriptor);
            if (localInterface instanceof OfflineUtils) {
                offlineUtils = (OfflineUtils) localInterface;
            } else {
                offlineUtils = new OfflineUtilsStub(binder);
            }
        }


        reply.recycle();
        return offlineUtils;
    }


    public OfflineUtilsProxy(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }
}
