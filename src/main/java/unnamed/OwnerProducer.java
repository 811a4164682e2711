package unnamed;

import androidx.fragment.app.Fragment;

/** The owner of a page's shared view models: the boarding screen that holds the page. */
public final class OwnerProducer implements CloseableResource {
    public final Fragment fragment;
    public final byte kind;

    public OwnerProducer(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object create() {
        return fragment.requireActivity();
    }
}
