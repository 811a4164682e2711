/* Stand-in for the Mobile Ads start-up run on an executor. */
package unnamed;

public final class BackgroundInitTask implements Runnable {
    public final AdsManager manager;

    public BackgroundInitTask(AdsManager manager, byte kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initializeNow();
    }
}
