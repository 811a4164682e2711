/* Stand-in for the Mobile Ads wrapper that hands full-screen events to the app's callback. */
package unnamed;

public final class FullScreenWrapper {
    public final ShowCallback callback;

    public FullScreenWrapper(ShowCallback callback) {
        this.callback = callback;
    }
}
