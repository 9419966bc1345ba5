package briravia.hb.com.chatlib;

import androidx.appcompat.app.AppCompatActivity;

import briravia.hb.com.chatlib.event.ReinstateActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the chat screens. Each activity is registered with EventBus while it is started, so
 * subclasses only declare their @Subscribe methods.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set by a screen while it hands over to another app on purpose (camera, gallery) and cleared
     * when it is back, so that leaving the screen then can be told apart from the user leaving the
     * app. The library itself keeps the XMPP session up in either case.
     */
    public static boolean preventXMPPLogout = false;

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Events posted while the activity is stopped are not delivered to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * A received message asked the screen to be rebuilt, so its list is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReinstateActivityEvent(ReinstateActivityEvent event) {
        if (event != null && event.isReinstate && !isFinishing()) {
            recreate();
        }
    }
}
