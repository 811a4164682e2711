/* Stand-in for the consent SDK's update success listener: the retry is over. */
package unnamed;

public final class OnSuccessCallback implements Runnable {
    public final ConsentInfo info;

    public OnSuccessCallback(ConsentInfo info, byte kind) {
        this.info = info;
    }

    @Override
    public void run() {
        synchronized (info.lock) {
            info.retryRequestInProgress = false;
        }
    }
}
