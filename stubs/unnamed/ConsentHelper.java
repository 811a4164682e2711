/* Stand-in for the consent SDK's form manager: no form is ever loaded here. */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentHelper {
    public final AtomicReference<Object> loadedForm = new AtomicReference<>();
    public final Executor executor = Executors.newSingleThreadExecutor();
}
