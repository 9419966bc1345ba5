package pelnolio.locustsurvey.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import pelnolio.locustsurvey.databinding.FragmentAssistantHomeBinding;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

/**
 * Start destination: shortcuts to the surveys and the chat. A user who is not logged in is sent
 * on to the login screen.
 */
public class HomeFragment extends Fragment {
    FragmentAssistantHomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAssistantHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!UserPreferences.getInstance(getActivity()).getIsUserLoggedIn()) {
            navigate(HomeFragmentDirections.actionHomeFragmentToLoginFragment());
            return;
        }
        binding.tvStartSurvey.setOnClickListener(v -> navigate(HomeFragmentDirections.actionHomeFragmentToMySurveysFragment()));
        binding.tvSurveyList.setOnClickListener(v -> navigate(HomeFragmentDirections.actionHomeFragmentToMySurveysFragment()));
        binding.tvAdminChat.setOnClickListener(v -> navigate(HomeFragmentDirections.actionHomeFragmentToChatTabShim()));
        binding.tvGeneralChat.setOnClickListener(v -> navigate(HomeFragmentDirections.actionHomeFragmentToChatTabShim()));
        binding.tvNormalChat.setOnClickListener(v -> navigate(HomeFragmentDirections.actionHomeFragmentToChatTabShim()));
    }

    private void navigate(NavDirections directions) {
        NavHostFragment.findNavController(this).navigate(directions);
    }
}
