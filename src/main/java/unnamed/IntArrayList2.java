/*
 * A growable list of primitive ints, held in a backing array plus a separate size count, that
 * exposes the boxed List interface over zj5. The boxed add, get, set and remove unbox or box
 * around the same array that getInt and addInt use directly. Every mutating method first calls the
 * inherited a(), and the mutability flag goes to the zj5 constructor. Slots at or beyond size are
 * spare and are never read by equals, hashCode or indexOf.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList2 extends zj5 implements RandomAccess, MutableCollectionMarker, ModifiableListMarker {
    /**
     * A shared zero-length array, reused by every copy with capacity 0.
     */
    public static final int[] EMPTY_ARRAY = new int[0];
    /**
     * A shared empty instance, built with the mutability flag false.
     */
    public static final IntArrayList2 EMPTY_LIST = new IntArrayList2(EMPTY_ARRAY, 0, false);
    public int[] array;
    /**
     * Counts the live elements. Indices from size up to array.length are spare capacity.
     */
    public int size;

    public IntArrayList2(int[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(int index, Object value) {
        int intValue = ((Integer) value).intValue();
        a();
        // index may equal size, which appends. Anything outside 0..size goes to x30.e with a
        // message such as "Index:5, Size:3", and if that call returns, the method exits without
        // inserting.
        if (index < 0 || index > this.size) {
            x30.e(outOfBoundsMessage(index));
            return;
        }
        int i = this.size;
        int i2 = i + 1;
        int[] iArr = this.array;
        // With room left, the tail from index shifts one slot right in place. For example, with
        // size 3 and index 1, the values in slots 1-2 move to slots 2-3.
        if (i < iArr.length) {
            System.arraycopy(iArr, index, iArr, index + 1, i - index);
        } else {
            // When the array is full, a new array sized by hu1.d takes the head and the tail in
            // two copies. This leaves the slot at index open in a single pass.
            int[] iArr2 = new int[hu1.d(iArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, iArr2, 0, index);
            System.arraycopy(this.array, index, iArr2, index + 1, this.size - index);
            this.array = iArr2;
        }
        this.array[index] = intValue;
        this.size = i2;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        a();
        collection.getClass();
        // Other collections go through the inherited addAll; only another IntArrayList2 is copied
        // array to array.
        if (!(collection instanceof IntArrayList2)) {
            return super.addAll(collection);
        }
        IntArrayList2 intArrayList2 = (IntArrayList2) collection;
        int i = intArrayList2.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Written as a subtraction so the check itself cannot overflow int. For example, size
        // Integer.MAX_VALUE - 2 plus 3 more elements throws.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        int[] iArr = this.array;
        // Grows exactly to the combined size, with no extra headroom.
        if (i3 > iArr.length) {
            iArr = Arrays.copyOf(iArr, i3);
            this.array = iArr;
        }
        // Copies only the other list's live elements, not its spare capacity.
        System.arraycopy(intArrayList2.array, 0, iArr, this.size, intArrayList2.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final IntArrayList2 copyWithCapacity(int newCapacity) {
        int i = this.size;
        // The capacity must be at least size. A capacity of 0 reuses EMPTY_ARRAY; otherwise the
        // array is copied to that length, and the copy is mutable. A smaller capacity calls ji0.u
        // and yields null if that call returns.
        if (newCapacity >= i) {
            int[] iArr = newCapacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, newCapacity);
            return new IntArrayList2(iArr, i, true);
        }
        ji0.u();
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Lists of other types fall back to the inherited element-by-element comparison.
        if (!(o instanceof IntArrayList2)) {
            return super.equals(o);
        }
        IntArrayList2 intArrayList2 = (IntArrayList2) o;
        int i = this.size;
        if (i != intArrayList2.size) {
            return false;
        }
        int[] iArr = intArrayList2.array;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.array[i2] != iArr[i2]) {
                return false;
            }
        }
        return true;
    }

    public final int getInt(int index) {
        checkIndex(index);
        return this.array[index];
    }

    public final void addInt(int value) {
        a();
        int i = this.size;
        int[] iArr = this.array;
        // Follows the same growth rule as insertion at an index, but needs no gap because the
        // value goes at the end.
        if (i == iArr.length) {
            iArr = new int[hu1.d(iArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, iArr, 0, this.size);
            this.array = iArr;
        }
        iArr[this.size++] = value;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Uses the same 31-based fold as List.hashCode over boxed Integers, so the result
            // matches other lists holding the same numbers. For example, [1, 2] gives (31+1)*31+2
            // = 994.
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    @Override
    public final int indexOf(Object object) {
        // Any argument that is not an Integer, null included, returns -1.
        if (object instanceof Integer) {
            int intValue = ((Integer) object).intValue();
            int i = this.size;
            for (int i2 = 0; i2 < i; i2++) {
                if (this.array[i2] == intValue) {
                    return i2;
                }
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        a();
        checkIndex(index);
        int[] iArr = this.array;
        int i = iArr[index];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail after index moves left by
        // one slot.
        if (index < i2 - 1) {
            System.arraycopy(iArr, index + 1, iArr, index, (i2 - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(i);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        a();
        // For example, removing 1..3 from size 5 moves slots 3-4 down to 1-2 and leaves size 3.
        if (toIndex < fromIndex) {
            x30.e("toIndex < fromIndex");
            return;
        }
        int[] iArr = this.array;
        System.arraycopy(iArr, toIndex, iArr, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object value) {
        int intValue = ((Integer) value).intValue();
        a();
        checkIndex(index);
        int[] iArr = this.array;
        int i = iArr[index];
        // Replaces the value in place and returns the old one; size and modCount stay the same.
        iArr[index] = intValue;
        return Integer.valueOf(i);
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            x30.e(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int index) {
        int i = this.size;
        // The capacity covers the digits of both numbers plus 13 characters of fixed text, the
        // length of "Index:" and ", Size:" together.
        StringBuilder sb = new StringBuilder(String.valueOf(index).length() + 13 + String.valueOf(i).length());
        sb.append("Index:");
        sb.append(index);
        sb.append(", Size:");
        sb.append(i);
        return sb.toString();
    }

    @Override
    public final boolean add(Object obj) {
        addInt(((Integer) obj).intValue());
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Integer.valueOf(this.array[index]);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
