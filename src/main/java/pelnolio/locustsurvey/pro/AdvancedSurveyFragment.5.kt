package pelnolio.locustsurvey.pro

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.transition.TransitionManager
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import pelnolio.locustsurvey.activity.ImagesActivity
import pelnolio.locustsurvey.fragment.BaseFragment
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey
import pelnolio.locustsurvey.utils.setVisibilityBoolean

class AdvancedSurveyFragment : BaseFragment(), CustomRecyclerItemClickListner {
    fun updateFieldsVisibility(
        survey: AdvancedLocustSurvey = vm.survey,
        uiModel: AdvancedSurveyUIModel = vm.uiModel
    ) {
        TransitionManager.beginDelayedTransition(binding.container)
        val isWet = survey.soilMoisture == Moisture.Wet
        binding.soilMoistureMinMax.setVisibilityBoolean(isWet)
        binding.soilMoistureMinmaxLabel.setVisibilityBoolean(isWet)

        val hasHoppersStages = survey.hoppersStage.size > 1
        val hasBandsStages = survey.bandsStage.size > 1
        val hasAdultStages = survey.adultsStage.size > 1
        val hasSwarmStages = survey.swarmStage.size > 1

        binding.hoppers.hopperDominant.setVisibilityBoolean(hasHoppersStages)
        binding.hoppers.hoppersStageDominantLabel.setVisibilityBoolean(hasHoppersStages)
        binding.bands.bandsDominant.setVisibilityBoolean(hasBandsStages)
        binding.bands.bandsDominantLabel.setVisibilityBoolean(hasBandsStages)
        binding.adultsDominantStageLabel.setVisibilityBoolean(hasAdultStages)
        binding.adultsDominantStage.setVisibilityBoolean(hasAdultStages)
        binding.swarmStageDominant.setVisibilityBoolean(hasSwarmStages)
        binding.swarmStageDominantLabel.setVisibilityBoolean(hasSwarmStages)

        binding.hoppersPresent.setVisibilityBoolean(survey.presence)
        binding.hoppersPresentLabel.setVisibilityBoolean(survey.presence)
        binding.bandsPresent.setVisibilityBoolean(survey.presence)
        binding.bandsPresentLabel.setVisibilityBoolean(survey.presence)
        binding.adultsPresent.setVisibilityBoolean(survey.presence)
        binding.adultsPresentLabel.setVisibilityBoolean(survey.presence)
        binding.swarmsPresent.setVisibilityBoolean(survey.presence)
        binding.swarmsPresentLabel.setVisibilityBoolean(survey.presence)
        binding.controlLabel.setVisibilityBoolean(survey.presence)
        binding.controlLabel.setVisibilityBoolean(survey.presence)
        binding.controlUndertaken.setVisibilityBoolean(survey.presence)

        binding.hoppers.hoppersContainer.setVisibilityBoolean(
            survey.presence && uiModel.hoppersPresent
        )
        binding.bands.bandsContainer.setVisibilityBoolean(
            survey.presence && uiModel.hopperBandsPresent
        )
        binding.adultsContainer.setVisibilityBoolean(
            survey.presence && uiModel.adultsPresent
        )
        binding.swarmsContainer.setVisibilityBoolean(
            survey.presence && uiModel.swarmPresent
        )
        val controlVisible = survey.presence && uiModel.controlUndertaken
        binding.control.controlContainer.setVisibilityBoolean(controlVisible)
        binding.safetyLabel.setVisibilityBoolean(controlVisible)
        binding.safety.safetyContainer.setVisibilityBoolean(controlVisible)
    }

    fun showDateTimePicker(onFinished: (ZonedDateTime) -> Unit) {
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(System.currentTimeMillis())
            .build()

        picker.addOnPositiveButtonClickListener { timestamp ->
            val timeZoned =
                LocalDate.ofEpochDay(timestamp / 1000 / 60 / 60 / 24)
                    .atTime(12, 0) //setting default time of 12:00
                    .atZone(ZoneId.systemDefault())
                    .withZoneSameInstant(ZoneId.of("UTC"))
            onFinished.invoke(timeZoned)
        }

        picker.show(parentFragmentManager, MaterialDatePicker::class.java.canonicalName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            if (vm.survey.mediaList.size <= 9) {
                vm.survey.mediaList =
                    data.getParcelableArrayListExtra("ImageSelectPath")!!
            }
            imageAdapter.setResult(vm.survey.mediaList)
        }
    }

    fun openGallery() {
        val intent = Intent(activity, ImagesActivity::class.java)
        intent.putParcelableArrayListExtra("ImageSelectPath", vm.survey.mediaList)
        startActivityForResult(intent, 100)
    }

    override fun onItemClicked(position: Int, obj: Any?) {
    }

    override fun onItemClickedWithValues(view: View, position: Int, obj: Any?, value: Any?) {
    }
}
