/* Stand-in for the consent SDK's holder of a loaded form; none is ever loaded here. */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FormHolder {
    public final AtomicReference<Object> formReference = new AtomicReference<>();
}
