package unnamed;

// Callback that ignores every rewarded ad event.
public final class NoOpRewardedAdCallback extends RewardedAdCallbackStub {

    @Override
    public final void onError(int errorCode) {
    }

    @Override
    public final void onRewardEarned(RewardGrant rewardItem) {
    }

    @Override
    public final void onAdLoaded(RewardedAdHandle rewardedAd) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onVideoStarted() {
    }

    @Override
    public final void onVideoCompleted() {
    }
}
