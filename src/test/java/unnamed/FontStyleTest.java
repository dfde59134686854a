/*
 * Tests FontStyle and RectEvaluator under Robolectric. A FontStyle read from the platform's
 * window-title text appearance is applied to a TextPaint whose fake-bold setter is overridden to
 * record its argument. The font callback's calls are logged in the order they arrive. The rect
 * test interpolates between two rects and clips the result to a bound.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import ssl.vpn.bypasser.AppHost;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FontStyleTest {
    @Test
    public void textAppearanceAppliedToPaint() {
        // Styleable.TextAppearance must be sorted in ascending order, because
        // obtainStyledAttributes requires its attribute array to be sorted.
        int[] sorted = Styleable.TextAppearance.clone();
        Arrays.sort(sorted);
        assertArrayEquals(sorted, Styleable.TextAppearance);
        Context context = AppHost.start();
        // 14sp, white, bold
        FontStyle style = new FontStyle(context, android.R.style.TextAppearance_WindowTitle);
        // Robolectric's default graphics keeps no fake bold flag: the paint records what it is told.
        boolean[] fakeBold = new boolean[1];
        TextPaint paint = new TextPaint() {
            @Override
            public void setFakeBoldText(boolean fake) {
                fakeBold[0] = fake;
            }
        };
        List<Object> told = new ArrayList<>();
        style.applyToPaint(context, paint, new FontRetrievalCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface, boolean synchronous) {
                told.add(typeface);
                told.add(synchronous);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                told.add(reason);
            }
        });
        // No font resource: answered at once with the current typeface.
        assertEquals(List.of(style.typeface, true), told);
        assertTrue(style.fontLoaded);
        // 14sp is converted with the display metrics, so the expected size follows Robolectric's
        // screen density.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        assertEquals(size, paint.getTextSize(), 0.01f);
        assertEquals(0xFFFFFFFF, paint.getColor());
        assertSame(style.typeface, paint.getTypeface());

        // Plain DEFAULT lacks the bold this style asks for, so fake bold is expected on, with no
        // skew since the style isn't italic. DEFAULT_BOLD is already bold, so fake bold turns off.
        style.applyFontToPaint(paint, Typeface.DEFAULT);
        assertTrue(fakeBold[0]);
        assertEquals(0f, paint.getTextSkewX(), 0f);
        style.applyFontToPaint(paint, Typeface.DEFAULT_BOLD);
        assertFalse(fakeBold[0]);
    }

    @Test
    public void rectEvaluatedAndClipped() {
        RectEvaluator evaluator = new RectEvaluator(new Rect(0, 0, 100, 25));
        // At 0.25: left 0+0.25*40=10, top 0+0.25*80=20, right 10+0.25*80=30, bottom
        // 10+0.25*120=40, which is clipped to the bound's bottom of 25.
        Object rect = evaluator.evaluate(0.25f, new Rect(0, 0, 10, 10), new Rect(40, 80, 90, 130));
        assertEquals(new Rect(10, 20, 30, 25), rect);
        // The result is the evaluator's reused tempRect, so a caller must copy it before calling
        // evaluate again.
        assertSame(evaluator.tempRect, rect);
    }
}
