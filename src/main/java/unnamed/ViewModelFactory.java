package unnamed;

import android.content.Context;

import com.zenvalor.neverdid.ui.activities.boarding.BoardingActivity;
import com.zenvalor.neverdid.ui.activities.gate.LockGateActivity;
import com.zenvalor.neverdid.ui.activities.splash.SplashActivity;
import com.zenvalor.neverdid.ui.billing.BillingActivity;
import com.zenvalor.neverdid.ui.billing.loyalty.WeeklyLoyaltyActivity;
import com.zenvalor.neverdid.ui.custom.CustomLevelActivity;
import com.zenvalor.neverdid.ui.game.GameActivity;
import com.zenvalor.neverdid.ui.language.LanguageActivity;
import com.zenvalor.neverdid.ui.packs.PacksActivity;
import com.zenvalor.neverdid.ui.privacy.PrivacyActivity;
import com.zenvalor.neverdid.ui.rules.RulesActivity;
import com.zenvalor.neverdid.ui.settings.SettingsActivity;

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
            case 0:
                Scope ownerScope = KoinHelper.getKoin((ScopeHost) target);
                return ownerScope.get(ClassReference.of(AdRepository.class), null, null);

            case 1:
                host = (BillingActivity)target;
                store = host.getViewModelStore();

                CreationExtras billingExtras = host.getDefaultExtras();
                Scope billingScope = KoinHelper.getKoin(host);
                Object billingViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(BillingViewModel.class), store, billingExtras, null, billingScope, null);
                return billingViewModel;

            case 2:
                host = (BoardingActivity) this.target;
                store = host.getViewModelStore();

                CreationExtras boardingExtras = host.getDefaultExtras();
                Scope boardingScope = KoinHelper.getKoin(host);
                Object boardingViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(StepViewModel.class), store, boardingExtras, null, boardingScope, null);
                return boardingViewModel;

            case 3:
                host =(CustomLevelActivity)this.target;
                store = host.getViewModelStore();

                CreationExtras customExtras = host.getDefaultExtras();
                Scope customScope = KoinHelper.getKoin(host);
                Object customViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(PageLoaderConfig.class), store, customExtras, null, customScope, null);

                return customViewModel;

            case 4:
                host = (GameActivity)this.target;
                store = host.getViewModelStore();

                CreationExtras gameExtras = host.getDefaultExtras();
                Scope gameScope = KoinHelper.getKoin(host);
                Object gameViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(GameViewModel.class), store, gameExtras, null, gameScope, null);
               return gameViewModel;

            case 5:
                host = (LanguageActivity)this.target;
                store = host.getViewModelStore();

                CreationExtras languageExtras = host.getDefaultExtras();
                Scope languageScope = KoinHelper.getKoin(host);
                Object languageViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(GameViewModel.class), store, languageExtras, null, languageScope, null);

                return languageViewModel;

            case 6:
                host = (LockGateActivity)this.target;
                store = host.getViewModelStore();

                CreationExtras lockGateExtras = host.getDefaultExtras();
                Scope lockGateScope = KoinHelper.getKoin(host);
                Object lockGateViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(Notifier.class), store, lockGateExtras, null, lockGateScope, null);

                return lockGateViewModel;

            case 7:
                host = (PacksActivity)this.target;
                store = host.getViewModelStore();

                CreationExtras packsExtras = host.getDefaultExtras();
                Scope packsScope =  KoinHelper.getKoin(host);
                Object packsViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(ConfigRepository.class), store, packsExtras, null, packsScope, null);

                return packsViewModel;

            case 8:
                host = (PrivacyActivity)this.target;
                store = host.getViewModelStore();

                CreationExtras privacyExtras = host.getDefaultExtras();
                Scope privacyScope = KoinHelper.getKoin(host);
                Object privacyViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(QuestionRepository.class), store, privacyExtras, null, privacyScope, null);

                return privacyViewModel;

            case 9:
                host = (RulesActivity)this.target;
                store = host.getViewModelStore();

                CreationExtras rulesExtras = host.getDefaultExtras();
                Scope rulesScope= KoinHelper.getKoin(host);
                Object rulesViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(TaskRepository.class), store, rulesExtras, null, rulesScope, null);

                return rulesViewModel;

            case 10:
                host = (SettingsActivity)this.target;
                store = host.getViewModelStore();

                CreationExtras settingsExtras = host.getDefaultExtras();
                Scope settingsScope = KoinHelper.getKoin(host);
                Object settingsViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(BillingService.class), store, settingsExtras, null, settingsScope, null);

                return settingsViewModel;

            case 11:
                host = (SplashActivity)this.target;
                store = host.getViewModelStore();

                CreationExtras splashExtras = host.getDefaultExtras();
                Scope splashScope = KoinHelper.getKoin(host);
                Object splashViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(SettingsStore.class), store, splashExtras, null, splashScope, null);

                return splashViewModel;

            case 12:
                host = (WeeklyLoyaltyActivity)this.target;
                store = host.getViewModelStore();

                CreationExtras loyaltyExtras= host.getDefaultExtras();
                Scope loyaltyScope = KoinHelper.getKoin(host);
               Object loyaltyViewModel = ViewModelResolver.resolveViewModel(ClassReference.of(ForegroundController.class), store, loyaltyExtras, null, loyaltyScope, null);

                return loyaltyViewModel;

            case 13:
                WriterDelegate[] delegates = (WriterDelegate[])target;

                return new ConstraintState[delegates.length];
            default:
                Context context = (Context)this.target;
                return AssetReader.readFile(context, "ad_quality_data.pb");

        }
    }
}
