/*
 * Appends an arc to a Path in the shape's own coordinates. applyTo undoes the previous matrix,
 * adds the arc for the stored oval and angles, then applies the matrix again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends MatrixHolder {
    public static final RectF TEMP_RECT = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float startAngle;
    public float sweepAngle;
    public final float top;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyTo(Matrix previousShapeMatrix, Path path) {
        Matrix inverse = this.matrix;
        previousShapeMatrix.invert(inverse);
        path.transform(inverse);
        RectF rectF = TEMP_RECT;
        rectF.set(this.left, this.top, this.right, this.bottom);
        // false draws a line from the current point to the arc's start instead of starting a new
        // contour.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(previousShapeMatrix);
    }
}
