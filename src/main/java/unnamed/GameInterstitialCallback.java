package unnamed;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.ui.game.GameActivity;

public final class GameInterstitialCallback extends InterstitialLoadCallback {

    public final byte kind;


    public final GameActivity activity;

    public GameInterstitialCallback(GameActivity activity, byte kind) {
        super();

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(AdLoadError error) {

        switch(this.kind) {
            case 0:
                this.activity.interstitialRequested = false;
                this.activity.interstitialAd = null;
                if (this.activity.canShowAds() && this.activity.interstitialAd==null && !this.activity.interstitialRequested) {
                    this.activity.interstitialRequested = true;

                    String adUnitId = this.activity.getString(R.string.admob_interstitial_id_low);

                    RequestConfig config = new RequestConfig(((byte)1));
                    RequestWrapper request = new RequestWrapper(config);
                    GameInterstitialCallback callback = new GameInterstitialCallback(this.activity, ((byte)1));

                    InterstitialAdBase.load(this.activity, adUnitId, request, callback);
                }
                return;

            default:
                this.activity.interstitialRequested = false;
                this.activity.interstitialAd = null;
                return;
        }

    }

    @Override
    public final void onLoadSucceeded(Object loadResult) {


        switch (this.kind){

            case 0:
                this.activity.interstitialRequested = false;
                if (this.activity.canShowAds()) {
                    this.activity.interstitialAd = (LoadedInterstitialAd) loadResult;
                }
                return;

                default:

                this.activity.interstitialRequested = false;
                if (this.activity.canShowAds()) {
                    this.activity.interstitialAd = (LoadedInterstitialAd) loadResult;
                }
                return;
        }


    }
}
