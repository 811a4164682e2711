/*
 * Holds one receiver and a kind code. invoke casts the receiver and the argument to the types that
 * kind expects and runs one action, so a receiver of the wrong type throws ClassCastException. The
 * actions include dismissing dialogs, starting the game at a difficulty, gating harder
 * difficulties behind a confirm dialog, registering the Android Context with Koin, scheduling the
 * splash navigation and marking onboarding steps done. Most cases return Unit.INSTANCE; a few
 * return a string, session data or a value taken from the receiver. Kind 10 builds and invokes a
 * kind 8 instance, so during startup kind 8 runs inside kind 10.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.app.MApplication;
import com.zenvalor.neverdid.enums.Type;
import com.zenvalor.neverdid.ui.activities.gate.LockGateActivity;
import com.zenvalor.neverdid.ui.activities.splash.SplashActivity;
import com.zenvalor.neverdid.ui.game.GameActivity;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.time.DurationUnit;

import org.koin.core.definition.Kind;
import org.koin.core.logger.Level;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class DispatchingCallback implements Callback {
    public final byte kind;
    public final Object receiver;

    public DispatchingCallback(Object obj, byte b) {
        this.kind = b;
        this.receiver = obj;
    }

    /**
     * Always uses kind 11, which completes the completer. The options argument is not stored.
     */
    public DispatchingCallback(Completer completer, CompleterOptions completerOptions) {
        this.kind = (byte) 11;
        this.receiver = completer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 formats one element for a collection's string form and prints a
            // self-reference as "(this Collection)" instead of recursing into itself.
            case 0:
                return obj == ((BaseCollection) this.receiver) ? "(this Collection)" : String.valueOf(obj);
            // Kinds 1, 2, 3 and 13 each dismiss the receiving dialog; the clicked View is not
            // used.
            case 1:
                ConfirmDialog this$0 = (ConfirmDialog) this.receiver;
                View view = (View) obj;
                this$0.dismiss();
                return Unit.INSTANCE;
            case 2:
                ConfirmDialog this$02 = (ConfirmDialog) this.receiver;
                View view2 = (View) obj;
                this$02.dismiss();
                return Unit.INSTANCE;
            case 3:
                ConfirmDialog this$03 = (ConfirmDialog) this.receiver;
                View view3 = (View) obj;
                this$03.dismiss();
                return Unit.INSTANCE;
            // Kind 4 starts the game at EASY; nothing happens when the fragment has no host
            // context.
            case 4:
                EasyFragment this$04 = (EasyFragment) this.receiver;
                View view4 = (View) obj;
                Context context = this$04.getHostContext();
                if (context != null) {
                    int resultNone = GameActivity.RESULT_NONE;
                    context.startActivity(DataSerializer.createIntent(this$04.getArgs(), Type.EASY));
                }
                return Unit.INSTANCE;
            case 5:
                ExtremeFragment this$05 = (ExtremeFragment) this.receiver;
                View view5 = (View) obj;
                HostActivity hostActivity = null;
                // Premium users, users with the exlv flag set, and users with 6 or fewer free
                // questions used go straight in. For example, a count of 7 with neither premium
                // nor the flag leads to the continue dialog instead.
                if (((PurchaseViewModel) this$05.viewModel.getValue()).getPurchases().isPremium() || ((PurchaseViewModel) this$05.viewModel.getValue()).getPurchases().prefs.getBoolean("exlv", false) || ((PurchaseViewModel) this$05.viewModel.getValue()).getUsage().prefs.getInt("free_questions_used", 0) <= 6) {
                    Context context2 = this$05.getHostContext();
                    if (context2 != null) {
                        int resultNone2 = GameActivity.RESULT_NONE;
                        context2.startActivity(DataSerializer.createIntent(this$05.getArgs(), Type.EXTREME));
                    }
                } else {
                    FragmentHost fragmentHost2 = this$05.host;
                    // The dialog appears only while the fragment has a host view and its activity
                    // is not finishing, so a detached fragment shows nothing.
                    if ((fragmentHost2 != null ? fragmentHost2.hostView : hostActivity) != null && !this$05.getHostActivity().isFinishing()) {
                        new ConfirmDialog(this$05.getArgs(), R.string.continue_extreme_title, new ContinueListener(this$05, (byte) 5)).show();
                    }
                }
                return Unit.INSTANCE;
            // Kind 6 handles corrupted session data by logging a warning and returning SessionData
            // built from the store's read result instead of failing.
            case 6:
                SessionStore this$06 = (SessionStore) this.receiver;
                CorruptionError ex = (CorruptionError) obj;
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                return new SessionData(this$06.dataStore.read(null), null, null);
            case 7:
                HardFragment this$07 = (HardFragment) this.receiver;
                View view6 = (View) obj;
                HostActivity hostActivity2 = null;
                // Kind 7 mirrors kind 5 for HARD. It uses the hlv flag and the
                // free_hard_questions_used counter with the same limit of 6.
                if (((DatabaseProvider) this$07.viewModel.getValue()).getPurchases().isPremium() || ((DatabaseProvider) this$07.viewModel.getValue()).getPurchases().prefs.getBoolean("hlv", false) || ((DatabaseProvider) this$07.viewModel.getValue()).getUsage().prefs.getInt("free_hard_questions_used", 0) <= 6) {
                    Context context3 = this$07.getHostContext();
                    if (context3 != null) {
                        int resultNone3 = GameActivity.RESULT_NONE;
                        context3.startActivity(DataSerializer.createIntent(this$07.getArgs(), Type.HARD));
                    }
                } else {
                    FragmentHost fragmentHost4 = this$07.host;
                    if ((fragmentHost4 != null ? fragmentHost4.hostView : hostActivity2) != null && !this$07.getHostActivity().isFinishing()) {
                        new ConfirmDialog(this$07.getArgs(), R.string.continue_hard_title, new ContinueListener(this$07, (byte) 8)).show();
                    }
                }
                return Unit.INSTANCE;
            // Kind 8 registers the receiving Context as a root-scoped singleton in the session it
            // is given.
            case 8:
                Context this_context = (Context) this.receiver;
                ClientSession receiver = (ClientSession) obj;
                ScopeQualifier rootQualifier = Scopes.rootQualifier;
                if (this_context instanceof Application) {
                    // An Application is registered under its own type and gains Context as a
                    // secondary type, so it resolves for both types.
                    BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, TypeRefs.of(Application.class), new InstanceFactory(this_context, (byte) 0), Kind.Singleton);
                    SingletonAdapter singletonAdapter = new SingletonAdapter(beanDefinition);
                    receiver.register(singletonAdapter);
                    TypeKey other = TypeRefs.of(Context.class);
                    beanDefinition.secondaryTypes.add(other);
                    // The application definition is also reachable under the Context type.
                    String key = new StringBuilder(KeyFilter.keyOf(other)).append("::").append(rootQualifier).toString();
                    receiver.entriesByKey.put(key, singletonAdapter);
                } else {
                    // Any other Context is registered under the Context type only.
                    receiver.register(new SingletonAdapter(new BeanDefinition(rootQualifier, TypeRefs.of(Context.class), new InstanceFactory(this_context, (byte) 1), Kind.Singleton)));
                }
                return Unit.INSTANCE;
            case 9:
                LockGateActivity this$08 = (LockGateActivity) this.receiver;
                View view7 = (View) obj;
                int i = LockGateActivity.initialState;
                // Kind 9 closes this activity together with the activities below it in the task
                // that share its affinity.
                this$08.finishAffinity();
                return Unit.INSTANCE;
            case 10:
                // Kind 10 runs at Koin startup. It logs at INFO when the threshold allows,
                // registers the Context on a new session through a kind 8 callback, then adds all
                // modules.
                MApplication this$09 = (MApplication) this.receiver;
                KoinStarter receiver2 = (KoinStarter) obj;
                int i2 = MApplication.appId;
                ForegroundInfoHolder foregroundInfoHolder = receiver2.holder;
                KoinLogger koinLogger = (KoinLogger) foregroundInfoHolder.logger;
                Level level = Level.INFO;
                // A compareTo result of 0 or less means the threshold is INFO or lower, so INFO
                // messages pass.
                if (((Level) koinLogger.threshold).compareTo(level) <= 0) {
                    koinLogger.log(level, "[init] declare Android Context");
                }
                DispatchingCallback receiver3 = new DispatchingCallback(this$09, (byte) 8);
                ClientSession app = new ClientSession();
                receiver3.invoke(app);
                foregroundInfoHolder.add(CursorUtil.wrap(app));
                List modules = Modules.all;
                // Both branches add the same modules; this branch also measures the nanoseconds
                // elapsed since StartupTimer.startNanos.
                if (((Level) koinLogger.threshold).compareTo(level) <= 0) {
                    int i3 = StartupTimer.loaded;
                    long elapsedNanos = System.nanoTime() - StartupTimer.startNanos;
                    foregroundInfoHolder.add(modules);
                    // The load time is still computed but its result is not used.
                    long duration = TimeUnits.toDuration(elapsedNanos);
                    ((ConcurrentHashMap) ((Registry) foregroundInfoHolder.registry).map).size();
                    Timer timer = Timers.timer;
                    Timers.toDouble(duration, DurationUnit.MICROSECONDS);
                } else {
                    foregroundInfoHolder.add(modules);
                }
                return Unit.INSTANCE;
            case 11:
                Completer this_with = (Completer) this.receiver;
                Throwable it = (Throwable) obj;
                // Kind 11 completes the completer with null, whatever throwable arrives.
                this_with.complete(null);
                return Unit.INSTANCE;
            case 12:
                LabelProvider receiver4 = (LabelProvider) this.receiver;
                int intValue = ((Integer) obj).intValue();
                // Kind 12 formats an index as "name: text"; for example, an index whose name is x
                // and whose descriptor text is y gives "x: y".
                return receiver4.nameOf(intValue) + ": " + receiver4.descriptorOf(intValue).text();
            case 13:
                ConfirmDialog this$010 = (ConfirmDialog) this.receiver;
                View view8 = (View) obj;
                this$010.dismiss();
                return Unit.INSTANCE;
            case 14:
                ObserverTarget this_with2 = (ObserverTarget) this.receiver;
                Observer input = (Observer) obj;
                // Kind 14 stores the incoming observer on the target and replaces any earlier one.
                this_with2.observer = input;
                return Unit.INSTANCE;
            case 15:
                CloseableResource this_with3 = (CloseableResource) this.receiver;
                SqlDatabase input2 = (SqlDatabase) obj;
                // Kind 15 ignores the database argument and returns the result of the resource's
                // acquire.
                return this_with3.acquire();
            case 16:
                Supplier this_with4 = (Supplier) this.receiver;
                // Kind 16 ignores its argument and returns the supplier's value.
                return this_with4.get();
            case 17:
                MediumFragment this$011 = (MediumFragment) this.receiver;
                View view9 = (View) obj;
                Context context4 = this$011.getHostContext();
                if (context4 != null) {
                    int resultNone4 = GameActivity.RESULT_NONE;
                    // Kind 17 starts the game at MEDIUM with no gate, the same way kind 4 does.
                    context4.startActivity(DataSerializer.createIntent(this$011.getArgs(), Type.MEDIUM));
                }
                return Unit.INSTANCE;
            case 18:
                SplashActivity this$012 = (SplashActivity) this.receiver;
                Boolean bool = (Boolean) obj;
                int i4 = SplashActivity.initialState;
                // Kind 18 acts only on true. After 2100 ms it runs DelayedStart in mode 0 when the
                // boarding flag is set, otherwise in mode 1.
                if (bool.booleanValue()) {
                    if (this$012.getSettings().getPreferences().prefs.getBoolean("boarding", false)) {
                        new Handler().postDelayed(new DelayedStart(this$012, (byte) 0), 2100L);
                    } else {
                        new Handler().postDelayed(new DelayedStart(this$012, (byte) 1), 2100L);
                    }
                }
                return Unit.INSTANCE;
            case 19:
                FirstStepFragment this$013 = (FirstStepFragment) this.receiver;
                View view10 = (View) obj;
                ((StepViewModel) this$013.viewModel.getValue()).completed.setValue(Boolean.TRUE);
                // Kinds 19 and above set completed to true in the fragment's step view model.
                // Every kind above 19 falls to default and expects a SecondStepFragment.
                return Unit.INSTANCE;
            default:
                SecondStepFragment this$014 = (SecondStepFragment) this.receiver;
                View view11 = (View) obj;
                ((StepViewModel) this$014.viewModel.getValue()).completed.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
