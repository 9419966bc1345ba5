/*
 * Both setters end in setProgressInternal, which clamps the float progress and invalidates, so
 * onDraw reads a value in 0..100. The single animator field holds the running animation. Each new
 * call cancels it first, so only one animation drives progress at a time, and detaching from the
 * window stops it.
 */
package pelnolio.locustsurvey.chat.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Round progress indicator for media uploads and downloads: a faint full ring with an arc from
 * the top, clockwise, covering progress percent of it. Progress runs from 0 to 100.
 */
public class CircleProgressBar extends View {

    private static final int MAX = 100;
    private static final long ANIMATION_MILLIS = 300;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float strokeWidth;
    private float progress;
    private ValueAnimator animator;

    public CircleProgressBar(@NonNull Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 4 dp in pixels: a density of 3 gives a 12-pixel stroke, shared by both paints.
        strokeWidth = 4 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.argb(80, 255, 255, 255));
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
        foregroundPaint.setColor(Color.WHITE);
    }

    /**
     * The progress in whole percent.
     */
    public int getProgress() {
        // Rounds the animated float, so 42.6 partway through an animation reads as 43.
        return Math.round(progress);
    }

    /**
     * Jumps to progress, clamped to 0..100, and stops a running animation.
     */
    public void setProgress(int progress) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setProgressInternal(progress);
    }

    /**
     * Moves from the current progress to progress over a short animation.
     */
    public void setProgressWithAnimation(int progress) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current float progress, wherever a cancelled animation stopped, so
        // changing the target partway through causes no jump.
        animator = ValueAnimator.ofFloat(this.progress, clamp(progress));
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgressInternal((Float) animation.getAnimatedValue());
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void setProgressInternal(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    private static float clamp(float value) {
        return Math.max(0, Math.min(MAX, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so half of it is inset on each side; without
        // this the ring would be clipped at the content bounds.
        float inset = strokeWidth / 2;
        // Largest square inside the padding, centred in the spare space: a 100 by 60 content area
        // gives size 60, with left 20 pixels past the left padding and top at the top padding.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(oval, backgroundPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise: progress 25 gives a 90-degree
        // quarter arc.
        canvas.drawArc(oval, -90, 360 * progress / MAX, false, foregroundPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation when the view leaves the window; otherwise it would keep setting
        // progress and invalidating until its duration ran out.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
