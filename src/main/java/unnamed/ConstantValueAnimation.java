/*
 * Animation that always yields the same value. It has no keyframes, reports a fraction of 1, and
 * asks its evaluator for a value between the stored object and itself, whatever time is requested.
 */
package unnamed;

import java.util.Collections;

public final class ConstantValueAnimation extends ValueAnimation {
    public final Object value;

    public ConstantValueAnimation(ValueEvaluator valueEvaluator, Object obj) {
        super(Collections.EMPTY_LIST);
        setEvaluator(valueEvaluator);
        this.value = obj;
    }

    @Override
    public final float getFraction() {
        return 1.0f;
    }

    @Override
    public final Object createValue() {
        // Both endpoints are the same object, so the evaluator can only interpolate between equal
        // values.
        return this.evaluator.evaluate(0.0f, 0.0f, this.value, this.value, this.fraction, this.fraction, this.fraction);
    }

    @Override
    public final Object getValue(AnimationContext animationContext, float f) {
        return createValue();
    }

    @Override
    public final void release() {
        ValueEvaluator valueEvaluator = this.evaluator;
        if (valueEvaluator == null) {
            return;
        }
        super.release();
    }

    @Override
    public final void setFraction(float f) {
        // Stores the fraction that is passed to the evaluator, while getFraction still reports 1.
        this.fraction = f;
    }
}
