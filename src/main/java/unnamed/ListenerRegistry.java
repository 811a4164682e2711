package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry {
    public final ArrayList listeners;
    public final ListenerOwner owner;

    public ListenerRegistry(ListenerOwner owner) {
        super();
        this.listeners = new ArrayList();
        this.owner = owner;
    }
}
