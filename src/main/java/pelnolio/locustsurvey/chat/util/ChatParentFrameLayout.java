/*
 * A FrameLayout that can block touch input to its children. While setPreventChildTouch(true) is in
 * effect, onInterceptTouchEvent claims every gesture for the layout itself.
 */
package pelnolio.locustsurvey.chat.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatParentFrameLayout extends FrameLayout {

    /**
     * False by default, so children receive touches normally until a caller sets it.
     */
    boolean preventChildTouch = false;

    public ChatParentFrameLayout(@NonNull Context context) {
        super(context);
    }

    public ChatParentFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatParentFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChatParentFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isPreventChildTouch() {
        return preventChildTouch;
    }

    public void setPreventChildTouch(boolean preventChildTouch) {
        this.preventChildTouch = preventChildTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true makes Android send the rest of the gesture to this layout's onTouchEvent
        // and ACTION_CANCEL to any child already touched. The flag is read on every event, so a
        // change takes effect mid-gesture.
        return preventChildTouch;
    }
}
