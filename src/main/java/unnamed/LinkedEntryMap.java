package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LinkedEntryMap implements Iterable {
    public LinkedEntry head;
    public final WeakHashMap iterators;
    public int size;
    public LinkedEntry tail;

    public final Object putIfAbsent(EntryKey key, EntryValue value) {
        LinkedEntry entry;
        for(entry = this.head; entry != null && !entry.key.equals(key); entry =  entry.next) {
        }

        if(entry != null) {
            return entry.value;
        }

        LinkedEntry added = new LinkedEntry(key,value);

        ++this.size;

        entry = this.tail;

        if(entry == null) {
            this.tail = added;
            this.head = added;
        }else {
            entry.next = added;
            added.prev = entry;
            this.tail = added;
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof LinkedEntryMap)) {
            return false;
        }

        if(this.size != ((LinkedEntryMap)other).size) {
            return false;
        }

        Iterator ownIterator = this.iterator();
        Iterator otherIterator = ((LinkedEntryMap)other).iterator();

        while(true) {
            if (((EntryIterator) ownIterator).hasNext() && otherIterator.hasNext()) {
                Map.Entry ownEntry = (Map.Entry) ((EntryIterator) ownIterator).next();
                Object otherEntry = otherIterator.next();

                if ((ownEntry == null && otherEntry != null) || ownEntry != null && !ownEntry.equals(otherEntry)) {
                    break;
                }
            }else {
                if(!((EntryIterator)ownIterator).hasNext() && !otherIterator.hasNext()) {
                    return true;
                }

                break;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hash =0;
        while(((EntryIterator)iterator).hasNext()) {

            hash += ((Map.Entry)((EntryIterator)iterator).next()).hashCode();
        }

        return hash;
    }

    @Override
    public final Iterator iterator() {
        LinkedEntry first = this.head;
        LinkedEntry last = this.tail;

        EntryIterator entryIterator = new EntryIterator();


        entryIterator.cursor = last;
        entryIterator.stop = first;
        this.iterators.put(entryIterator,Boolean.FALSE);
        return entryIterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = this.iterator();

        while(iterator.hasNext()) {
            builder.append(((Map.Entry)iterator.next()).toString());
            if(iterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }


    public LinkedEntryMap() {
        super();
        this.iterators = new WeakHashMap();
        this.size = 0;
    }

}
