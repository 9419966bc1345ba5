/*
 * Displays the latest GPS and network fixes as two text lines, each with coordinates or dashes
 * plus a freshness marker. Every constructor inflates the layout once through init. While attached
 * to a window, the view subscribes to the app's raw location state relay and rewrites the text on
 * each emitted state. Detaching disposes that subscription, so attach and detach must come in
 * pairs.
 */
package pelnolio.locustsurvey.location;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import io.reactivex.disposables.Disposable;

import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.databinding.ViewCurrentLocationMiniBinding;

/**
 * Small view showing the current GPS and network location coordinates
 *
 */
public class CurrentLocationMiniView extends FrameLayout {

    ViewCurrentLocationMiniBinding binding;
    Disposable disposable;

    public CurrentLocationMiniView(Context context) {
        super(context);
        init();
    }

    public CurrentLocationMiniView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public CurrentLocationMiniView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public CurrentLocationMiniView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        binding = ViewCurrentLocationMiniBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subscription is tied to window attachment rather than to init, and its handle is
        // kept so onDetachedFromWindow can end it.
        disposable = App.getInstance().getRawLocationManager().locationStateRelay.subscribe(state -> {
            Location gpsLocation = state.currentGps.location;
            Location netLocation = state.currentNetwork.location;

            StringBuilder locationInfo = new StringBuilder();
            if(gpsLocation != null) {
                // Coordinates print with four decimals in the default locale, e.g. 12.345678 shows
                // as 12.3457; a trailing + marks a fresh fix and - a stale one.
                locationInfo.append(String.format("GPS (%.4f, %.4f) %s",
                        gpsLocation.getLatitude(), gpsLocation.getLongitude(), state.currentGps.isFreshLocation ? "+" : "-"));
            } else {
                locationInfo.append("GPS (---,---)");
            }

            locationInfo.append("\n");

            if(netLocation != null) {
                // The inverted test gives the same mapping as the GPS line: fresh gives + and
                // stale gives -.
                locationInfo.append(String.format("NET (%.4f, %.4f) %s",
                        netLocation.getLatitude(), netLocation.getLongitude(), !state.currentNetwork.isFreshLocation  ? "-" : "+"));
            } else {
                locationInfo.append("NET (---,---)");
            }

            binding.location.setText(locationInfo.toString());
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposable.dispose();
        disposable = null;
    }
}
