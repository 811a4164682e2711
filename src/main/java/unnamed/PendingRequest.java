/*
 * Record pairing a RequestSource and a RequestTarget with a name and label, plus timing fields, a
 * pending list and its own lock object.
 */
package unnamed;

import java.util.LinkedList;

public final class PendingRequest {
    public long elapsed;
    public long endTime;
    public final Object lock;
    public final String name;
    public final String label;
    public long maxTime;
    public long minTime;
    public final LinkedList pending;
    public final RequestSource source;
    public long startTime;
    public final RequestTarget target;

    public PendingRequest(RequestSource source, RequestTarget target, String name, String label) {
        Object obj = new Object();
        this.lock = obj;
        this.source = source;
        this.target = target;
        this.name = name;
        this.label = label;
        // Start, end, min and max begin at -1 and elapsed begins at 0. The pending list starts
        // empty.
        this.startTime = -1;
        this.endTime = -1;
        this.elapsed = 0;
        this.minTime = -1;
        this.maxTime = -1;
        this.pending = new LinkedList();
    }
}
