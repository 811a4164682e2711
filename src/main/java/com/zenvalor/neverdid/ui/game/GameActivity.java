/*
 * Runs one game screen: it styles the screen for the chosen difficulty, links view-model
 * observables to UI handlers, and starts a new round or restores a saved one. Ads are set up on
 * every onStart. Ads run only while consent allows them and canUseHint() is false. Mobile Ads
 * start-up happens once per process, and then one banner and one interstitial request are made.
 * The "next" flow ties these together: loadNextQuestion chains a save job, asks the view model for
 * a new round and bumps a saved counter. onActivityResult calls it again when the screen it
 * started returns RESULT_OK. inflateBinding must succeed before any getBinding() call made by
 * setupUi or the ad code.
 */
package com.zenvalor.neverdid.ui.game;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.AdFormat;
import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.enums.Type;
import com.zenvalor.neverdid.model.Question;
import com.zenvalor.neverdid.model.Task;
import com.zenvalor.neverdid.view.AdaptiveContentLayout;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.ActivityGameBinding;
import unnamed.AdConfigHolder;
import unnamed.AdExecutors;
import unnamed.AdFlags;
import unnamed.AdLog;
import unnamed.AdPreloader;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestParams;
import unnamed.AdSizes;
import unnamed.AdapterCreator;
import unnamed.AdsManager;
import unnamed.AdsService;
import unnamed.BackgroundInitTask;
import unnamed.BannerAdView;
import unnamed.BannerController;
import unnamed.BannerListener;
import unnamed.BaseActivity;
import unnamed.TagUtils;
import unnamed.ConsentInfo;
import unnamed.ConsentManagerLocator;
import unnamed.Assertions;
import unnamed.ExitDialog;
import unnamed.ExitDialogListener;
import unnamed.FlagKey;
import unnamed.FullScreenWrapper;
import unnamed.GameActionHandler;
import unnamed.GameInterstitialCallback;
import unnamed.GameViewModel;
import unnamed.InitFlags;
import unnamed.InitStatusListener;
import unnamed.InterstitialLoader;
import unnamed.InterstitialService;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.LoadedInterstitial;
import unnamed.NextCardBlock;
import unnamed.ObserverAdapter;
import unnamed.ShowCallback;
import unnamed.Extensions;
import unnamed.LoadRoundBlock;
import unnamed.UnknownTypeException;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;

public final class GameActivity extends BaseActivity {

    public static final int RESULT_NONE = 0;

    /**
     * Created on first access with LazyThreadSafetyMode.NONE, so there is no locking; read it only
     * from the main thread.
     */
    public final LazyValue viewModel = Lazies.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelFactory(this, (byte) 4)
    );

    /**
     * Posts to the main thread. loadNextQuestion and onDestroy drop every pending message, so
     * delayed UI work never outlives a card or the activity.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set in setupUi from the restored view-model state and cleared at the start of
     * loadNextQuestion.
     */
    public boolean isReady;

    /**
     * Taken from the "extra_type" intent extra in setupUi and copied into the view model's
     * currentType.
     */
    public Type gameType;
    /**
     * Passed as-is to NextCardBlock by loadNextQuestion, together with currentTask.
     */
    public Question currentQuestion;
    public Task currentTask;

    /**
     * Null means there is nothing to show; initAds clears it when ads are not allowed, and
     * onDestroy clears it too.
     */
    public LoadedInterstitial interstitialAd;
    /**
     * Guards loadInterstitial so that only one request is started while interstitialAd is still
     * null.
     */
    public boolean interstitialRequested;

    /**
     * The single banner attached to flAds, or null; loadBanner replaces it and removeBanner
     * destroys and clears it.
     */
    public BannerAdView bannerAd;

    /**
     * Any running animation is cancelled first, so the fade always starts from alpha 0 and runs
     * 300 ms to fully opaque.
     */
    public static void fadeIn(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(300).start();
    }

    @Override
    public final GameViewModel getViewModel() {
        LazyValue lazyValue = viewModel;
        return (GameViewModel) lazyValue.getValue();
    }

    /**
     * All three conditions must pass: the activity is alive, the consent provider allows ad
     * requests, and the view model's canUseHint() is false. For example, if consent allows ads but
     * canUseHint() returns true, the result is false.
     */
    public final boolean canShowAds() {
        if (!this.isDestroyed()) {
            if (((ConsentInfo) ConsentManagerLocator.getInstance(this).consentInfoProvider.provide()).canRequestAds()) {
                return !getViewModel().canUseHint();
            }
        }
        return false;
    }

    /**
     * Called from every onStart. When ads are not allowed, it tears down what already exists.
     * Otherwise it makes sure a banner exists and then asks for an interstitial.
     */
    public final void initAds() {
        // Removing the banner also hides flAds. Dropping the interstitial reference means
        // showInterstitial will find nothing.
        if (!canShowAds()) {
            removeBanner();
            interstitialAd = null;
            return;
        }

        // Runs only when no banner is attached yet, so a restart after onStop keeps the existing
        // banner instead of adding a second one.
        if (this.bannerAd == null && canShowAds() && this.bannerAd == null) {
            // Mobile Ads start-up runs only once; later calls leave the block early
            AdsManager manager = AdsManager.getInstance();
            Object initLock = manager.initLock;
            initialization:
            {
                synchronized (initLock) {
                    if (manager.initializing) {
                        break initialization;
                    }
                    if (manager.initialized) {
                        break initialization;
                    }
                    manager.initializing = true;
                }
                // The settings lock covers service wiring, flag setup and the choice of start-up
                // thread as one step, so the preloaders below are created only once that choice is
                // made.
                synchronized (manager.settingsLock) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The listeners are attached only when ensureService leaves a non-null
                        // service; otherwise start-up goes on without them.
                        manager.ensureService(this);
                        AdsService service = manager.service;
                        if (service != null) {
                            service.setInitListener(new InitStatusListener(manager, (byte) 1));
                            manager.service.setAdapterCreator(new AdapterCreator());
                        }
                    } catch (RemoteException e) {
                        AdLog.error("MobileAdsSettingManager initialization failed", e);
                    }
                    // Flags must be initialised before the store reads below, which decide the
                    // thread.
                    AdFlags.init(this);
                    // Picks the start-up thread. If backgroundInit is on and the stored
                    // BACKGROUND_INIT flag is true, it uses the background executor. If instead
                    // sequentialInit is on, it uses the sequential executor when that stored flag
                    // is true, and the calling thread otherwise. In every other case it uses the
                    // calling thread.
                    threadChoice:
                    {
                        if ((Boolean) InitFlags.backgroundInit.get()) {
                            FlagKey flag = AdFlags.BACKGROUND_INIT;
                            if ((Boolean) AdConfigHolder.instance.flagStore.read(flag)) {
                                AdLog.debug("Initializing on bg thread");
                                AdExecutors.background.execute(new BackgroundInitTask(manager, (byte) 1));
                                break threadChoice;
                            }
                        }
                        if ((Boolean) InitFlags.sequentialInit.get()) {
                            FlagKey flag = AdFlags.BACKGROUND_INIT;
                            if ((Boolean) AdConfigHolder.instance.flagStore.read(flag)) {
                                AdExecutors.sequential.execute(new BackgroundInitTask(manager, (byte) 0));
                            } else {
                                AdLog.debug("Initializing on calling thread");
                                manager.initializeNow();
                            }
                        } else {
                            AdLog.debug("Initializing on calling thread");
                            manager.initializeNow();
                        }
                    }
                    // The preloaders are built right after the thread choice, even if
                    // initialisation was handed to an executor and has not finished.
                    manager.interstitialPreloader = new AdPreloader(this, AdFormat.INTERSTITIAL);
                    manager.rewardedPreloader = new AdPreloader(this, AdFormat.REWARDED);
                    manager.appOpenPreloader = new AdPreloader(this, AdFormat.APP_OPEN_AD);
                }
            }

            // The first banner load passes retry=false to its listener.
            String bannerId = getString(R.string.admob_banner_id);
            loadBanner(bannerId, false);
        }

        // Reached on every call where ads are allowed, whether or not a banner was just created;
        // loadInterstitial applies its own null and in-flight checks.
        loadInterstitial();
    }

    /**
     * Safe to call with no banner: the reference and the container's visibility are still reset.
     * The view is removed from flAds before destroy() so the container never holds a destroyed
     * banner.
     */
    public final void removeBanner() {
        BannerController banner = this.bannerAd;

        if (banner != null) {
            ((ActivityGameBinding) getBinding()).flAds.removeView(banner);

            banner.destroy();
        }

        this.bannerAd = null;

        ((ActivityGameBinding) getBinding()).flAds.setVisibility(View.GONE);
    }

    /**
     * Builds a wrap-content banner centred horizontally in flAds and starts its request. The retry
     * flag is only passed on to BannerListener, which also receives this activity and the view.
     */
    public final void loadBanner(String adId, boolean retry) {
        BannerAdView adView = new BannerAdView(this);
        // Stored before loading, so the lifecycle hooks and removeBanner can reach the banner
        // while its request is still pending.
        this.bannerAd = adView;

        adView.setAdSize(AdSizes.BANNER);
        adView.setAdUnitId(adId);
        adView.setAdListener(new BannerListener(this, adView, retry));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        params.gravity = Gravity.CENTER_HORIZONTAL;

        ((ActivityGameBinding) getBinding()).flAds.addView(adView, params);

        // Built the same way as the interstitial request in loadInterstitial.
        AdRequestParams request = new AdRequestParams(new AdRequestBuilder((byte) 1));
        adView.loadAd(request);
    }

    /**
     * Does nothing if ads are not allowed, if an ad is already held, or if a request has already
     * been made. The callback receives this activity.
     */
    public final void loadInterstitial() {
        if (!canShowAds()) {
            return;
        }

        if (interstitialAd == null && !interstitialRequested) {
            // Set before the asynchronous load starts, so a second call made while it is pending
            // does not start another request.
            interstitialRequested = true;
            Context context = this;
            String adId = context.getString(R.string.admob_interstitial_id);
            AdRequestParams request = new AdRequestParams(new AdRequestBuilder((byte) 1));

            InterstitialLoader.load(context, adId, request, new GameInterstitialCallback(this, (byte) 0));
        }
    }

    /**
     * When an ad is held, a ShowCallback for this activity is attached through its service before
     * show(). Without an ad, it only logs.
     */
    public final void showInterstitial() {
        if (!canShowAds()) {
            return;
        }

        LoadedInterstitial ad = this.interstitialAd;

        if (ad != null) {
            ShowCallback callback = new ShowCallback(this);

            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // With no service, the ad is still shown below, just without the content callback.
                InterstitialService service = ad.service;
                if (service != null) {
                    service.setContentCallback(new FullScreenWrapper(callback));
                }
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }

        // The field is read again rather than reusing ad, so the show step always uses whatever
        // the field holds at this point.
        LoadedInterstitial ad2 = this.interstitialAd;

        if (ad2 != null) {
            ad2.show(this);
        } else {
            Log.d("Ads", "Nothing to show");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        getViewModel().getState().refresh();
        initAds();
    }

    @Override
    public final void onResume() {
        super.onResume();

        BannerController banner = this.bannerAd;

        if (banner != null) {
            banner.resume();
        }
    }

    @Override
    public final void onPause() {
        BannerController banner = this.bannerAd;

        if (banner != null) {
            banner.pause();
        }

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);

        resetCardAnimations();
        removeBanner();

        this.interstitialAd = null;

        super.onDestroy();
    }

    /**
     * Cancels animations on both the llDrink and llTask cards.
     */
    public final void resetCardAnimations() {
        LinearLayout[] cards = {
                ((ActivityGameBinding) getBinding()).llDrink,
                ((ActivityGameBinding) getBinding()).llTask
        };

        Iterator iterator = java.util.Arrays.asList(cards).iterator();
        while (iterator.hasNext()) {
            View card = (LinearLayout) iterator.next();
            card.animate().cancel();

            // Alpha is set to 1 so a cancelled fade does not leave a card partly transparent.
            card.setAlpha(1f);
        }
    }

    @Override
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 7684 && resultCode == -1) {
            Object buttonState = getViewModel().buttonEnabled.getValue();
            // No value yet counts as null, so the check passes unless buttonEnabled holds
            // exactly TRUE. Then loadNextQuestion runs only if the free limit is not reached.
            boolean isHidden = TagUtils.areEqual(buttonState, Boolean.TRUE);

            if (!isHidden && !getViewModel().isFreeLimitReached()) {
                loadNextQuestion();
            }
        }
    }

    @Override
    public final void initViews() {
        Serializable raw = getIntent().getSerializableExtra("extra_type");

        // A missing extra gives null here, and the switch below then throws NullPointerException.
        Type type = (Type) raw;
        this.gameType = type;

        ActivityGameBinding binding;
        // Each known type sets the same six views from its own string, colour and drawable
        // resources. Any other value throws UnknownTypeException.
        switch (type) {
            case EASY:
                binding = (ActivityGameBinding) getBinding();
                String one = getString(R.string.easy);
                binding.tvTitle.setText(one);

                binding.vColor.setBackgroundColor(getColor(R.color.colorOne));
                binding.ivAdd.setImageResource(R.drawable.ic_hand_close_one);

                binding.llQuestion.setBackgroundResource(R.drawable.bg_card_1);

                binding.tvDrinkTitle.setTextColor(getColor(R.color.colorOne));
                binding.tvTaskTitle.setTextColor(getColor(R.color.colorOne));

                break;
            case MEDIUM:
                binding = (ActivityGameBinding) getBinding();
                String two = getString(R.string.spicy);
                binding.tvTitle.setText(two);
                binding.vColor.setBackgroundColor(getColor(R.color.colorTwo));
                binding.ivAdd.setImageResource(R.drawable.ic_hand_close_two);
                binding.llQuestion.setBackgroundResource(R.drawable.bg_card_2);
                binding.tvDrinkTitle.setTextColor(getColor(R.color.colorTwo));
                binding.tvTaskTitle.setTextColor(getColor(R.color.colorTwo));
                break;
            case HARD:
                binding = (ActivityGameBinding) getBinding();
                String three = getString(R.string.hard);
                binding.tvTitle.setText(three);
                binding.vColor.setBackgroundColor(getColor(R.color.colorThree));
                binding.ivAdd.setImageResource(R.drawable.ic_hand_close_three);
                binding.llQuestion.setBackgroundResource(R.drawable.bg_card_3);
                binding.tvDrinkTitle.setTextColor(getColor(R.color.colorThree));
                binding.tvTaskTitle.setTextColor(getColor(R.color.colorThree));
                break;
            case EXTREME:
                binding = (ActivityGameBinding) getBinding();
                String four = getString(R.string.extreme);
                binding.tvTitle.setText(four);
                binding.vColor.setBackgroundColor(getColor(R.color.colorFour));
                binding.ivAdd.setImageResource(R.drawable.ic_hand_close_four);
                binding.llQuestion.setBackgroundResource(R.drawable.bg_card_4);
                binding.tvDrinkTitle.setTextColor(getColor(R.color.colorFour));
                binding.tvTaskTitle.setTextColor(getColor(R.color.colorFour));
                break;
            case CUSTOM:
                binding = (ActivityGameBinding) getBinding();
                String five = getString(R.string.custom);
                binding.tvTitle.setText(five);
                binding.vColor.setBackgroundColor(getColor(R.color.colorFive));
                // CUSTOM hides the add icon with INVISIBLE, which keeps its space in the layout,
                // and gives it no image.
                binding.ivAdd.setVisibility(View.INVISIBLE);
                binding.llQuestion.setBackgroundResource(R.drawable.bg_card_5);
                binding.tvDrinkTitle.setTextColor(getColor(R.color.colorFive));
                binding.tvTaskTitle.setTextColor(getColor(R.color.colorFive));
                break;
            default:
                throw new UnknownTypeException((byte) 6);
        }

        ((ActivityGameBinding) getBinding()).llQuestion.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        // Each control gets its own GameActionHandler code: 0 for next, 9 for back, 10 for add.
        AppCompatTextView nextButton = ((ActivityGameBinding) getBinding()).tvNext;
        Extensions.setOnClick(nextButton, new GameActionHandler(this, (byte) 0));

        AppCompatImageView backButton = ((ActivityGameBinding) getBinding()).ivBack;
        Extensions.setOnClick(backButton, new GameActionHandler(this, (byte) 9));

        AppCompatImageView addButton = ((ActivityGameBinding) getBinding()).ivAdd;
        Extensions.setOnClick(addButton, new GameActionHandler(this, (byte) 10));

        // Ready only when question and task are loaded and the button state is explicitly false
        Object questionData = getViewModel().questionLiveData.getValue();
        // Example: if questionLiveData and taskLiveData both hold data and buttonEnabled holds
        // FALSE, isReady is true. If either card has no value, or buttonEnabled has none or TRUE,
        // isReady is false.
        Object notSet = null;
        boolean ready;
        if (questionData != notSet && getViewModel().taskLiveData.getValue() != notSet) {
            Object isButtonVisible = getViewModel().buttonEnabled.getValue();
            ready = TagUtils.areEqual(isButtonVisible, Boolean.FALSE);
        } else {
            ready = false;
        }
        this.isReady = ready;

        // Every observer is tied to this activity's lifecycle. Handler codes 1 to 8 separate the
        // streams; some go through ObserverAdapter and others through UiHelpers.observeEvent.
        LiveData appState = getViewModel().getState().purchases;
        GameActionHandler appStateObserver = new GameActionHandler(this, (byte) 1);
        appState.observe(this, new ObserverAdapter(appStateObserver, (byte) 0));

        LiveData resultEvent = getViewModel().getState().purchaseState;
        GameActionHandler resultObserver = new GameActionHandler(this, (byte) 2);
        resultEvent.observe(this, new ObserverAdapter(resultObserver, (byte) 0));

        GameActionHandler questionObserver = new GameActionHandler(this, (byte) 3);
        Extensions.observe(getViewModel().questionEvent, this, questionObserver);

        GameActionHandler taskObserver = new GameActionHandler(this, (byte) 4);
        Extensions.observe(getViewModel().taskEvent, this, taskObserver);

        GameActionHandler resultLiveDataObserver = new GameActionHandler(this, (byte) 5);
        Extensions.observe(getViewModel().resultEvent, this, resultLiveDataObserver);

        GameActionHandler questionLiveDataObserver = new GameActionHandler(this, (byte) 6);
        Extensions.observe(getViewModel().questionLiveData, this, questionLiveDataObserver);

        LiveData taskLiveData = getViewModel().taskLiveData;
        GameActionHandler taskLiveDataObserver = new GameActionHandler(this, (byte) 7);
        taskLiveData.observe(this, new ObserverAdapter(taskLiveDataObserver, (byte) 0));

        LiveData buttonEnabled = getViewModel().buttonEnabled;
        GameActionHandler buttonEnabledObserver = new GameActionHandler(this, (byte) 8);
        buttonEnabled.observe(this, new ObserverAdapter(buttonEnabledObserver, (byte) 0));

        // currentType is set before the round check, so any card load started below uses this
        // screen's type.
        GameViewModel model = getViewModel();
        Type type2 = this.gameType;
        model.currentType = type2;
        SavedStateHandle savedState = model.savedStateHandle;
        // When "round_started" is not TRUE in the saved state, a fresh round is requested and the
        // restore steps are skipped.
        if (!TagUtils.areEqual(savedState.get("round_started"), Boolean.TRUE)) {
            model.startRound(type2);
            return;
        }

        // A restored round reloads whichever card is missing from the saved state
        if (!savedState.contains("question")) {
            // A new load starts only if no job is held or the held job is no longer active. This
            // avoids two loads for the same card after repeated setupUi calls.
            Job questionJob = model.secondaryJob;
            if (questionJob == null || !questionJob.isActive()) {
                Job saveJob = model.scope;
                // The current saveJob is handed to the load, and the new job replaces questionJob.
                // The task branch below does the same for taskJob.
                model.secondaryJob = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new LoadRoundBlock(saveJob, model, type2, null, (byte) 1));
            }
        }
        if (!savedState.contains("task")) {
            Job taskJob = model.primaryJob;
            if (taskJob == null || !taskJob.isActive()) {
                Job saveJob = model.scope;
                model.primaryJob = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new LoadRoundBlock(saveJob, model, type2, null, (byte) 0));
            }
        }
    }

    /**
     * Clears readiness and pending UI work, scrolls to the top, queues a save of the current
     * cards, asks for a new round and increments the saved counter.
     */
    public final void loadNextQuestion() {
        resetCardAnimations();
        this.isReady = false;

        this.handler.removeCallbacksAndMessages(null);

        ((ActivityGameBinding) getBinding()).gameScroll.scrollTo(0, 0);

        GameViewModel model = getViewModel();
        Question question = this.currentQuestion;
        Task task = this.currentTask;
        Job previousJob = model.scope;
        // The "mode_18" preference is read at the moment of the click and defaults to true when
        // unset.
        boolean mode18 = model.getPreferences().prefs.getBoolean("mode_18", true);
        // The previous saveJob is passed into the new block, and the result replaces saveJob. Each
        // save therefore receives the handle of the one before it.
        model.scope = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new NextCardBlock(previousJob, question, mode18, task, model, null));

        GameViewModel nextModel = getViewModel();
        // Uses the type already stored on the view model, not gameType.
        nextModel.startRound(nextModel.currentType);

        // Example: with no counter saved, getQuestionsCounter returns 0, so 1 is stored; the next
        // call stores 2.
        int nextCounter = getQuestionsCounter() + 1;
        getViewModel().savedStateHandle.set(
                "questions_counter",
                nextCounter
        );
    }

    /**
     * An absent "questions_counter" entry is treated as 0.
     */
    public final int getQuestionsCounter() {
        SavedStateHandle stateHandle = getViewModel().savedStateHandle;
        Integer counter = (Integer) stateHandle.get("questions_counter");

        if (counter != null) {
            return counter;
        }

        return 0;
    }

    /**
     * Skipped while the activity is finishing. The dialog gets a listener bound to this activity.
     */
    public final void showExitDialog() {
        if (!this.isFinishing()) {
            ExitDialogListener listener = new ExitDialogListener(this, (byte) 0);
            ExitDialog dialog = new ExitDialog(this, listener);
            dialog.show();
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        View rootView = getLayoutInflater().inflate(
                R.layout.activity_game,
                null,
                false
        );

        // viewId always holds the ID being looked up, so when a lookup fails it names the first
        // missing view.
        int viewId = R.id.flAds;
        View adLabel = ViewBindings.findChildViewById(rootView, viewId);

        if (adLabel != null) {
            viewId = R.id.gameScroll;
            View contentView = ViewBindings.findChildViewById(rootView, viewId);

            if (contentView != null) {
                viewId = R.id.ivAdd;
                View addView = ViewBindings.findChildViewById(rootView, viewId);

                if (addView != null) {
                    viewId = R.id.ivBack;
                    View backView = ViewBindings.findChildViewById(rootView, viewId);

                    if (backView != null) {
                        viewId = R.id.llDrink;
                        View hintView = ViewBindings.findChildViewById(rootView, viewId);

                        if (hintView != null) {
                            viewId = R.id.llQuestion;
                            View questionContainer = ViewBindings.findChildViewById(rootView, viewId);

                            if (questionContainer != null) {
                                viewId = R.id.llTask;
                                View taskContainer = ViewBindings.findChildViewById(rootView, viewId);

                                if (taskContainer != null) {
                                    viewId = R.id.tvDrinkTitle;
                                    View hintTitle = ViewBindings.findChildViewById(rootView, viewId);

                                    if (hintTitle != null) {
                                        viewId = R.id.tvNext;
                                        View nextButton = ViewBindings.findChildViewById(rootView, viewId);

                                        if (nextButton != null) {
                                            viewId = R.id.tvQuestion;
                                            View questionButton = ViewBindings.findChildViewById(rootView, viewId);

                                            if (questionButton != null) {
                                                viewId = R.id.tvTask;
                                                View taskButton = ViewBindings.findChildViewById(rootView, viewId);

                                                if (taskButton != null) {
                                                    viewId = R.id.tvTaskTitle;
                                                    View taskTitle = ViewBindings.findChildViewById(rootView, viewId);

                                                    if (taskTitle != null) {
                                                        viewId = R.id.tvTitle;
                                                        View title = ViewBindings.findChildViewById(rootView, viewId);

                                                        if (title != null) {
                                                            viewId = R.id.vColor;
                                                            View colorView = ViewBindings.findChildViewById(rootView, viewId);

                                                            if (colorView != null) {
                                                                // The root view is cast to AdaptiveContentLayout,
                                                                // and colorView is passed as a plain View.
                                                                ActivityGameBinding binding = new ActivityGameBinding(
                                                                        (AdaptiveContentLayout) rootView,
                                                                        (FrameLayout) adLabel,
                                                                        (ScrollView) contentView,
                                                                        (AppCompatImageView) addView,
                                                                        (AppCompatImageView) backView,
                                                                        (LinearLayout) hintView,
                                                                        (LinearLayout) questionContainer,
                                                                        (LinearLayout) taskContainer,
                                                                        (AppCompatTextView) hintTitle,
                                                                        (AppCompatTextView) nextButton,
                                                                        (AppCompatTextView) questionButton,
                                                                        (AppCompatTextView) taskButton,
                                                                        (AppCompatTextView) taskTitle,
                                                                        (AppCompatTextView) title,
                                                                        colorView
                                                                );

                                                                return binding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if llTask is missing, viewId is still R.id.llTask here, so the message carries
        // that view's resource name.
        Resources resources = rootView.getResources();
        String resourceName = resources.getResourceName(viewId);
        String unknownName = "Missing required view with ID: " + resourceName;

        // The null return follows Errors.fail; no binding is built when a view is missing.
        Assertions.fail(unknownName);
        return null;
    }
}
