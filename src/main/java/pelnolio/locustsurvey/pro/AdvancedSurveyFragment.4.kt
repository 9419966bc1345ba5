package pelnolio.locustsurvey.pro

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.navigation.Navigation
import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.chat.util.ChatCommonUtils
import pelnolio.locustsurvey.database.AppDatabase
import pelnolio.locustsurvey.fragment.BaseFragment
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner
import pelnolio.locustsurvey.sharedpreference.UserPreferences
import pelnolio.locustsurvey.sync.SyncWorkerStarter
import pelnolio.locustsurvey.utils.logDebug

class AdvancedSurveyFragment : BaseFragment(), CustomRecyclerItemClickListner {

    /**
     * Must be assigned before getFirstInvalidField reaches the media check, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toaster: (Int) -> Unit

    // Returns the label of the first required field that is missing or invalid,
    // or null when the form can be saved.
    fun getFirstInvalidField(): View? {
        if (vm.survey.locationName.isNullOrBlank()) {
            return binding.locationLabel
        }

        if (vm.survey.surveyed == null) {
            return binding.surveyedAreaLabel
        }

        // The checks run in form order, so a maintainer moving a check also changes which label is
        // reported when several fields are missing.
        if (vm.survey.topographyType.isEmpty()) {
            return binding.topographyAllLabel
        }

        // Soil moisture passes with either a moisture value or just one depth bound.
        if (vm.survey.soilMoisture == null
            && vm.survey.soilMoistureDepthTo == null
            && vm.survey.soilMoistureDepthFrom == null
        ) {
            return binding.soilMoistureLabel
        }

        if (vm.survey.vegetationState == null) {
            return binding.vegetationStateLabel
        }

        if (vm.survey.vegetationDensity == null) {
            return binding.vegetationDensityLabel
        }

        // Declaring presence requires at least one of the four locust kinds to be selected.
        if (vm.survey.presence) {
            if (!vm.uiModel.swarmPresent && !vm.uiModel.adultsPresent && !vm.uiModel.hopperBandsPresent && !vm.uiModel.hoppersPresent) {
                return binding.locustsPresent
            }
        }

        if (vm.uiModel.hoppersPresent) {

            if (vm.survey.hoppersStage.isEmpty()) {
                return binding.hoppers.hopperStageLabel
            }

            // The stage list is non-empty here, so this only demands a dominant stage when two or
            // more stages are chosen; a single stage counts as dominant.
            if (vm.survey.hoppersStageDominant == null && vm.survey.hoppersStage.size != 1) {
                return binding.hoppers.hoppersStageDominantLabel
            }

            if (vm.survey.hoppersAppearance.isEmpty()) {
                return binding.hoppers.hopperAppearanceLabel
            }

            if (vm.survey.hoppersBehavior.isEmpty()) {
                return binding.hoppers.hopperBehaviorLabel
            }

            if (vm.survey.hoppersColor.isEmpty()) {
                return binding.hoppers.hopperColorLabel
            }

            val minDensity = vm.survey.hoppersDensityMinimum
            val maxDensity = vm.survey.hoppersDensityMaximum
            val avgDensity = vm.survey.hoppersDensityAverage
            // Hopper density accepts either one density value or a minimum/maximum range.
            if (vm.survey.hoppersDensity == null
                && minDensity == null
                && maxDensity == null
            ) {
                return binding.hoppers.hopperDensityLabel
            }

            // A unit is demanded as soon as either bound is entered, even if only one of them is.
            if ((minDensity != null || maxDensity != null) && vm.survey.hoppersDensityUnit == null) {
                return binding.hoppers.hopperDensityUnitLabel
            }

            // The range is checked only when there is no single density. For example, min 5, max
            // 20 and average 25 is rejected. An average of 12 passes.
            if (vm.survey.hoppersDensity == null
                && vm.survey.hoppersDensityUnit != null
            ) {
                if (minDensity == null) {
                    return binding.hoppers.hopperDensityMinmaxLabel
                } else if (maxDensity == null) {
                    return binding.hoppers.hopperDensityMinmaxLabel
                } else if (minDensity > maxDensity) {
                    return binding.hoppers.hopperDensityMinmaxLabel
                } else {
                    if (avgDensity != null) {
                        if (avgDensity < minDensity || avgDensity > maxDensity) {
                            return binding.hoppers.hopperDensityMinmaxLabel
                        }
                    }
                }
            }

            // Here the average is optional, but this check still requires it whenever a unit is
            // set.
            if (vm.survey.hoppersDensityUnit != null
                && vm.survey.hoppersDensityAverage == null
            ) {
                return binding.hoppers.hopperDensityAverage
            }
        }

        if (vm.uiModel.hopperBandsPresent) {
            if (vm.survey.bandsStage.isEmpty()) {
                return binding.bands.bandsStageLabel
            }

            if (vm.survey.bandsDominantStage == null && vm.survey.bandsStage.size != 1) {
                return binding.bands.bandsDominantLabel
            }

            val minDensity = vm.survey.bandsDensityMinimum
            val maxDensity = vm.survey.bandsDensityMaximum
            val avgDensity = vm.survey.bandsDensityAverage
            // A missing minimum points at the general density label, while a missing maximum or a
            // bad range points at the range label. An average is optional for band density.
            if (vm.survey.bandsDensity == null) {
                if (minDensity == null) {
                    return binding.bands.bandsDensityLabel
                } else if (maxDensity == null) {
                    return binding.bands.bandsDensityMinmaxLabel
                } else if (minDensity > maxDensity) {
                    return binding.bands.bandsDensityMinmaxLabel
                } else {
                    if (avgDensity != null) {
                        if (avgDensity < minDensity || avgDensity > maxDensity) {
                            return binding.bands.bandsDensityMinmaxLabel
                        }
                    }
                }
            }

            val minSize = vm.survey.bandsSizeMinimum
            val maxSize = vm.survey.bandsSizeMaximum
            val avgSize = vm.survey.bandsSizeAverage
            // Unlike band density, a band size range also needs an average that lies within it.
            if (vm.survey.bandsSize == null) {
                if (minSize == null) {
                    return binding.bands.bandsSizeLabel
                } else if (maxSize == null) {
                    return binding.bands.bandsSizeMinmaxLabel
                } else if (minSize > maxSize) {
                    return binding.bands.bandsSizeMinmaxLabel
                } else {
                    if (avgSize == null) {
                        return binding.bands.bandsSizeMinmaxLabel
                    } else if (avgSize < minSize || avgSize > maxSize) {
                        return binding.bands.bandsSizeMinmaxLabel
                    }
                }
            }

            if (vm.survey.bandsSize == null) {
                return binding.bands.bandsSizeLabel
            }

            if (vm.survey.bandsColor.isEmpty()) {
                return binding.bands.bandsColorLabel
            }
        }

        if (vm.uiModel.adultsPresent) {
            if (vm.survey.adultsStage.isEmpty()) {
                return binding.adultsStageLabel
            }

            // A dominant adult stage is needed only when more than one stage is selected.
            if (vm.survey.adultsStage.size > 1 && vm.survey.adultsDominant == null) {
                return binding.adultsDominantStageLabel
            }

            if (vm.survey.adultsColor.isEmpty()) {
                return binding.adultsColorLabel
            }

            if (vm.survey.adultsAppearance.isEmpty()) {
                return binding.adultsAppearanceLabel
            }

            if (vm.survey.adultsBehavior.isEmpty()) {
                return binding.adultsBehaviorLabel
            }

            val hasDensity = vm.survey.adultsDensity != null
            // The transect alternative needs all three values. Any one missing counts as no
            // density.
            val hasTransectInfo =
                (vm.survey.adultsNumberPerTransect != null && vm.survey.adultsTransectLength != null && vm.survey.adultsTransectWidth != null)

            if (!hasDensity && !hasTransectInfo) {
                return binding.adultsDensityLabel
            }
        }

        if (vm.uiModel.swarmPresent) {
            if (vm.survey.swarmStage.isEmpty()) {
                return binding.swarmStageLabel
            }

            if (vm.survey.swarmStage.size > 1 && vm.survey.swarmDominant == null) {
                return binding.swarmStageDominantLabel
            }

            if (vm.survey.swarmColor.isEmpty()) {
                return binding.swarmColorLabel
            }

            val hasDensity = vm.survey.swarmDensity != null
            // A swarm range needs both bounds, but their order is not compared.
            val hasDensityMinMax = vm.survey.swarmDensityMinimum != null && vm.survey.swarmDensityMaximum != null
            if (!hasDensity && !hasDensityMinMax) {
                return binding.swarmDensityLabel
            }

            if (vm.survey.swarmSize == null) {
                return binding.swarmSizeLabel
            }

            if (vm.survey.swarmActivity.isEmpty()) {
                return binding.swarmActivityLabel
            }

            if (vm.survey.swarmSizeUnit == null) {
                return binding.swarmSizeUnitLabel
            }
        }

        // Control details are validated only for surveys that report presence.
        if (vm.survey.presence && vm.uiModel.controlUndertaken) {

            if (vm.survey.applicationType == null) {
                return binding.control.applicationTypeLabel
            }

            if (vm.survey.treated == null) {
                return binding.control.treatedLabel
            }

            if (vm.survey.pesticideName == null) {
                return binding.control.pesticideNameLabel
            }

            if (vm.survey.formulation == null) {
                return binding.control.formulationLabel
            }

            if (vm.survey.concentration == null) {
                return binding.control.concentrationLabel
            }

            if (vm.survey.concentrationUnit == null) {
                return binding.control.concentrationUnitLabel
            }

            if (vm.survey.applicationRate == null) {
                return binding.control.applicationRateLabel
            }

            // A zero application rate is rejected just like a missing one.
            if (vm.survey.applicationRate == 0f) {
                return binding.control.applicationRateLabel
            }

            if (vm.survey.applicationRateUnit == null) {
                return binding.control.applicationRateUnitLabel
            }

            if (vm.survey.quantityUsed == null) {
                return binding.control.quantityUsedLabel
            }

            if (vm.survey.quantityUsedUnit == null) {
                return binding.control.quantityUsedUnitLabel
            }

            if (vm.survey.method.isEmpty()) {
                return binding.control.methodLabel
            }

            if (vm.survey.treatmentDuration == null) {
                return binding.control.treatmentDurationLabel
            }
        }

        // Media comes last, so field errors are reported first. It has no label, so the toast
        // explains why the upload button is returned.
        if (vm.survey.mediaList.isEmpty()) {
            toaster.invoke(R.string.please_add_media)
            return binding.btnUpload
        }

        return null
    }

    // Stores the survey offline, starts the sync worker and opens the chat with the survey message;
    // falls back to going back when navigation fails.
    fun saveSurvey() {
        // Does nothing when the fragment is detached, so nothing is saved in that case.
        context?.run {
            // These logs show the survey before sanitize runs.
            logDebug(this@AdvancedSurveyFragment, vm.survey.serialize())
            logDebug(this@AdvancedSurveyFragment, vm.survey.toMessage(this, UserPreferences.getInstance(this).userName))
            // Sanitizing before the database write means the stored copy is the cleaned one.
            vm.survey.sanitize()
            AppDatabase.getAppDataBase(this).offlineResponseDao().saveAdvancedSurvey(vm.survey)
            Toast.makeText(this, getString(R.string.report_will_be_saved_for_upload_later), Toast.LENGTH_LONG).show()
            // The worker starts only after the save, so the new record is there to upload.
            SyncWorkerStarter().start(this)
            // By this point the survey is already stored and queued. A failure here only changes
            // navigation, so backing out loses nothing.
            try {
                val chatRoomName = ChatCommonUtils.getConferenceRoomForUser(
                    UserPreferences.getInstance(activity as Context).chatGroup
                )
                Navigation.findNavController(binding.root).navigate(
                    AdvancedSurveyFragmentDirections.actionAdvancedSurveyFragmentToChatActivity(
                        chatRoomName,
                        null,
                        true,
                        vm.survey.toMessage(this, UserPreferences.getInstance(this).userName),
                        vm.survey.mediaList.toTypedArray()
                    )
                )
            } catch (e: Exception) {
                Navigation.findNavController(binding.root).popBackStack()
            }
        }
    }
}
