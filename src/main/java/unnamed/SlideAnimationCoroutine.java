package unnamed;

import android.animation.ValueAnimator;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;

// Mode 0 moves the panel items by -1200, any other mode by +1200.
public final class SlideAnimationCoroutine extends SuspendBlock implements CoroutineBody {
    public final byte mode;
    public final SlideScreen owner;

    public SlideAnimationCoroutine(SlideScreen owner, Resumable continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.instance;
        TaskScope scope = (TaskScope) obj;
        Resumable continuation = (Resumable) obj2;
        switch (mode) {
            default:
                ((SlideAnimationCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 0:
                ((SlideAnimationCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }


    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        byte mode = this.mode;
        SlideScreen owner = this.owner;
        switch (mode) {
            default:
                return new SlideAnimationCoroutine(owner, continuation, (byte) 1);
            case 0:
                return new SlideAnimationCoroutine(owner, continuation, (byte) 0);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.instance;
        AppScope scope = AppScope.instance;
        final SlideScreen animator = this.owner;
        switch (mode) {
            default:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);

                SlidePanelBinding binding = (SlidePanelBinding) animator.binding;

                List<? extends ValueAnimator> values = Arrays.asList(
                        SlideScreen.slideAnimator(binding != null ? binding.secondItem : null, 50, 1200),
                        SlideScreen.slideAnimator(binding != null ? binding.firstItem : null, 0, 1200),
                        SlideScreen.slideAnimator(binding != null ? binding.thirdItem : null, 150, 1200),
                        SlideScreen.slideAnimator(binding != null ? binding.fourthItem : null, 200, 1200),
                        SlideScreen.slideAnimator(binding != null ? binding.fifthItem : null, 210, 1200));

                List<ValueAnimator> animations = CollectionHelpers.toList(values);
                DispatcherHolder dispatcher = DispatchersIO.current;
                CommonHelpers.launch(scope, DefaultDispatcher.dispatcher, CoroutineStart.DEFAULT, new AnimationStartCoroutine(animations, (Resumable) null, (byte) 7));
                return unit;
            case 0:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);

                List<? extends ValueAnimator> values2 = Arrays.asList(
                        SlideScreen.slideAnimator(((SlidePanelBinding) animator.binding) != null ? ((SlidePanelBinding) animator.binding).secondItem : null, 50, -1200),
                        SlideScreen.slideAnimator(((SlidePanelBinding) animator.binding) != null ? ((SlidePanelBinding) animator.binding).firstItem : null, 0, -1200),
                        SlideScreen.slideAnimator(((SlidePanelBinding) animator.binding) != null ? ((SlidePanelBinding) animator.binding).thirdItem : null, 150, -1200),
                        SlideScreen.slideAnimator(((SlidePanelBinding) animator.binding) != null ? ((SlidePanelBinding) animator.binding).fourthItem : null, 200, -1200),
                        SlideScreen.slideAnimator(((SlidePanelBinding) animator.binding) != null ? ((SlidePanelBinding) animator.binding).fifthItem : null, 210, -1200));

                List<ValueAnimator> animations2 = CollectionHelpers.toList(values2);
                DispatcherHolder dispatcher2 = DispatchersIO.current;
                CommonHelpers.launch(scope, DefaultDispatcher.dispatcher, CoroutineStart.DEFAULT, new AnimationStartCoroutine(animations2, (Resumable) null, (byte) 6));
                return unit;
        }
    }
}
