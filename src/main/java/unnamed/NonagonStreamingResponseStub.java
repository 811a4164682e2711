/*
 * Dispatches incoming binder transactions to the streaming-response listener methods that
 * subclasses implement. Code 1 carries a file descriptor, code 2 a status, and code 3 a descriptor
 * plus metadata. Each case reads its parcelables in order, calls enforceNoDataAvail, invokes the
 * handler and writes a no-exception reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonStreamingResponseStub extends BaseBinderStub implements StreamingResponseListener {
    public NonagonStreamingResponseStub() {
        // The descriptor string names the interface this stub answers for.
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) ParcelHelper.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onStreamingResponse(descriptor);
        } else if (i == 2) {
            ResponseStatus status = (ResponseStatus) ParcelHelper.readParcelable(parcel, ResponseStatus.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onStreamingError(status);
        } else if (i != 3) {
            // Any other code returns false without touching the reply parcel.
            return false;
        } else {
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) ParcelHelper.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
            ResponseMetadata metadata = (ResponseMetadata) ParcelHelper.readParcelable(parcel, ResponseMetadata.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onStreamingResponseWithMetadata(descriptor, metadata);
        }
        parcel2.writeNoException();
        return true;
    }
}
