package unnamed;

import androidx.fragment.app.Fragment;

/** A page's view model from its owner's store: kind 14 the boarding steps, kind 15 the premium state. */
public final class ViewModelInitializer implements CloseableResource {
    public final Fragment fragment;
    public final OwnerProducer owner;
    public final byte kind;

    public ViewModelInitializer(Fragment fragment, OwnerProducer owner, byte kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object create() {
        HostActivity host = (HostActivity) owner.create();
        Class type = kind == 14 ? StepViewModel.class : Migrator.class;
        return ViewModelResolver.resolveViewModel(ClassReference.of(type), host.getViewModelStore(), host.getDefaultExtras(),
                null, KoinHelper.getKoin(host), null);
    }
}
