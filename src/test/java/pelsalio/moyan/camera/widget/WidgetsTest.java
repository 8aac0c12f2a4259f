/*
 * Exercises the camera widgets under Robolectric: the caption view's fill and outline colours as
 * inflated from the main layout, the shutter button's timed sweep with its finish callback, the
 * shutter ring's placement inside padding, and the sliding bar's spacers and centring of a focused
 * item. The bar tests run measure and layout by hand, so spacers and item positions exist only
 * after the passes they drive.
 */
package pelsalio.moyan.camera.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import pelsalio.moyan.camera.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void strokeTextViewReadsFillThenOutlineColourFromTheLayout() {
        View screen = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        StrokeTextView caption = screen.findViewById(R.id.main_tv_caption);
        assertEquals(0xFFFFFFFF, caption.textColor);
        assertEquals(0xFF000000, caption.strokeColor);
    }

    @Test
    public void shutterFinishesAfterItsSweepAndARestartFinishesTheRunningOne() {
        // A one-element array lets the lambda count finish callbacks.
        int[] finished = new int[1];
        CircleProgressBtn shutter = new CircleProgressBtn(context, null);
        shutter.setCallback(() -> finished[0]++);
        long start = SystemClock.uptimeMillis();
        shutter.startAnimation();
        // Starting again while the first sweep runs finishes that sweep at once, so the count is
        // already 1 before any frame runs.
        shutter.startAnimation();
        assertEquals(1, finished[0]);
        // The host runs the animation's frames to its end, moving its clock along.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, finished[0]);
        // The second sweep completes only after at least 5000 ms of main-looper time has passed.
        assertTrue(SystemClock.uptimeMillis() - start >= 5000);
    }

    @Test
    public void shutterRingStaysCentredInsidePadding() {
        CircleProgressBtn shutter = new CircleProgressBtn(context, null);
        shutter.setPadding(20, 20, 0, 0);
        // With 20 of left and top padding in a 120 square, the ring's oval sits 2 in from the
        // padding edge (22) and 2 in from the far edges (118).
        shutter.layout(0, 0, 120, 120);
        Canvas canvas = new Canvas();
        shutter.onDraw(canvas);
        // Left and top sit on the padding, right and bottom on the view's own edges.
        assertEquals(new RectF(22, 22, 118, 118), shadowOf(canvas).getDrawnArc(0).oval);
    }

    @Test
    public void slideViewBarReplacesItsSpacersWhenResized() {
        SlideViewBar bar = new SlideViewBar(context, null);
        LinearLayout content = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            content.addView(new View(context), 100, 48);
        }
        bar.addView(content);
        for (int width : new int[] {500, 500, 400}) {
            // Each pass asks for a fresh layout so that the bar's code runs again; 5 children
            // after passes at 500, 500 and 400 shows that spacers are replaced rather than
            // stacked.
            content.requestLayout();
            bar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
            bar.layout(0, 0, width, 48);
        }
        assertEquals(5, content.getChildCount());
        assertEquals(100, content.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void slideViewBarCentresTheFocusedItem() {
        SlideViewBar bar = new SlideViewBar(context, null);
        LinearLayout content = new LinearLayout(context);
        for (int i = 0; i < 10; i++) {
            content.addView(new View(context), 100, 48);
        }
        bar.addView(content);
        // The first layout adds the 500-wide spacers, the second places the items after them.
        for (int pass = 0; pass < 2; pass++) {
            content.requestLayout();
            bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
            bar.layout(0, 0, 500, 48);
        }
        // With a 500-wide spacer first, child 4 is the fourth 100-wide item and spans 800 to 900,
        // so centring its midpoint of 850 in a 500-wide bar needs a scroll of 850 - 250 = 600.
        bar.setCurrFocusView(content.getChildAt(4));
        // A second of looper time passes and computeScroll is called by hand, because no drawing
        // pass runs it here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bar.computeScroll();
        assertEquals(600, bar.getScrollX());
    }
}
