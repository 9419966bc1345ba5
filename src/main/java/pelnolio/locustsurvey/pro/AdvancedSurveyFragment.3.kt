package pelnolio.locustsurvey.pro

import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.gson.GsonBuilder
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.fragment.BaseFragment
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner
import pelnolio.locustsurvey.location.RawLocationManager
import pelnolio.locustsurvey.model.Surveys.GpsLocation
import pelnolio.locustsurvey.sharedpreference.UserPreferences
import pelnolio.locustsurvey.utils.mostAccurateWithinLastMinute
import pelnolio.locustsurvey.utils.mostRecent

class AdvancedSurveyFragment : BaseFragment(), CustomRecyclerItemClickListner {

    override fun onStart() {
        super.onStart()

        val binding = binding
        val vm = vm

        binding.debugButton.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            val gson = GsonBuilder().setPrettyPrinting().create()
            val json = gson.toJson(vm.survey)

            val valid = if (firstInvalidField == null) "Record is currently valid" else "Record is currently invalid"

            val message = vm.survey.toMessage(ctx, UserPreferences.getInstance(ctx).userName)
            binding.debugText.text = """
$valid

as chat message:
$message

as json:
$json
                """.trim()
        }

        binding.gallery.setOnClickListener {
            openGallery()
        }

        fun buildCheckedChangeListenerForProperty(property: KMutableProperty0<Boolean>): (button: Any, value: Boolean) -> Unit {
            return { _, isValueUpdated ->
                property.set(isValueUpdated)
            }
        }

        fun buildCheckedChangeListenerForOptionalProperty(property: KMutableProperty0<Boolean?>): (button: Any, value: Boolean) -> Unit {
            return { _, isValueUpdated ->
                property.set(isValueUpdated)
            }
        }

        val rawLocationManager = RawLocationManager(requireContext())
        bindCoordinate(rawLocationManager, binding.lookupGps, binding.coordinate, vm.survey::coordinate)
        bindCoordinate(rawLocationManager, binding.lookupGps2, binding.coordinate2, vm.survey::coordinate2)
        bindCoordinate(rawLocationManager, binding.lookupGps3, binding.coordinate3, vm.survey::coordinate3)

        binding.clearAnnualVegetation1.setOnClickListener { binding.annualVegetation1.clearSelection() }
        binding.clearAnnualVegetation2.setOnClickListener { binding.annualVegetation2.clearSelection() }
        binding.clearAnnualVegetation3.setOnClickListener { binding.annualVegetation3.clearSelection() }

        binding.clearPerennialVegetation1.setOnClickListener { binding.perennialVegetation1.clearSelection() }
        binding.clearPerennialVegetation2.setOnClickListener { binding.perennialVegetation2.clearSelection() }
        binding.clearPerennialVegetation3.setOnClickListener { binding.perennialVegetation3.clearSelection() }

        fun updateLastRainText() {
            binding.lastRain.text = vm.survey.lastRain?.withZoneSameInstant(ZoneId.systemDefault())?.format(DateTimeFormatter.RFC_1123_DATE_TIME)
        }

        binding.lastRain.setOnClickListener {
            showDateTimePicker {
                vm.survey.lastRain = it
                updateLastRainText()
            }
        }

        binding.swarmsPresent.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm::isSwarmsPresent))
        binding.youngSwarms.setOnCheckedChangeListener(buildCheckedChangeListenerForOptionalProperty(vm::hasSwarmFledgedYoung))
        binding.eggPodsPresent.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm::areEggPodsPresent))
        binding.matureSwarms.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm::areMatureSwarmsPresent))
        binding.hoppersPresent.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm::areHoppersPresent))
        binding.hoppersLooksNormal.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm::doHoppersLookNormal))

        binding.hopperSection.let { hopperSection ->
            // Shows the mean of the minimum and maximum hopper density, or nothing while either is missing
            fun updateHopperDensityAverage() {
                val minimum = vm.survey.hoppersDensityMinimum
                val maximum = vm.survey.hoppersDensityMaximum
                if (minimum != null && maximum != null) {
                    hopperSection.hopperDensityAverage.text = ((minimum + maximum) / 2).toString()
                } else {
                    hopperSection.hopperDensityAverage.text = null
                }
            }

            updateHopperDensityAverage()
        }

        binding.bandsSection.let { bandsSection ->
            fun updateBandsDensityAverage() {
                val minimum = vm.survey.bandsDensityMinimum
                val maximum = vm.survey.bandsDensityMaximum
                if (minimum != null && maximum != null) {
                    bandsSection.bandsDensityAverage.text = ((minimum + maximum) / 2).toString()
                } else {
                    bandsSection.bandsDensityAverage.text = null
                }
            }

            fun updateAverageBandSize() {
                val minimum = vm.survey.bandsSizeMinimum
                val maximum = vm.survey.bandsSizeMaximum
                if (minimum != null && maximum != null) {
                    bandsSection.bandsSizeAverage.text = ((minimum + maximum) / 2).toString()
                } else {
                    bandsSection.bandsSizeAverage.text = null
                }
            }

            updateBandsDensityAverage()
            updateAverageBandSize()
        }

        binding.adultsSection.let { adultsSection ->
            adultsSection.adultsGravid.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm::isGravidPresent))
            adultsSection.adultsCopulation.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm::isCopulationPresent))
        }

        binding.saveButton.setOnClickListener {
            val firstInvalidField = firstInvalidField
            if (firstInvalidField == null) {
                saveSurvey()
            } else {
                smoothScrollToView(firstInvalidField)
            }
        }
    }

    private fun updateCoordinate(view: TextView, location: GpsLocation?) {
        view.text = location?.toString()
    }

    // Uses the most accurate fix of the last minute, otherwise waits for the next location update
    private fun bindCoordinate(
        rawLocationManager: RawLocationManager,
        gpsLookupRequest: Button,
        coordinateText: TextView,
        property: KMutableProperty0<GpsLocation?>
    ) {
        updateCoordinate(coordinateText, property.get())
        gpsLookupRequest.setOnClickListener {
            val lastLocation = rawLocationManager.mostRecent
            val bestLocation = lastLocation.mostAccurateWithinLastMinute()

            if (bestLocation != null) {
                property.set(GpsLocation.from(bestLocation))
                updateCoordinate(coordinateText, property.get())
                return@setOnClickListener
            }

            rawLocationManager.next.subscribe { state ->
                property.set(GpsLocation.from(state.mostRecent()))
                updateCoordinate(coordinateText, property.get())
            }
        }
    }

    fun smoothScrollToView(view: View) {
        val mg_RootRect = Rect()
        view.getDrawingRect(mg_RootRect)

        binding.scroller.offsetDescendantRectToMyCoords(view, mg_RootRect)
        binding.scroller.smoothScrollTo(0, mg_RootRect.top)
    }
}
