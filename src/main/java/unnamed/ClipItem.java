package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClipItem {
    public final Uri uri;
    public final FrozenList items;

    static {
        // Keys are computed but not kept.
        String description = DeviceInfo.description;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
    }

    public ClipItem(Uri uri, FrozenList items) {
        List list = Collections.EMPTY_LIST;
        this.uri = uri;
        ArrayList shared = GlobalLists.entries;
        this.items = items;
        ReadOnlyListIterator iterator = FrozenList.EMPTY_ITERATOR;
        ArgChecks.checkNonNegative(4, "initialCapacity");
        Object[] elements = new Object[4];
        if (items.size() > 0) {
            items.get(0).getClass();
            Errors.fail();
            throw null;
        }
        FrozenList.fromArray(elements, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClipItem) {
                ClipItem item = (ClipItem) other;
                if (this.uri.equals(item.uri)) {
                    List list = Collections.EMPTY_LIST;
                    if (list.equals(list) && this.items.equals(item.items)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.uri.hashCode() * 923521;
        int combined = (Collections.EMPTY_LIST.hashCode() + hash) * 961;
        return (int) ((this.items.hashCode() + combined) * 31 * 31L + -9223372036854775807L);
    }
}
