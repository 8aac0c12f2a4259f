/*
 * Button that draws a circular progress ring over its normal content: a light grey full circle as
 * the track and a colored arc growing clockwise from the top. startAnimation drives a linear
 * ValueAnimator from 0 to maxProgress over maxProgress milliseconds, so the value doubles as
 * elapsed time; each update turns it into a sweep angle and redraws, and the animation's end calls
 * the registered ProgressCallback. onSizeChanged computes the ring's bounds, which onDraw needs
 * before it can draw.
 */
package pelsalio.moyan.camera.widget;

import pelsalio.moyan.camera.base.util.DisplayUtil;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.facebook.app.woc;

public class CircleProgressBtn extends AppCompatButton implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    private int centerX, centerY, radius;
    /**
     * Also subtracted from the radius, so that the outer edge of the stroke lands exactly on the
     * padded content bounds.
     */
    private int strokeWidth = DisplayUtil.dpToPx(getContext(), 4.0F);
    private float currentAngle = 0;
    private Paint paint;
    private ValueAnimator animator;


    /**
     * Serves as both the animator's end value and its duration in milliseconds, so the default
     * gives a five-second sweep.
     */
    private int maxProgress = 5000;

    private int progressColor = Color.parseColor(woc.qhl("vIijAV6mrAJzSZsI0YYHbw%3D%3D"));

    private int progressBgColor = Color.LTGRAY;

    private RectF progressRect;

    private ProgressCallback callback;

    public interface ProgressCallback {
        void onFinished();
    }

    public CircleProgressBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }

    public void stopAnimation() {
        // Requires a prior startAnimation, the only place animator is created; Android's cancel
        // also reports onAnimationEnd, so onFinished runs when a running animation is stopped
        // early.
        animator.cancel();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Example with maxProgress 5000: an animated value of 2500 gives 2500 * 360 / 5000 = 180
        // degrees, half the ring.
        currentAngle = ((Float) animation.getAnimatedValue()) * 360 / maxProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(progressBgColor);
        canvas.drawArc(progressRect, 0, 360, false, paint);
        paint.setColor(progressColor);
        // Start angle -90 puts the arc's start at twelve o'clock; a positive sweep runs clockwise
        // in Canvas coordinates.
        canvas.drawArc(progressRect, -90, currentAngle, false, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        centerX = (int) (getPaddingLeft() + contentWidth / 2f);
        centerY = (int) (getPaddingTop() + contentHeight / 2f);
        // Example: 200 by 200 content with a 12px stroke gives radius 100 - 12 = 88, and the rect
        // reaches 88 + 6 = 94 from the center, so the stroke's outer edge sits at 100.
        radius = Math.min(contentWidth, contentHeight) / 2 - strokeWidth;

        progressRect = new RectF(centerX - radius - strokeWidth / 2f,
                centerY - radius - strokeWidth / 2f,
                centerX + radius + strokeWidth / 2f,
                centerY + radius + strokeWidth / 2f);

    }

    /**
     * Each call restarts from zero; cancelling a running animator first also fires its end
     * callback.
     */
    public void startAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, maxProgress);
        animator.setDuration(maxProgress);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.start();
    }

    public void setCallback(ProgressCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes degrees, not progress units; a running animation overwrites it on its next update.
     */
    public void setCurrAngle(int angle) {
        currentAngle = angle;
        invalidate();
    }

    public void setMax(int max) {
        // Read by startAnimation for end value and duration, and by every update to scale values
        // into degrees.
        maxProgress = max;
    }

    /**
     * Neither color setter invalidates, so a change shows on the next redraw.
     */
    public void setProgressBarBgColor(int color) {
        progressBgColor = color;
    }

    public void setProgressBarColor(int color) {
        progressColor = color;
    }

}
