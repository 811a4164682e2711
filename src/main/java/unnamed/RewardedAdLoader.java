package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.internal.ads.zzeaf;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class RewardedAdLoader {
    public final Context context;
    public final Executor executor;
    public final AdComponentGraph config;
    public final AdRequestRunner requestBuilder;
    public final AdSignals signals;
    public final AdRequestConfigBuilder requestFields;
    public final AdRequestInfo requestInfo;
    public final TaskScheduler scheduler;
    public ListenableResult loadingFuture;

    public RewardedAdLoader(Context context,
                            Executor executor,
                            AdComponentGraph config,
                            AdRequestRunner requestBuilder,
                            AdSignals signals,
                            AdRequestConfigBuilder requestFields,
                            AdRequestInfo requestInfo) {
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.requestBuilder = requestBuilder;
        this.signals = signals;
        this.requestFields = requestFields;
        this.requestInfo = requestInfo;
        this.scheduler = config.taskScheduler();
    }

    public final boolean loadAd(AdRequestParcel adRequest, String adUnitId, DataSerializer serializer, AdLoadListener listener) {
        RewardedRequestParams signal = (RewardedRequestParams) serializer;
        Executor executor = this.executor;
        if (adUnitId == null) {
            int logLevel = AdLog.level;
            AdLog.error("Ad unit ID should not be null for rewarded video ad.");
            executor.execute(new LoaderTask(this, (byte) 29));
            return false;
        }

        Future future = loadingFuture;
        if (future != null && !future.isDone()) {
            return false;
        }

        FlagKey adKey = AdFlags.initOnLoad;
        AdSettings settings = AdSettings.instance;
        if (((Boolean) settings.flags.get(adKey)).booleanValue()) {
            AdInitializer.initialize();
        }

        AdEventLog eventLog;
        AdRequestRunner builder = requestBuilder;
        if (((Boolean) AdFeatureFlags.eventLoggingEnabled.get()).booleanValue() && builder.eventComponent() != null) {
            eventLog = (AdEventLog) ((EventLogComponent) builder.eventComponent()).eventLogProvider.get();
            eventLog.setAdFormat(5);
            eventLog.setPrimaryTag(adRequest.primaryTag);
            eventLog.setSecondaryTag(adRequest.secondaryTag);
        } else {
            eventLog = null;
        }

        boolean test = adRequest.testRequest;
        Context context = this.context;
        AdContextUtils.applyTestFlag(context, test);

        FlagKey testModeKey = AdFlags.testModeSwitch;
        if (((Boolean) settings.flags.get(testModeKey)).booleanValue() && test) {
            ((DebugSwitch) this.config.debugSwitchProvider.get()).set(true);
        }

        String code = zzeaf.PUBLIC_API_CALL.zza();
        Long apiCallTime = adRequest.publicApiCallTime;

        Long enterTime = System.currentTimeMillis();
        String enterCode = zzeaf.DYNAMITE_ENTER.zza();
        Bundle bundle = BundleUtils.bundleOf(new Pair[]{new Pair(code, apiCallTime), new Pair(enterCode, enterTime)});

        AdRequestConfigBuilder fields = this.requestFields;
        fields.adUnitId = adUnitId;
        fields.adSize = new AdSizeParcel("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false, false);
        fields.request = adRequest;
        fields.extras = bundle;
        AdRequestConfig requestConfig = fields.build();

        LoadTimer timing = LoadTimer.create(context, AdConfigUtils.keyOf(requestConfig), 5, adRequest);
        RewardedConfigHolder holder = new RewardedConfigHolder();
        holder.config = requestConfig;

        ListenableResult loadingFuture = builder.load(new RequestTask(holder, null, (byte) 25, false), new LoaderCallback(this, (byte) 25));
        this.loadingFuture = loadingFuture;

        LoadResultHandler resultHandler = new LoadResultHandler(this, listener, eventLog, timing, holder, (byte) 22, false);
        loadingFuture.addListener(new FutureCallbackRunner(loadingFuture, resultHandler, (byte) 0), executor);
        return true;
    }

    public final RewardedComponentBuilder buildAdRequest(ConfigHolder signal) {
        RewardedConfigHolder holder = (RewardedConfigHolder) signal;
        RewardedComponentBuilder request = new RewardedComponentBuilder(this.config.baseComponent, (byte) 1);

        AdContextModule context = new AdContextModule();
        context.context = this.context;
        context.config = holder.config;
        context.requestInfo = this.requestInfo;

        request.contextModule = new AdContextModule(context);
        EventModuleBuilder options = new EventModuleBuilder();
        request.eventModule = new EventModule(options);
        return request;
    }
}
