/*
 * Final subclass that passes its delegate to ForwardingBase and adds nothing else.
 */
package unnamed;

public final class ForwardingSubclass extends ForwardingBase {
    public ForwardingSubclass(Delegate delegate) {
        super(delegate);
    }
}
