/*
 * Performs first-launch bookkeeping and startup work. It attaches a window-insets listener to the
 * root and stores a random installation uuid and the first-launch time in preferences when they
 * are absent. It then observes navigation events and starts an asynchronous loader over the app
 * assets. Last, it subscribes to or unsubscribes from the messaging topic, as the
 * "notifications" preference says.
 */
package com.zenvalor.neverdid.ui.activities.splash;

import android.content.res.AssetManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityCallbacks;
import unnamed.ActivitySplashBinding;
import unnamed.AppPreferences;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.Extensions;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.MultiStepSuspendLambda;
import unnamed.SettingsStore;
import unnamed.SystemBarsInsetsListener;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewCompatHelper;
import unnamed.ViewModelFactory;
import unnamed.WindowInsetsHelper;

public final class SplashActivity extends BaseActivity {
    public static final int initialState;

    public final LazyValue viewModel;

    @Override
    public final SettingsStore getViewModel() {
        return (SettingsStore) viewModel.getValue();
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(com.zenvalor.neverdid.R.layout.activity_splash, null, false);
        // Only ivSplash is checked for presence; the binding wraps just the root FrameLayout.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.ivSplash) != null) {
            return new ActivitySplashBinding((FrameLayout) view);
        }

        Assertions.fail("Missing required view with ID: "
                .concat(view.getResources().getResourceName(com.zenvalor.neverdid.R.id.ivSplash)));
        return null;
    }

    @Override
    public final void initViews() {
        FrameLayout root = ((ActivitySplashBinding) getBinding()).root;
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 20);
        WeakHashMap animators = ViewCompatHelper.viewAnimators;
        WindowInsetsHelper.setOnApplyWindowInsetsListener(root, insetsListener);
        // Generate an installation id once
        BaseViewModel store = getViewModel();
        // An empty string, the default, means no id was stored yet; apply writes the new UUID
        // asynchronously, so an id is generated only on the first run.
        String uuid = store.getPreferences().prefs.getString("uuid", "");
        if (uuid.length() == 0) {
            String newUuid = UUID.randomUUID().toString();
            AppPreferences preferences = store.getPreferences();
            preferences.prefs.edit().putString("uuid", newUuid).apply();
        }
        Extensions.observe(getViewModel().navigationEvent, this, new ActivityCallbacks(this, (byte) 18));
        BaseViewModel loader = getViewModel();
        AssetManager assets = this.getAssets();
        // Remember the time of the first launch
        if (loader.getPreferences().prefs.getLong("START_TIME", 0L) == 0L) {
            AppPreferences preferences = loader.getPreferences();
            long currentTimeMillis = System.currentTimeMillis();
            preferences.prefs.edit().putLong("START_TIME", currentTimeMillis).apply();
        }

        // The loader is handed the AssetManager together with the view model and started in the
        // view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(loader), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStepSuspendLambda(assets, loader, null, (byte) 1));
        // The preference defaults to true, so a user who never changed it takes the first branch.
        if (getViewModel().getPreferences().prefs.getBoolean("notifications", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("notifications");
            return;
        }
        FirebaseMessaging.getInstance().unsubscribeFromTopic("notifications");
    }

    static {
        initialState = 0;
    }

    public SplashActivity() {
        super();
        viewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, (byte) 11));
    }
}
