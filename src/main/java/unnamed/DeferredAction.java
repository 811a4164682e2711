package unnamed;

import android.view.View;

import com.zenvalor.neverdid.ui.billing.loyalty.WeeklyLoyaltyActivity;

/** Work posted until a view is laid out: kind 19 scrolls the loyalty offer down to its button. */
public final class DeferredAction implements Runnable {
    public final WeeklyLoyaltyActivity activity;
    public final byte kind;

    public DeferredAction(WeeklyLoyaltyActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((WeeklyLoyaltyBinding) activity.getBinding()).scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
