/*
 * Final DelegatingBase subclass whose delegate is the given Set, with no added behaviour.
 */
package unnamed;

import java.util.Set;

public final class SetBackedCollection extends DelegatingBase {
    public SetBackedCollection(Set set) {
        super(set);
    }
}
