/*
 * Horizontal scroller that pads its single content child with blank spacer views at both ends, so
 * any item can be scrolled to the middle of the bar. Each size change removes the previous
 * spacers, measures the remaining content width and inserts new ones. It consumes every touch
 * without scrolling, so only setCurrFocusView moves it.
 */
package pelsalio.moyan.camera.widget;

import pelsalio.moyan.camera.base.util.LogUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.facebook.app.woc;

public class SlideViewBar extends HorizontalScrollView {
    private View contentView;
    private View leftSpacer, rightSpacer;

    public SlideViewBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideViewBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        contentView = getChildAt(0);
        if (contentView != null) {
            int childWidth = contentView.getMeasuredWidth();
            // Both spacers are always assigned together, so checking one suffices.
            if (leftSpacer != null) {
                // Take out the last size change's spacers, so they are neither counted nor kept
                childWidth -= leftSpacer.getMeasuredWidth() + rightSpacer.getMeasuredWidth();
                ((ViewGroup) contentView).removeView(leftSpacer);
                ((ViewGroup) contentView).removeView(rightSpacer);
            }
            int currViewWidth = getWidth();

            // Pad the content with spacer views on both sides so every item can be scrolled to the center
            if (childWidth < currViewWidth) {
                LogUtil.log(childWidth + woc.qhl("7QjHMNebiuUMy82jAP1pjQ%3D%3D") + currViewWidth);
                // Spacers can only be inserted into a ViewGroup child; other content is left
                // unpadded.
                if (contentView instanceof ViewGroup) {

                    leftSpacer = new View(getContext());
                    rightSpacer = new View(getContext());
                    // Example: 300px of content in a 500px bar gives two 200px spacers.
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                            currViewWidth - childWidth, ViewGroup.LayoutParams.MATCH_PARENT);

                    ((ViewGroup) contentView).addView(leftSpacer, 0, lp);
                    ((ViewGroup) contentView).addView(rightSpacer, -1, lp);
                }
            } else {
                if (contentView instanceof ViewGroup) {

                    leftSpacer = new View(getContext());
                    rightSpacer = new View(getContext());
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                            currViewWidth, ViewGroup.LayoutParams.MATCH_PARENT);

                    ((ViewGroup) contentView).addView(leftSpacer, 0, lp);
                    ((ViewGroup) contentView).addView(rightSpacer, -1, lp);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }

    public void setCurrFocusView(View view) {
        // Example: bar 500 wide, view 100 wide at x 900, scrollX 300: moveX = 200 - 900 + 300 =
        // -400, so it scrolls to 700, leaving the view at 200 to 300, centered.
        int moveX = (int) ((getWidth() - view.getWidth()) / 2 - view.getX() + getScrollX());
        smoothScrollTo(getScrollX() - moveX, 0);

    }


}
