/* Stand-in for the consent SDK's update failure listener: the retry is over. */
package unnamed;

public final class OnFailureCallback implements Runnable {
    public final ConsentInfo info;

    public OnFailureCallback(ConsentInfo info, byte kind) {
        this.info = info;
    }

    @Override
    public void run() {
        synchronized (info.lock) {
            info.retryRequestInProgress = false;
        }
    }
}
