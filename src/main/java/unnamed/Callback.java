package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback; a Kotlin function of one argument, so it can be handed to Kotlin and
 * Koin APIs directly.
 */
public interface Callback extends Function1<Object, Object> {
}
