/*
 * Interpolates each edge of a Rect linearly between the start and end values and clips the result
 * to clipRect. The same tempRect is returned on every call, so a caller must copy it before the
 * next evaluate.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.annotation.SuppressLint;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {
    public final Rect tempRect = new Rect();
    public final Rect clipRect;

    public RectEvaluator(Rect clipRect) {
        this.clipRect = clipRect;
    }

    @SuppressLint("CheckResult")
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;

        // The int cast truncates toward zero. With left going from 0 to 100 at fraction 0.25, the
        // result is 25.
        tempRect.left = start.left + (int)((end.left - start.left) * fraction);
        tempRect.top = start.top + (int)((end.top - start.top) * fraction);
        tempRect.right = start.right + (int)((end.right - start.right) * fraction);
        tempRect.bottom = start.bottom + (int)((end.bottom - start.bottom) * fraction);

        // 将计算结果裁剪到 clipRect 范围内
        tempRect.setIntersect(clipRect, tempRect);

        // If the interpolated rect does not meet clipRect, setIntersect leaves it unchanged.
        return tempRect;
    }
}
