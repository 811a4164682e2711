/*
 * A link in a chain of nodes, each holding a volatile next and a volatile thread; SENTINEL is one
 * shared node.
 */
package unnamed;

public final class WaitNode {
    public volatile WaitNode next;
    public static final WaitNode SENTINEL = new WaitNode(0);
    public volatile Thread thread;

    // Builds a node without recording the current thread.
    public WaitNode(int ignore) {
    }

    public WaitNode() {
        com.google.common.util.concurrent.a.x.p(this, Thread.currentThread());
    }
}
