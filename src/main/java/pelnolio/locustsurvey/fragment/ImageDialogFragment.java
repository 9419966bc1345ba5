/*
 * Shows a single image, loaded from a URL or path, full screen in a dialog with a close button.
 * newInstance stores the path in the arguments. onCreateView inflates the layout once and starts
 * the image load. onStart stretches the dialog window to fill the screen.
 */
package pelnolio.locustsurvey.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import briravia.hb.com.chatlib.utils.GlideApp;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.databinding.FragmentImageBinding;

public class ImageDialogFragment extends DialogFragment {

    private FragmentImageBinding binding;

    /**
     * The path is stored under the "imgPath" key, which setData reads back when the view is first
     * built.
     */
    public static ImageDialogFragment newInstance(String strPathUrl) {
        ImageDialogFragment imageDialogFragment = new ImageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imgPath", strPathUrl);
        imageDialogFragment.setArguments(bundle);
        return imageDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AlertDialogCustomTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is built only on the first call. A later call removes the kept root from the
        // container and returns it again without reloading the image.
        if (binding == null || binding.getRoot() == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false);

            if (getArguments() != null) {
                setData(getArguments());
            }

        } else {
            if (container != null) {
                container.removeView(binding.getRoot());
            }
        }

        if (getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return binding.getRoot();

    }

    /**
     * Glide shows the placeholder drawable while loading and the same drawable if the load fails.
     * The close icon dismisses the dialog.
     */
    private void setData(Bundle data) {
        GlideApp.with(getActivity())
                .load(data.getString("imgPath"))
                .error(R.drawable.img_pholderimg)
                .placeholder(R.drawable.img_pholderimg)
                .into(binding.ivImage);

        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Runs each time the dialog starts, so the full-screen size is applied again after the dialog
     * is shown and not only when the view is first created. Here the code also checks for a
     * missing dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
