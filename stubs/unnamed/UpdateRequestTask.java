/* Stand-in for the consent SDK's consent update request: with no consent service it succeeds. */
package unnamed;

import android.app.Activity;

public final class UpdateRequestTask implements Runnable {
    public final OnSuccessCallback onSuccess;

    public UpdateRequestTask(ConsentManagerLocator locator, Activity activity, UpdateParameters parameters,
            OnSuccessCallback onSuccess, OnFailureCallback onFailure, byte kind) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        onSuccess.run();
    }
}
