/*
 * A paywall step screen: it inflates a scrolling layout, binds its close icon, animation view,
 * text views and start row, and reports the resource name of the first required view it cannot
 * find. Two view models are created lazily on first use: one supplies premium status and the other
 * the step state. updateButtons sets the purchase label and price visibility from premium status,
 * wires the click handlers on the start row and close icon, and then starts observing step state.
 * The primary and secondary clicks each launch a coroutine on the IO dispatcher, and
 * createSlideAnimator builds a horizontal slide-in animator for a given view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PaywallFragment extends BaseFragment<Migrator, StepViewModel, FragmentStep3Binding> implements StepListener {
    /**
     * The view model is built on the first getValue call. NONE mode adds no locking, so this
     * delegate must only be read from one thread.
     */
    public final LazyValue premiumViewModel$delegate;
    public final LazyValue stepViewModel$delegate;

    public PaywallFragment() {
        OwnerProducer ownerProducer;

        ownerProducer = new OwnerProducer(this, (byte) 1);
        // One mode is shared by both delegates, so neither view model's creation is synchronized.
        final kotlin.LazyThreadSafetyMode safetyMode = kotlin.LazyThreadSafetyMode.NONE;
        
        premiumViewModel$delegate = Lazies.lazy(safetyMode, new ViewModelInitializer(this, ownerProducer, (byte) 15));
        OwnerProducer ownerProducer2 = new OwnerProducer(this, (byte) 0);
        stepViewModel$delegate = Lazies.lazy(safetyMode, new ViewModelInitializer(this, ownerProducer2, (byte) 14));
    }

    /**
     * Builds an animator that slides the view in horizontally from the parent's width
     * (or the screen width when the parent is not measured yet); a negative direction
     * starts it from the opposite side.
     */
    public static ValueAnimator createSlideAnimator(final View view, final long startDelay, final float direction) {
        ViewParent parent;
        if (view != null) {
            parent = view.getParent();
        } else {
            parent = null;
        }
        View parentView;
        if (parent instanceof View) {
            parentView = (View) parent;
        } else {
            parentView = null;
        }
        // A width of 0 covers two cases: the view has no View parent, or the parent has not been
        // laid out yet.
        final int parentWidth = parentView != null ? parentView.getWidth() : 0;
        int width;
        if (parentWidth > 0) {
            width = parentWidth;
        } else {
            Resources resources;
            DisplayMetrics metrics;
            // The fallback is the display width. If the view is null as well, the width stays 0
            // and the animator runs from 0 to 0, so nothing moves.
            if (view != null && (resources = view.getResources()) != null && (metrics = resources.getDisplayMetrics()) != null) {
                width = metrics.widthPixels;
            } else {
                width = 0;
            }
        }
        // The start offset is signed by direction. With a width of 1080, a direction of -1 runs
        // from -1080 to 0, while 0 or any positive value runs from 1080 to 0.
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[] { (direction < 0.0f) ? (-1 * width) : width, 0.0f });
        ofFloat.addUpdateListener(new SlideUpdateListener(view, (byte) 7));
        // The overshoot interpolator carries the value slightly past 0 before it settles, which
        // gives a small bounce at the end of the slide.
        ofFloat.setInterpolator(new OvershootInterpolator());
        ofFloat.setDuration(500L);
        // Only the delay varies per call, so callers can stagger several views that share the
        // fixed 500 ms duration.
        ofFloat.setStartDelay(startDelay);
        ofFloat.addListener(new SlideAnimatorListener(view, (byte) 7));
        return ofFloat;
    }

    @Override
    public final ViewBinding createViewBinding() {
        // The layout is inflated with no parent and not attached; its root is cast to ScrollView,
        // so a layout with a different root type fails at this cast.
        final View inflate = inflater().inflate(com.zenvalor.neverdid.R.layout.fragment_step3, null, false);
        final ScrollView scrollView = (ScrollView) inflate;
        // missingId always holds the id currently being looked up. When a lookup returns null, the
        // nested checks fall through with that id, so a missing tvPrice produces a message naming
        // tvPrice.
        int missingId = com.zenvalor.neverdid.R.id.ivClose;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.zenvalor.neverdid.R.id.ivClose);

        if (imageView != null) {
            missingId = com.zenvalor.neverdid.R.id.ivImage;
            final LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, com.zenvalor.neverdid.R.id.ivImage);

            if (lottieAnimationView != null) {
                missingId = com.zenvalor.neverdid.R.id.llContent;

                // llContent must exist, but it is only checked and is not passed into the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(inflate, com.zenvalor.neverdid.R.id.llContent) != null) {
                    missingId = com.zenvalor.neverdid.R.id.tvDescription;
                    final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.zenvalor.neverdid.R.id.tvDescription);

                    if (appCompatTextView != null) {
                        missingId = com.zenvalor.neverdid.R.id.tvPrice;
                        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.zenvalor.neverdid.R.id.tvPrice);

                        if (appCompatTextView2 != null) {
                            missingId = com.zenvalor.neverdid.R.id.tvPurchase;
                            final AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.zenvalor.neverdid.R.id.tvPurchase);

                            if (appCompatTextView3 != null) {
                                missingId = com.zenvalor.neverdid.R.id.tvStart;
                                // tvStart is bound as a LinearLayout, not as a text view.
                                final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, com.zenvalor.neverdid.R.id.tvStart);

                                if (linearLayout != null) {
                                    missingId = com.zenvalor.neverdid.R.id.tvTitle;
                                    final AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.zenvalor.neverdid.R.id.tvTitle);

                                    if (appCompatTextView4 != null) {
                                        return new FragmentStep3Binding(scrollView, imageView, lottieAnimationView, appCompatTextView, appCompatTextView2, appCompatTextView3, linearLayout, appCompatTextView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String string = "Missing required view with ID: ";
        // The failure message uses the resource's full name, not its numeric id.
        String concat = string.concat(inflate.getResources().getResourceName(missingId));
        Assertions.fail(concat);
        // Null is reached only if Failures.fail returns normally.
        return null;
    }

    @Override
    public final void hideViews() {
        // The binding is re-read and null-checked before each view, so calling this with no
        // binding does nothing.
        final ViewBinding current = this.binding;
        if (current != null) {
            ((FragmentStep3Binding) current).tvTitle.setVisibility(LinearLayout.INVISIBLE);
        }
        final ViewBinding current2 = this.binding;
        if (current2 != null) {
            ((FragmentStep3Binding) current2).ivImage.setVisibility(LinearLayout.INVISIBLE);
        }
        final ViewBinding current3 = this.binding;
        if (current3 != null) {
            ((FragmentStep3Binding) current3).tvDescription.setVisibility(AppCompatTextView.INVISIBLE);
        }
        final ViewBinding current4 = this.binding;
        if (current4 != null) {
            ((FragmentStep3Binding) current4).tvStart.setVisibility(AppCompatTextView.INVISIBLE);
        }
    }

    @Override
    public final void observeStepState() {
        // This getValue call creates the step view model if it does not exist yet. The fragment is
        // the lifecycle owner, and callback variant 0 handles each state.
        Extensions.observe(((StepViewModel) stepViewModel$delegate.getValue()).stepState, this, new PaywallAction(this, (byte) 0));
    }

    @Override
    public final void onPrimaryClick() {
        // The call returns at once; ActionCoroutine variant 0 runs in the global scope on the IO
        // dispatcher, and variant 1 serves the secondary click.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(this, null, (byte) 0));
    }

    @Override
    public final void onSecondaryClick() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(this, null, (byte) 1));
    }

    @Override
    public final void updateButtons() {
        // The binding is used below without a null check, so this method must only run while the
        // view binding exists.
        boolean entitlement = ((Migrator) premiumViewModel$delegate.getValue()).premiumStatus().isPremium();
        
        // A premium user sees the continue label with the price removed from the layout; anyone
        // else sees the premium offer with its price. The close icon is made visible in both
        // branches.
        if (entitlement) {
            ((FragmentStep3Binding) this.binding).ivClose.setVisibility(AppCompatTextView.VISIBLE);
            ((FragmentStep3Binding) this.binding).tvPurchase.setText(requireHostContext().getResources().getString(com.zenvalor.neverdid.R.string.continue_n));
            ((FragmentStep3Binding) this.binding).tvPrice.setVisibility(AppCompatTextView.GONE);
        } else {
            ((FragmentStep3Binding) this.binding).ivClose.setVisibility(AppCompatTextView.VISIBLE);
            ((FragmentStep3Binding) this.binding).tvPurchase.setText(requireHostContext().getResources().getString(com.zenvalor.neverdid.R.string.get_premium));
            ((FragmentStep3Binding) this.binding).tvPrice.setVisibility(AppCompatTextView.VISIBLE);
        }
        // The click handlers are set on every call, and observation of step state starts only
        // after the buttons are configured.
        Extensions.setOnClick(((FragmentStep3Binding) this.binding).tvStart, new PaywallAction(this, (byte) 1));
        Extensions.setOnClick(((FragmentStep3Binding) this.binding).ivClose, new PaywallAction(this, (byte) 2));
        observeStepState();
    }
}
