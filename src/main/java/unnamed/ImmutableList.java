/*
 * Read-only, random-access list base in which subclasses supply size() and get(), and every query,
 * comparison, hash and iterator here is built from those two calls. The index-based mutators
 * overridden here throw UnsupportedOperationException. copyOf and ofArray build
 * RegularImmutableList instances, using the shared EMPTY_LIST for zero length. asImmutableList
 * returns this, so copyOf can reuse an existing immutable list unless it is a partial view.
 * subList returns this, the empty list or a SubList view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

	/**
	 * Shared iterator returned by listIterator for every empty list, so an empty list never
	 * allocates an iterator.
	 */
	public static final UnmodifiableListIterator EMPTY_ITR =
			new UnmodifiableListIterator(RegularImmutableList.EMPTY_LIST, 0);

	public static RegularImmutableList ofArray(Object[] array, int length) {
		// Zero length maps to the shared EMPTY_LIST; otherwise the array and length go to a new
		// RegularImmutableList.
		return length == 0 ? RegularImmutableList.EMPTY_LIST : new RegularImmutableList(array, length);
	}

	public static ImmutableList copyOf(Collection collection) {
		if (collection instanceof ImmutableCollection) {
			ImmutableList iml = ((ImmutableCollection) collection).asImmutableList();
			// A partial view is copied through toArray into an array of exactly its elements, and
			// that array backs a new list; a full immutable list is returned as is.
			if (iml.isPartialView()) {
				Object[] array = iml.toArray(ImmutableCollection.EMPTY_ARRAY);
				return ofArray(array, array.length);
			}
			return iml;
		} else {
			Object[] array = collection.toArray();
			int length = array.length;
			// Null elements are rejected, reporting the first offending index
			for (int i = 0; i < length; i++) {
				if (array[i] == null) {
					// The offending index goes to NullChecks.fail with a text prefix; if that call
					// returns, copyOf returns null.
					NullChecks.fail(StringConcat.withPrefix(i, "at index "));
					return null;
				}
			}
			return ofArray(array, length);
		}
	}

	/**
	 * Writes elements in order into dst from slot 0 and returns the count; dst needs at least
	 * size() slots.
	 */
	@Override
	public int copyIntoArray(Object[] dst) {
		int size = size();
		for (int i = 0; i < size; i++) {
			dst[i] = get(i);
		}
		return size;
	}

	/**
	 * The mutators are final, so no subclass can make the list writable.
	 */
	@Override
	public final void add(int i, Object e) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(int i, Collection collection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean contains(Object object) {
		// Null is never found, because indexOf returns -1 for it.
		return indexOf(object) >= 0;
	}

	@Override
	public final ImmutableList asImmutableList() {
		return this;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		} else if (object instanceof List) {
			List that = (List) object;
			int size = size();
			if (size == that.size()) {
				// A RandomAccess peer is compared by index; otherwise it is walked with its
				// iterator. For example, [1,2] against a linked [1,3] fails at the second element.
				if (that instanceof RandomAccess) {
					for (int i = 0; i < size; i++) {
						if (!Objects.equals(get(i), that.get(i))) {
							return false;
						}
					}
					return true;
				} else {
					UnmodifiableListIterator itr1 = listIterator(0);
					Iterator itr2 = that.iterator();
					while (itr1.hasNext()) {
						if (!itr2.hasNext() || !Objects.equals(itr1.next(), itr2.next())) {
							return false;
						}
					}
					// This rejects a peer whose iterator yields more elements than its reported
					// size.
					return !itr2.hasNext();
				}
			}
		}
		return false;
	}

	@Override
	public ImmutableList subList(int fromIndex, int toIndex) {
		DataSerializer.checkRange(fromIndex, toIndex, size());
		final int length = toIndex - fromIndex;
		// After the range check, a length equal to size() means the whole list. For example, with
		// size 5, subList(1,3) gives a SubList at offset 1 with length 2.
		if (length == size()) {
			return this;
		} else if (length == 0) {
			return RegularImmutableList.EMPTY_LIST;
		} else {
			return new SubList(this, fromIndex, length);
		}
	}

	@Override
	public final int hashCode() {
		int hashCode = 1;
		int size = size();
		for (int i = 0; i < size; i++) {
			// Same formula as List.hashCode, so equal lists of any type hash alike: [a, b] gives
			// 31 * (31 + a.hashCode()) + b.hashCode().
			hashCode = 31 * hashCode + get(i).hashCode();
		}
		return hashCode;
	}

	@Override
	public final int indexOf(Object object) {
		// A null argument returns -1 without scanning, as in lastIndexOf.
		if (object == null) {
			return -1;
		} else {
			int size = size();
			for (int i = 0; i < size; i++) {
				if (object.equals(get(i))) {
					return i;
				}
			}
			return -1;
		}
	}

	@Override
	public final Iterator iterator() {
		return listIterator(0);
	}

	@Override
	public final UnmodifiableListIterator listIterator(int start) {
		DataSerializer.checkIndex(start, size());
		// The start index is checked before the empty case swaps in EMPTY_ITR.
		return isEmpty() ? EMPTY_ITR : new UnmodifiableListIterator(this, start);
	}

	@Override
	public final int lastIndexOf(Object object) {
		if (object == null) {
			return -1;
		} else {
			for (int i = size() - 1; i >= 0; i--) {
				if (object.equals(get(i))) {
					return i;
				}
			}
			return -1;
		}
	}

	@Override
	public final ListIterator listIterator() {
		return listIterator(0);
	}

	@Override
	public final Object remove(int i) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Object set(int i, Object e) {
		throw new UnsupportedOperationException();
	}
}
