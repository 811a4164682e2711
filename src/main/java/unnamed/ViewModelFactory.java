package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.core.scope.Scope;


public final class ViewModelFactory implements CloseableResource {

    public final byte kind;

    public final Object target;

    public ViewModelFactory(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create() {
        HostActivity host;
        ViewModelStore store;
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 1:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras billingExtras = host.getDefaultExtras();
                Scope billingScope = KoinHelper.getKoin(host);
                Object billingViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(BillingViewModel.class), store, billingExtras, null, billingScope, null);
                return billingViewModel;

            case 2:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras boardingExtras = host.getDefaultExtras();
                Scope boardingScope = KoinHelper.getKoin(host);
                Object boardingViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(StepViewModel.class), store, boardingExtras, null, boardingScope, null);
                return boardingViewModel;

            case 3:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras customExtras = host.getDefaultExtras();
                Scope customScope = KoinHelper.getKoin(host);
                Object customViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(PageLoaderConfig.class), store, customExtras, null, customScope, null);

                return customViewModel;

            case 4:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras gameExtras = host.getDefaultExtras();
                Scope gameScope = KoinHelper.getKoin(host);
                Object gameViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(GameViewModel.class), store, gameExtras, null, gameScope, null);
               return gameViewModel;

            case 5:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras languageExtras = host.getDefaultExtras();
                Scope languageScope = KoinHelper.getKoin(host);
                Object languageViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(GameViewModel.class), store, languageExtras, null, languageScope, null);

                return languageViewModel;

            case 6:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras lockGateExtras = host.getDefaultExtras();
                Scope lockGateScope = KoinHelper.getKoin(host);
                Object lockGateViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(Notifier.class), store, lockGateExtras, null, lockGateScope, null);

                return lockGateViewModel;

            case 7:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras packsExtras = host.getDefaultExtras();
                Scope packsScope =  KoinHelper.getKoin(host);
                Object packsViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(ConfigRepository.class), store, packsExtras, null, packsScope, null);

                return packsViewModel;

            case 8:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras privacyExtras = host.getDefaultExtras();
                Scope privacyScope = KoinHelper.getKoin(host);
                Object privacyViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(PrivacyViewModel.class), store, privacyExtras, null, privacyScope, null);

                return privacyViewModel;

            case 9:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras rulesExtras = host.getDefaultExtras();
                Scope rulesScope= KoinHelper.getKoin(host);
                Object rulesViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(RulesViewModel.class), store, rulesExtras, null, rulesScope, null);

                return rulesViewModel;

            case 10:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras settingsExtras = host.getDefaultExtras();
                Scope settingsScope = KoinHelper.getKoin(host);
                Object settingsViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(BillingService.class), store, settingsExtras, null, settingsScope, null);

                return settingsViewModel;

            case 11:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras splashExtras = host.getDefaultExtras();
                Scope splashScope = KoinHelper.getKoin(host);
                Object splashViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(SettingsStore.class), store, splashExtras, null, splashScope, null);

                return splashViewModel;

            case 12:
                host = (HostActivity) target;
                store = host.getViewModelStore();

                CreationExtras loyaltyExtras= host.getDefaultExtras();
                Scope loyaltyScope = KoinHelper.getKoin(host);
               Object loyaltyViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(ForegroundController.class), store, loyaltyExtras, null, loyaltyScope, null);

                return loyaltyViewModel;

            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
