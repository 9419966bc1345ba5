/*
 * Tracks each running hide animation in a weak-keyed map, so a later show can cancel it without
 * the map keeping views reachable. Both methods fall back to a plain visibility change when
 * canAnimate fails, and otherwise build the same circle, growing it to show and shrinking it to
 * hide.
 */
package briravia.hb.com.chatlib.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows or hides a view with a circular reveal from its centre when the view is laid out and
 * attached, and switches its visibility directly otherwise.
 */
public class ViewUtils {

    private static final Map<View, Animator> sHideAnimators = new WeakHashMap<>();

    public static void showWithRevealEffectIfPossible(final View view) {
        if (view == null) {
            return;
        }
        // A hiding view stays VISIBLE until its animation ends, so the hide is cancelled before
        // the visibility check; otherwise show would return early and the hide would still leave
        // the view INVISIBLE.
        Animator pendingHide = sHideAnimators.remove(view);
        if (pendingHide != null) {
            pendingHide.cancel();
        }
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!canAnimate(view)) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        int centerX = view.getWidth() / 2;
        int centerY = view.getHeight() / 2;
        // Centre-to-corner distance, so the circle covers the whole view: 200 by 100 gives centre
        // (100, 50) and a radius of about 111.8.
        float radius = (float) Math.hypot(centerX, centerY);
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, radius);
        view.setVisibility(View.VISIBLE);
        animator.start();
    }

    public static void hideWithRevealEffectIfPossible(final View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!canAnimate(view)) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        int centerX = view.getWidth() / 2;
        int centerY = view.getHeight() / 2;
        float radius = (float) Math.hypot(centerX, centerY);
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, radius, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the entry only while it is still this animation, so it never drops a
                // hide registered later for the same view.
                if (sHideAnimators.get(view) == animation) {
                    sHideAnimators.remove(view);
                }
                if (!cancelled) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });
        sHideAnimators.put(view, animator);
        animator.start();
    }

    private static boolean canAnimate(View view) {
        return view.isAttachedToWindow() && view.getWidth() > 0 && view.getHeight() > 0;
    }
}
