package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPair extends ParcelBase {
    public static final Parcelable.Creator<ParcelPair> CREATOR = new ParcelCreator((byte) 20);
    public final int firstValue;
    public final String label;
    public final int secondValue;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.firstValue);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.secondValue);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.finishHeader(parcel, header);
        return;
    }

    public ParcelPair(String label, int firstValue, int secondValue){
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.label = label;
        return;
    }
}
