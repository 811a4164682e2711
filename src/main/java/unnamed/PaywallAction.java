/*
 * Each call first reads the step view model through the fragment's lazy delegate. With premium,
 * kind 1 sends the same navigation event as kind 2, and so does any other kind.
 */
package unnamed;

/**
 * The paywall's actions: 0 shows the weekly price, 1 buys the weekly plan (or, with premium,
 * goes on), 2 closes the boarding.
 */
public final class PaywallAction implements Callback {
    public final PaywallFragment fragment;
    public final byte kind;

    public PaywallAction(PaywallFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        StepViewModel steps = (StepViewModel) fragment.stepViewModel$delegate.getValue();
        if (kind == 0) {
            // When the binding is null, the price text is dropped.
            if (fragment.binding != null) {
                ((FragmentStep3Binding) fragment.binding).tvPrice.setText((CharSequence) value);
            }
        } else if (kind == 1 && !((Migrator) fragment.premiumViewModel$delegate.getValue()).premiumStatus().isPremium()) {
            steps.getBilling().launchSubscriptionPurchase(fragment.requireActivity(), "com.zenvalor.neverdid.weekly");
        } else {
            steps.navigationEvent.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
