package briravia.hb.com.chatlib.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Shows or hides a view with a circular reveal from its centre when the view is laid out and
 * attached, and switches its visibility directly otherwise.
 */
public class ViewUtils {

    public static void showWithRevealEffectIfPossible(final View view) {
        if (view == null || view.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!canAnimate(view)) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        int centerX = view.getWidth() / 2;
        int centerY = view.getHeight() / 2;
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
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });
        animator.start();
    }

    private static boolean canAnimate(View view) {
        return view.isAttachedToWindow() && view.getWidth() > 0 && view.getHeight() > 0;
    }
}
