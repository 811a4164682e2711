/* Stand-in for the Mobile Ads start-up listener; with no ad service it is never called. */
package unnamed;

public final class InitStatusListener {
    public InitStatusListener(AdsManager manager, byte kind) {
    }
}
