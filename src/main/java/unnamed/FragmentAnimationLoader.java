/*
 * Chooses the enter or exit animation for a fragment operation and loads it. The resource comes
 * from the fragment's custom animations, picked by pop direction and by whether the operation ends
 * visible. When no custom resource is set, a default is derived from the transit code. Loading
 * first tries a view Animation for "anim" resources and an Animator otherwise, and each attempt
 * can fall back to the other.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.SpecialEffectsController$Operation$State;

import com.zenvalor.neverdid.R;

/**
 * Resolves the animation for a fragment operation once and caches the result.
 */
public final class FragmentAnimationLoader extends DelegatingBase {
    public final boolean isPop;
    public AnimationSpec cachedAnimation;
    /**
     * Kept apart from cachedAnimation because the resolved result may be null, and a null result
     * must be cached too.
     */
    public boolean animationResolved;

    public FragmentAnimationLoader(Operation operation, boolean z) {
        super(operation);
        this.isPop = z;
    }

    public final AnimationSpec createAnimation(Context context) {
        int exitAnim;
        if (this.animationResolved) {
            return this.cachedAnimation;
        }
        Operation operation = (Operation) this.delegate;
        BaseFragment baseFragment = operation.fragment;
        // True when the operation leaves the fragment visible, which selects enter animations over
        // exit animations.
        boolean z = operation.state == SpecialEffectsController$Operation$State.VISIBLE;
        AnimationInfo animationInfo = baseFragment.animationInfo;
        // Transit code, or 0 when the fragment has no animation info.
        int i = animationInfo == null ? 0 : animationInfo.transit;
        if (this.isPop) {
            if (z) {
                exitAnim = animationInfo != null ? animationInfo.popEnterAnim : 0;
            } else {
                exitAnim = animationInfo != null ? animationInfo.popExitAnim : 0;
            }
        } else if (z) {
            exitAnim = animationInfo != null ? animationInfo.enterAnim : 0;
        } else {
            exitAnim = animationInfo != null ? animationInfo.exitAnim : 0;
        }
        // The custom animations are cleared once read, so they serve this operation only.
        baseFragment.setAnimations(0, 0, 0, 0);
        View view = baseFragment.view;
        if (view != null && view.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            baseFragment.view.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        ViewGroup viewGroup = baseFragment.view;
        AnimationSpec animationSpec = null;
        // A view group with a LayoutTransition gets no animation, and the cached result stays
        // null.
        if (viewGroup == null || viewGroup.getLayoutTransition() == null) {
            // The transit is mapped only when no custom resource was set; for example, 4097 with
            // the fragment visible gives fragment_open_enter, and an unlisted transit gives -1.
            if (exitAnim == 0 && i != 0) {
                switch (i) {
                    case 4097:
                        exitAnim = z ? R.animator.fragment_open_enter : R.animator.fragment_open_exit;
                        break;
                    case 4099:
                        exitAnim = z ? R.animator.fragment_fade_enter : R.animator.fragment_fade_exit;
                        break;
                    case 4100:
                        exitAnim = z ? ThemeResolver.resolveAttr(context, android.R.attr.activityOpenEnterAnimation) : ThemeResolver.resolveAttr(context, android.R.attr.activityOpenExitAnimation);
                        break;
                    case 8194:
                        exitAnim = z ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
                        break;
                    case 8197:
                        exitAnim = z ? ThemeResolver.resolveAttr(context, android.R.attr.activityCloseEnterAnimation) : ThemeResolver.resolveAttr(context, android.R.attr.activityCloseExitAnimation);
                        break;
                    default:
                        exitAnim = -1;
                        break;
                }
            }
            if (exitAnim != 0) {
                // The resource type name decides the first attempt: an "anim" resource is tried as
                // a view Animation first.
                String resourceTypeName = context.getResources().getResourceTypeName(exitAnim);
                boolean z2 = "anim".equals(resourceTypeName);
                // Set once a view animation was loaded without error; the animator is then not tried.
                boolean loaded = false;
                if (z2) {
                    try {
                        Animation loadAnimation = AnimationUtils.loadAnimation(context, exitAnim);
                        if (loadAnimation != null) {
                            animationSpec = new AnimationSpec(loadAnimation, (byte) 29);
                        }
                        loaded = true;
                    } catch (Resources.NotFoundException e) {
                        throw e;
                    } catch (RuntimeException unused) {
                    }
                }
                if (!loaded) {
                    try {
                        Animator loadAnimator = AnimatorInflater.loadAnimator(context, exitAnim);
                        if (loadAnimator != null) {
                            animationSpec = new AnimationSpec(loadAnimator);
                        }
                    } catch (RuntimeException e2) {
                        if (!z2) {
                            Animation loadAnimation2 = AnimationUtils.loadAnimation(context, exitAnim);
                            if (loadAnimation2 != null) {
                                animationSpec = new AnimationSpec(loadAnimation2, (byte) 29);
                            }
                        } else {
                            throw e2;
                        }
                    }
                }
            }
        }
        this.cachedAnimation = animationSpec;
        this.animationResolved = true;
        return animationSpec;
    }
}
