/*
 * Holds one shared LazyValue, built once at class initialization from lj2.c and 20.
 */
package unnamed;

public final class ConsentScopeHolder {
    public static final LazyValue scope;

    static {
        Scope source = lj2.c;
        scope = new LazyValue(source, 20);
    }
}
