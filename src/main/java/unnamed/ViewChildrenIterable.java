/*
 * Yields an iterator chosen by kind: kind 0 treats the source as an existing iterator, and any
 * other kind treats it as a ViewGroup and iterates over its children.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewChildrenIterable implements ItemSequence {
    public final byte kind;
    public final Object source;

    public ViewChildrenIterable(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // The stored iterator itself is returned, so every call shares one position.
                return (Iterator) source;
            default:
                ViewGroup $this$children = (ViewGroup) source;
                // getClass() throws NullPointerException for a null ViewGroup before the child
                // iterator is built.
                $this$children.getClass();
                return new ChildIterator($this$children, (byte) 3);
        }
    }
}
