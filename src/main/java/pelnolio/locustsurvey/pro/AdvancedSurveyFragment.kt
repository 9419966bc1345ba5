package pelnolio.locustsurvey.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import pelnolio.locustsurvey.adapter.SurveyAddImageAdapter
import pelnolio.locustsurvey.databinding.ScreenProSurveyBinding
import pelnolio.locustsurvey.fragment.BaseFragment
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner

class AdvancedSurveyFragment : BaseFragment(), CustomRecyclerItemClickListner {

    lateinit var binding: ScreenProSurveyBinding
    lateinit var imageAdapter: SurveyAddImageAdapter
    val vm: AdvancedSurveyViewModel by viewModels()
    /**
     * Takes a string resource id, not text, and resolves it through the fragment when called.
     */
    var toaster : (message : Int) -> Unit = { message -> Toast.makeText(context,getString(message),Toast.LENGTH_SHORT).show()}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ScreenProSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDeleteClicked(position: Int, obj: Any?) {
        // The item leaves the list before the adapter is notified, so the adapter's count already
        // matches. A position outside the list throws.
        vm.survey.mediaList.removeAt(position)
        imageAdapter.notifyItemRemoved(position)
    }



}
