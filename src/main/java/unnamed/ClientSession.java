/*
 * Represents a session with an id generated at construction, plus pending and sent sets,
 * registrations by key, and listeners. Equality and hashing use only the id, so two sessions with
 * equal ids match whatever their contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ClientSession {
    public final String id;
    public final LinkedHashSet pendingSet;
    public final LinkedHashMap entriesByKey;
    public final LinkedHashSet sentSet;
    public final ArrayList listeners;

    public ClientSession() {
        this.id = Utils.generateId();
        this.pendingSet = new LinkedHashSet<>();
        this.entriesByKey = new LinkedHashMap<>();
        this.sentSet = new LinkedHashSet<>();
        this.listeners = new ArrayList<>();
    }

    // Stores the registration under "<type name>::<name>".
    public final void register(Registration registration) {
        Definition definition = registration.definition;
        TypeKey type = definition.type;
        NameRef name = definition.name;
        // Example: type name Foo and name bar give "Foo::bar"; registering a second entry under
        // the same key replaces the first.
        String key = new StringBuilder(TypeNames.nameOf(type)).append("::").append(name).toString();
        this.entriesByKey.put(key, registration);
    }

    @Override
    public final boolean equals(Object v) {
        if (this == v) {
            return true;
        } else if (!(v instanceof ClientSession)) {
            return false;
        } else {
            String otherId = ((ClientSession) v).id;
            return this.id.equals(otherId);
        }
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}
