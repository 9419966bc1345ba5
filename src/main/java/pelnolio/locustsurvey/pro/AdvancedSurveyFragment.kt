/*
 * Presents an advanced locust survey as one long form and writes each edit straight into the view
 * model's survey or UI model. onStart wires every view to one property. Presence switches and
 * stage selections call updateFieldsVisibility to show or hide the dependent sections. Paired
 * inputs, such as a density category and its numeric range, enable and disable each other through
 * refresh callbacks. On submit, getFirstInvalidField checks the rules in form order and either
 * scrolls to the first problem or lets saveSurvey store the survey offline, start the sync worker
 * and open the chat.
 */
package pelnolio.locustsurvey.pro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.transition.TransitionManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.GsonBuilder
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.reflect.KMutableProperty0
import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.activity.ImagesActivity
import pelnolio.locustsurvey.adapter.SurveyAddImageAdapter
import pelnolio.locustsurvey.app.App
import pelnolio.locustsurvey.chat.util.ChatCommonUtils
import pelnolio.locustsurvey.database.AppDatabase
import pelnolio.locustsurvey.databinding.ScreenProSurveyBandsSectionBinding
import pelnolio.locustsurvey.databinding.ScreenProSurveyBinding
import pelnolio.locustsurvey.databinding.ScreenProSurveyHoppersSectionBinding
import pelnolio.locustsurvey.fragment.BaseFragment
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner
import pelnolio.locustsurvey.location.RawLocationManager
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey
import pelnolio.locustsurvey.model.Surveys.GpsLocation
import pelnolio.locustsurvey.sharedpreference.UserPreferences
import pelnolio.locustsurvey.sync.SyncWorkerStarter
import pelnolio.locustsurvey.utils.logDebug
import pelnolio.locustsurvey.utils.mostAccurateWithinLastMinute
import pelnolio.locustsurvey.utils.mostRecent
import pelnolio.locustsurvey.utils.setSelection
import pelnolio.locustsurvey.utils.visibilityBoolean

/**
 * Screen for the advanced locust survey form.
 */
class AdvancedSurveyFragment : BaseFragment(), CustomRecyclerItemClickListner {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists. Every other method
     * here reaches the form through it.
     */
    lateinit var binding: ScreenProSurveyBinding
    lateinit var imageAdapter: SurveyAddImageAdapter
    /**
     * Holds the survey being edited and the UI-only presence flags. Because the data lives here,
     * the view can be rebuilt from it each time onStart runs.
     */
    val vm: AdvancedSurveyViewModel by viewModels()
    /**
     * Shows a short toast for a string resource id. getFirstInvalidField uses it for the
     * missing-media message. It is a var, so the lambda can be swapped out.
     */
    var toaster : (message : Int) -> Unit = { message -> Toast.makeText(context,getString(message),Toast.LENGTH_SHORT).show()}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container. The fragment framework adds the returned
        // root itself.
        binding = ScreenProSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removes the item from the survey's media list at the adapter's position, then tells the
     * adapter about that one removal. The adapter was built from this same list property, so the
     * list and the adapter stay aligned only while both are updated together like this.
     */
    override fun onDeleteClicked(position: Int, obj: Any?) {
        vm.survey.mediaList.removeAt(position)
        imageAdapter.notifyItemRemoved(position)
    }

    override fun onStart() {
        super.onStart()

        // onStart rebuilds the adapter and every listener, and fills each view from vm.survey. A
        // restart therefore shows the values that were already entered instead of resetting them.
        imageAdapter = SurveyAddImageAdapter(vm.survey.mediaList, this)
        binding.btnUpload.setOnClickListener { openGallery() }
        binding.rvGallery.adapter = imageAdapter

        // A presence switch stores its state and then shows or hides the sections that depend on
        // it.
        fun buildCheckedChangeListenerForProperty(property: KMutableProperty0<Boolean>): (button: Any, value: Boolean) -> Unit {
            return { _, isChecked ->
                property.set(isChecked)
                updateFieldsVisibility()
            }
        }

        // Used for the optional safety switches. It stores the value but leaves section visibility
        // alone, because nothing shown or hidden depends on these switches.
        fun buildCheckedChangeListenerForOptionalProperty(property: KMutableProperty0<Boolean?>): (button: Any, value: Boolean) -> Unit {
            return { _, isChecked ->
                property.set(isChecked)
            }
        }

        // The same manager serves the initial position, the four corner buttons and the
        // location-name lookup at the end of onStart.
        val rawLocationManager: RawLocationManager = App.getInstance().rawLocationManager

        binding.datetime.text = DateTimeFormatter.RFC_1123_DATE_TIME.format(vm.survey.dateTime)

        // The position is only filled when the survey has none yet. A restart of the fragment
        // therefore keeps the position captured on the first start instead of replacing it with a
        // newer fix.
        val mostAccurate = rawLocationManager.mostRecent.mostAccurateWithinLastMinute()
        if (mostAccurate != null && vm.survey.position == null) {
            vm.survey.position = GpsLocation.from(mostAccurate)
            binding.position.setText(vm.survey.position.toString())

            binding.altitude.text = getString(R.string.altitude) + " - " + mostAccurate.altitude
            binding.accuracy.text = getString(R.string.accuracy) + " - " + mostAccurate.accuracy
        }

        // Falls back to "en" when the stored language code is null or empty. The language is set
        // only once per survey.
        if (vm.survey.language == null) {
            val languageCode = UserPreferences.getInstance(context).language
            vm.survey.language = if (TextUtils.isEmpty(languageCode)) "en" else languageCode
        }

        // Spinner entries are built from Area.values() in enum order. That order lets the
        // selection listener map a position straight back to Area.values()[position].
        val areaEntries = Area.values().map { it.area.toString() }
        binding.surveyedArea.setItem(areaEntries)
        // Restores a stored area by finding the first Area whose area value equals it. Kotlin's
        // first throws when no entry matches, so a stored value must be one of the Area values.
        vm.survey.surveyed?.let { set -> binding.surveyedArea.setSelection(Area.values().first { it.area == set }.ordinal) }
        // Choosing nothing clears the stored area. getFirstInvalidField then reports the
        // surveyed-area label.
        binding.surveyedArea.onItemSelectedListener = OnItemSelected({ vm.survey.surveyed = Area.values()[it].area }, { vm.survey.surveyed = null })

        // Every keystroke copies the text into locationName. The geocoder fill at the end of
        // onStart writes through this same listener.
        binding.location.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vm.survey.locationName = s?.toString()
            }
        })

        // Each corner button gets its own property reference. A fix taken for corner A can only
        // ever land in cornerA and its text view.
        bindCoordinate(rawLocationManager, binding.saveCoordinateA, binding.coordinateA, vm.survey::cornerA)
        bindCoordinate(rawLocationManager, binding.saveCoordinateB, binding.coordinateB, vm.survey::cornerB)
        bindCoordinate(rawLocationManager, binding.saveCoordinateC, binding.coordinateC, vm.survey::cornerC)
        bindCoordinate(rawLocationManager, binding.saveCoordinateD, binding.coordinateD, vm.survey::cornerD)

        binding.treatedArea.setItem(areaEntries)
        vm.survey.treatedArea?.let { set -> binding.treatedArea.setSelection(Area.values().first { it.area == set }.ordinal) }
        binding.treatedArea.onItemSelectedListener = OnItemSelected({ vm.survey.treatedArea = Area.values()[it].area }, { vm.survey.treatedArea = null })

        // The enabled lambda allows every option while fewer than two are selected. Once two are
        // picked, only those two stay enabled, which caps the choice at two. Example: with {Plain,
        // Dune} selected, a third type tests false.
        binding.topographyAll.bindEnumSetField(
            property = vm.survey::topographyType,
            enabled = { if (vm.survey.topographyType.size < 2) true else it in vm.survey.topographyType })
        binding.soilType.bindEnumSetField(
            property = vm.survey::soilType,
            enabled = { if (vm.survey.soilType.size < 2) true else it in vm.survey.soilType })
        // After a moisture change the section visibility is recomputed, so the depth range appears
        // only for Wet.
        binding.soilMoisture.bindEnumField(vm.survey::soilMoisture, onEmptyNewValue = { updateFieldsVisibility(vm.survey, vm.uiModel) })
        // The range runs from 0 to 20 in steps of 1. Its callback does nothing more, because the
        // depth values are only read when validating and saving.
        binding.soilMoistureMinMax.setMinMaxStep(0, 20, 1)
                .bindToInt(vm.survey::soilMoistureDepthFrom, vm.survey::soilMoistureDepthTo) { _, _ -> }

        val annualVegetationEntries = AnnualVegetation.values().map(::getDisplayString)
        binding.annualVegetation1.setItem(annualVegetationEntries)
        // Selection is restored by enum ordinal, and a null ordinal means no choice. This works
        // because the entries list is built from AnnualVegetation.values() in the same order that
        // onSelect indexes.
        binding.annualVegetation1.setSelection(vm.survey.annualVegetationType1?.ordinal)
        binding.annualVegetation1Clear.setOnClickListener { binding.annualVegetation1.setSelection(null) }
        // The three annual vegetation slots are independent nullable fields. Each has its own
        // clear button that sets the spinner selection to null.
        binding.annualVegetation1.onItemSelectedListener = OnItemSelected(
            onSelect = {
                vm.survey.annualVegetationType1 = AnnualVegetation.values()[it]
            },
            onNothingSelected = { vm.survey.annualVegetationType1 = null })

        binding.annualVegetation2.setItem(annualVegetationEntries)
        binding.annualVegetation2.setSelection(vm.survey.annualVegetationType2?.ordinal)
        binding.annualVegetation2Clear.setOnClickListener { binding.annualVegetation2.setSelection(null) }
        binding.annualVegetation2.onItemSelectedListener = OnItemSelected(
            onSelect = {
                vm.survey.annualVegetationType2 = AnnualVegetation.values()[it]
            },
            onNothingSelected = { vm.survey.annualVegetationType2 = null })

        binding.annualVegetation3.setItem(annualVegetationEntries)
        binding.annualVegetation3.setSelection(vm.survey.annualVegetationType3?.ordinal)
        binding.annualVegetation3Clear.setOnClickListener { binding.annualVegetation3.setSelection(null) }
        binding.annualVegetation3.onItemSelectedListener = OnItemSelected(
            onSelect = {
                vm.survey.annualVegetationType3 = AnnualVegetation.values()[it]
            },
            onNothingSelected = { vm.survey.annualVegetationType3 = null })

        // Re-greening is excluded from the choices for vegetation state and annual state, and
        // greening from those for perennial state.
        binding.vegetationState.bindEnumField(vm.survey::vegetationState, filter = NotReGreeningPredicate)
        binding.vegetationDensity.bindEnumField(vm.survey::vegetationDensity)
        binding.annualVegetationState.bindEnumField(
            vm.survey::annualVegetationState,
            filter = NotReGreeningAnnualPredicate)
        // Percent sliders here run from 0 to 100 in steps of 5, so stored values are multiples of
        // 5.
        binding.annualCoverPercent
                .withPercentFormatter()
                .setMinMaxStep(0, 100, 5)
                .bindToInt(vm.survey::coverPercent)
        binding.annualDryingPercent
                .withPercentFormatter()
                .setMinMaxStep(0, 100, 5)
                .bindToInt(vm.survey::dryingPercent)
        binding.annualDevelopment
                .setMinMaxStep(1, 5)
                .bindToInt(vm.survey::development)

        val perennialVegetationEntries = PerennialVegetation.values().map(::getDisplayString)
        binding.perennialVegetation1.setItem(perennialVegetationEntries)
        binding.perennialVegetation1.setSelection(vm.survey.perennialVegetationType1?.ordinal)
        binding.perennialVegetation1Clear.setOnClickListener { binding.perennialVegetation1.setSelection(null) }
        binding.perennialVegetation1.onItemSelectedListener = OnItemSelected(onSelect = {
            vm.survey.perennialVegetationType1 = PerennialVegetation.values()[it]
        }, onNothingSelected = { vm.survey.perennialVegetationType1 = null })

        binding.perennialVegetation2.setItem(perennialVegetationEntries)
        binding.perennialVegetation2.setSelection(vm.survey.perennialVegetationType2?.ordinal)
        binding.perennialVegetation2Clear.setOnClickListener { binding.perennialVegetation2.setSelection(null) }
        binding.perennialVegetation2.onItemSelectedListener = OnItemSelected(onSelect = {
            vm.survey.perennialVegetationType2 = PerennialVegetation.values()[it]
        }, onNothingSelected = { vm.survey.perennialVegetationType2 = null })

        binding.perennialVegetation3.setItem(perennialVegetationEntries)
        binding.perennialVegetation3.setSelection(vm.survey.perennialVegetationType3?.ordinal)
        binding.perennialVegetation3Clear.setOnClickListener { binding.perennialVegetation3.setSelection(null) }
        binding.perennialVegetation3.onItemSelectedListener = OnItemSelected(onSelect = {
            vm.survey.perennialVegetationType3 = PerennialVegetation.values()[it]
        }, onNothingSelected = { vm.survey.perennialVegetationType3 = null })

        binding.perennialVegetationState.bindEnumField(vm.survey::perennialVegetationState, filter = NotGreeningPredicate)
        binding.perennialCoverPercent
                .withPercentFormatter()
                .setMinMaxStep(0, 100, 5)
                .bindToInt(vm.survey::perennialCoverPercent)
        binding.perennialDryingPercent
                .withPercentFormatter()
                .setMinMaxStep(0, 100, 5)
                .bindToInt(vm.survey::perennialDryingPercent)
        binding.perennialGreeningPercent
                .withPercentFormatter()
                .setMinMaxStep(0, 100, 5)
                .bindToInt(vm.survey::perennialGreeningPercent)

        // Shows any stored last-rain date right away, before the user opens the picker.
        updateLastRainText()
        binding.setLastRain.setOnClickListener {
            showDateTimePicker {
                vm.survey.lastRain = it
                // The label is redrawn after the picker's value is stored in vm.survey.lastRain.
                updateLastRainText()
            }
        }
        // The rain category and the millimetre amount exclude each other. The category's enabled
        // lambda is true only while millimetres is null, and its empty-value callback enables the
        // millimetre input only while the category is null. Changing millimetres refreshes the
        // category so it re-evaluates its enabled state.
        binding.lastRainAmount.bindEnumField(
            property = vm.survey::rainAmount,
            enabled = { vm.survey.rainAmountMillimeters == null },
            onEmptyNewValue = { binding.lastRainAmountMillimeters.isEnabled = vm.survey.rainAmount == null })
        binding.lastRainAmountMillimeters
                .setMinMaxStep(0, 200, 1)
                .bindToInt(vm.survey::rainAmountMillimeters) { binding.lastRainAmount.refresh() }

        // The temperature runs from 0 to 55, shown with a degrees Celsius formatter.
        binding.temperature
                .withDegreesCelsiusFormatter()
                .setMinMaxStep(0, 55)
                .bindToInt(vm.survey::temperature)
        binding.windComingFrom.bindEnumField(vm.survey::windComingFrom)
        binding.windSpeed
                .setMinMaxStep(0, 20)
                .bindToInt(vm.survey::windSpeed)

        // Only the general presence flag is stored on the survey. The four locust-form switches
        // and the control switch write to the UI model, which decides visibility and which
        // sections getFirstInvalidField checks.
        binding.locustsPresent.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm.survey::presence))
        binding.hoppersPresent.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm.uiModel::hoppersPresent))
        binding.bandsPresent.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm.uiModel::hopperBandsPresent))
        binding.adultsPresent.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm.uiModel::adultsPresent))
        binding.swarmsPresent.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm.uiModel::swarmPresent))
        binding.controlUndertaken.setOnCheckedChangeListener(buildCheckedChangeListenerForProperty(vm.uiModel::controlUndertaken))

        binding.hoppers.apply {
            // Changing hopper stages refreshes the dominant-stage picker, because its enabled
            // lambda reads hoppersStage. It also recomputes visibility, because the dominant
            // picker is shown only when more than one stage is selected.
            hopperStage.bindEnumSetField(
                    property = vm.survey::hoppersStage,
                    onEmptyNewValue = {
                        hopperDominant.refresh()
                        updateFieldsVisibility(vm.survey)
                    })
            // A stage can be marked dominant only if it is among the selected stages.
            hopperDominant.bindEnumField(
                    property = vm.survey::hoppersStageDominant,
                    enabled = { vm.survey.hoppersStage.contains(it) })
            hopperAppearance.bindEnumSetField(vm.survey::hoppersAppearance)
            hopperBehavior.bindEnumSetField(vm.survey::hoppersBehavior)
            hopperColor.bindEnumSetField(vm.survey::hoppersColor)
            // The hopper density category is enabled only while the unit, minimum, maximum and
            // average are all null. When a category is set, any stored unit is cleared, and the
            // three numeric inputs are enabled only while the category is null. So the user gives
            // either a category or numbers with a unit, never both.
            hopperDensity.bindEnumField(
                    property = vm.survey::hoppersDensity,
                    enabled = { vm.survey.hoppersDensityUnit == null && vm.survey.hoppersDensityMinimum == null && vm.survey.hoppersDensityMaximum == null && vm.survey.hoppersDensityAverage == null },
                    onEmptyNewValue = {
                        if (vm.survey.hoppersDensity != null && vm.survey.hoppersDensityUnit != null) {
                            vm.survey.hoppersDensityUnit = null
                        }

                        hopperDensityUnit.refresh()
                        hopperDensityMin.isEnabled = vm.survey.hoppersDensity == null
                        hopperDensityMax.isEnabled = vm.survey.hoppersDensity == null
                        hopperDensityAverage.isEnabled = vm.survey.hoppersDensity == null
                    })
            // The unit is enabled only without a category. Changing it refreshes the category so
            // that the category's enabled check sees the new unit.
            hopperDensityUnit.bindEnumField(
                    property = vm.survey::hoppersDensityUnit,
                    enabled = { vm.survey.hoppersDensity == null },
                    onEmptyNewValue = { hopperDensity.refresh() })
            // A minimum or maximum change fills in the average, then refreshes the category.
            hopperDensityMin.setMinMax(0, 1000).bindToInt(vm.survey::hoppersDensityMinimum) { updateHopperDensityAverage(this); hopperDensity.refresh() }
            hopperDensityMax.setMinMax(0, 1000).bindToInt(vm.survey::hoppersDensityMaximum) { updateHopperDensityAverage(this); hopperDensity.refresh() }
            // Editing the average directly only refreshes the unit. It does not recompute the
            // minimum or maximum.
            hopperDensityAverage.setMinMax(0, 1000)
                    .bindToInt(vm.survey::hoppersDensityAverage) { hopperDensityUnit.refresh() }
            averageDistanceBetweenTufts
                    .setMinMaxToPercentage()
                    .bindToInt(vm.survey::hoppersAverageDistanceBetweenTufts)
            averageHoppersPerTuft
                    .setMinMax(0, 1000)
                    .bindToInt(vm.survey::hoppersAveragePerTuft)
            hopperActivity.bindEnumSetField(vm.survey::hoppersActivity)
            // Fills the hopper average from any stored minimum and maximum when the section is
            // first bound.
            updateHopperDensityAverage(this)
        }

        binding.bands.apply {
            bandsStage.bindEnumSetField(
                    property = vm.survey::bandsStage,
                    onEmptyNewValue = {
                        bandsDominant.refresh()
                        updateFieldsVisibility(vm.survey)
                    })
            bandsDominant.bindEnumField(
                    property = vm.survey::bandsDominantStage,
                    enabled = { vm.survey.bandsStage.contains(it) })
            // The band density category is enabled only while minimum, maximum and average are all
            // null. Once a category is chosen, the three numeric inputs are disabled. This mirrors
            // the hopper density rule, but without a unit field.
            bandsDensity.bindEnumField(
                    property = vm.survey::bandsDensity,
                    enabled = {
                        vm.survey.bandsDensityMinimum == null && vm.survey.bandsDensityMaximum == null && vm.survey.bandsDensityAverage == null
                    },
                    onEmptyNewValue = {
                        bandsDensityMin.isEnabled = vm.survey.bandsDensity == null
                        bandsDensityMax.isEnabled = vm.survey.bandsDensity == null
                        bandsDensityAverage.isEnabled = vm.survey.bandsDensity == null
                    })
            bandsDensityMin.setMinMax(0, 1000).bindToInt(vm.survey::bandsDensityMinimum) { updateBandsDensityAverage(this); bandsDensity.refresh() }
            bandsDensityMax.setMinMax(0, 1000).bindToInt(vm.survey::bandsDensityMaximum) { updateBandsDensityAverage(this); bandsDensity.refresh() }
            // A typed band density average only refreshes the category. Unlike the minimum and
            // maximum, it does not overwrite the other values.
            bandsDensityAverage.setMinMax(0, 1000).bindToInt(vm.survey::bandsDensityAverage) { bandsDensity.refresh() }
            // Band size units exclude square kilometres.
            bandsSize.bindEnumField(
                    property = vm.survey::bandsSize,
                    filter = AdvancedSurveyFragmentNotKilometersSquared)
            // Band size bounds range from 0 to 10000. Changing either one recomputes the average
            // and refreshes the size unit picker.
            bandsSizeMin.setMinMax(0, 10000).bindToInt(vm.survey::bandsSizeMinimum) { updateAverageBandSize(this); bandsSize.refresh() }
            bandsSizeMax.setMinMax(0, 10000).bindToInt(vm.survey::bandsSizeMaximum) { updateAverageBandSize(this); bandsSize.refresh() }
            bandsSizeAverage.setMinMax(0, 10000).bindToInt(vm.survey::bandsSizeAverage) { bandsSize.refresh() }
            bandsNumber.setMinMaxToPercentage().bindToInt(vm.survey::bandsNumber)
            bandsDistanceBetween.setMinMaxToPercentage().bindToInt(vm.survey::bandsDistanceBetween)
            bandsColor.bindEnumSetField(vm.survey::bandsColor)
            bandsActivity.bindEnumSetField(vm.survey::bandsActivity)
            // Fills both band averages from stored bounds so the section opens consistent with the
            // survey.
            updateBandsDensityAverage(this)
            updateAverageBandSize(this)
        }

        // Changing adult stages also refreshes breeding, because breeding is enabled only when
        // Mature is among the selected stages.
        binding.adultsStage.bindEnumSetField(
            property = vm.survey::adultsStage,
            onEmptyNewValue = {
                binding.adultsDominantStage.refresh()
                updateFieldsVisibility(vm.survey)
                binding.adultsBreeding.refresh()
            })
        binding.adultsDominantStage.bindEnumField(
                property = vm.survey::adultsDominant,
                enabled = { vm.survey.adultsStage.contains(it) })
        binding.adultsColor.bindEnumSetField(vm.survey::adultsColor)
        binding.adultsAppearance.bindEnumSetField(vm.survey::adultsAppearance)
        binding.adultsBehavior.bindEnumSetField(vm.survey::adultsBehavior)
        binding.adultsBreeding.bindEnumSetField(
            property = vm.survey::adultsBreeding,
            enabled = { GlobalStage.Mature in vm.survey.adultsStage })
        // The adult density category and the three transect inputs exclude each other. The
        // category is enabled only while all three transect values are null, and choosing a
        // category disables all three inputs.
        binding.adultsDensity.bindEnumField(
            property = vm.survey::adultsDensity,
            enabled = { vm.survey.adultsNumberPerTransect == null && vm.survey.adultsTransectLength == null && vm.survey.adultsTransectWidth == null },
            onEmptyNewValue = {
                binding.adultsNumber.isEnabled = vm.survey.adultsDensity == null
                binding.adultsTransectLength.isEnabled = vm.survey.adultsDensity == null
                binding.adultsTransectWidth.isEnabled = vm.survey.adultsDensity == null
            })
        // Hides the per-hectare text while locustsPerHectare is null. Otherwise it shows the value
        // rounded half-even to two places, so 0.125 shows as 0.12 and 0.375 as 0.38. The hectare
        // unit falls back to "ha" when the fragment has no context.
        val updateAdultsPerHa = {
            val perHectare = vm.survey.locustsPerHectare
            binding.adultsPerHa.visibility = if (perHectare == null) View.GONE else View.VISIBLE
            val rounded = BigDecimal(perHectare ?: 0.0).setScale(2, RoundingMode.HALF_EVEN)
            binding.adultsPerHa.text = "${rounded} / ${context?.getString(R.string.SizeUnit_hectares) ?: "ha"}"
        }
        // Each of the three transect inputs recomputes the per-hectare text after it changes, then
        // refreshes the density category that the transect excludes.
        binding.adultsNumber.setMinMax(0, 1000).bindToInt(vm.survey::adultsNumberPerTransect) { updateAdultsPerHa(); binding.adultsDensity.refresh() }
        binding.adultsTransectLength.setMinMax(0, 1000).bindToInt(vm.survey::adultsTransectLength) { updateAdultsPerHa(); binding.adultsDensity.refresh() }
        binding.adultsTransectWidth.setMinMax(0, 50).bindToInt(vm.survey::adultsTransectWidth) { updateAdultsPerHa(); binding.adultsDensity.refresh() }

        binding.swarmStage.bindEnumSetField(
            property = vm.survey::swarmStage,
            onEmptyNewValue = {
                binding.swarmStageDominant.refresh()
                updateFieldsVisibility(vm.survey)
                binding.swarmBreeding.refresh()
                binding.swarmColor.refresh()
            })
        binding.swarmStageDominant.bindEnumField(vm.survey::swarmDominant,
            enabled = { vm.survey.swarmStage.contains(it) })
        // A colour is enabled only for stages where it applies: Pink needs Immature or Maturing,
        // and Yellow needs Maturing or Mature. For example, with only Mature selected, Pink is
        // disabled.
        binding.swarmColor.bindEnumSetField(
            property = vm.survey::swarmColor,
            enabled = {
                val selectedStages = vm.survey.swarmStage
                when (it) {
                    SwarmsColor.Pink -> {
                        selectedStages.contains(GlobalStage.Immature) || selectedStages.contains(GlobalStage.Maturing)
                    }
                    SwarmsColor.Yellow -> {
                        selectedStages.contains(GlobalStage.Maturing) || selectedStages.contains(GlobalStage.Mature)
                    }
                }
            })
        binding.swarmBreeding.bindEnumSetField(
            property = vm.survey::swarmBreeding,
            enabled = { GlobalStage.Mature in vm.survey.swarmStage })
        binding.swarmActivity.bindEnumSetField(vm.survey::swarmActivity)
        // The swarm density category and the range exclude each other. The category is enabled
        // only while both bounds are null, and the range is enabled only while the category is
        // null.
        binding.swarmDensity.bindEnumField(
            property = vm.survey::swarmDensity,
            enabled = { vm.survey.swarmDensityMaximum == null && vm.survey.swarmDensityMinimum == null },
            onEmptyNewValue = { binding.swarmDensityRange.isEnabled = vm.survey.swarmDensity == null })
        // The range runs from 0 to 1000 in steps of 10. Its callback ignores the two new values
        // and only refreshes the category's enabled state.
        binding.swarmDensityRange.setMinMaxStep(0, 1000, 10).bindToInt(
                vm.survey::swarmDensityMinimum,
                vm.survey::swarmDensityMaximum) { _, _ ->
            binding.swarmDensity.refresh()
        }
        binding.swarmSize.setMinMax(0, 5000).bindToInt(vm.survey::swarmSize)
        // Swarm size units exclude square metres.
        binding.swarmSizeUnit.bindEnumField(
            property = vm.survey::swarmSizeUnit,
            filter = AdvancedSurveyFragmentNotMetersSquared)
        binding.swarmFlyingFrom.bindEnumField(vm.survey::swarmFlyingFrom)
        binding.swarmFlyingTo.bindEnumField(vm.survey::swarmFlyingTo)
        binding.swarmFlyingHeight.bindEnumField(vm.survey::swarmFlyingHeight)
        // The duration is stored in minutes, from 0 to 720, which is 12 hours, in 5-minute steps,
        // and shown as hours and minutes.
        binding.swarmFlyingDuration
                .withHoursMinutesLabelFormatter()
                .setMinMaxStep(0, 12 * 60, 5)
                .bindToInt(vm.survey::swarmFlyingDuration)
        binding.swarmCohesion.bindEnumField(vm.survey::swarmCohesion)
        binding.swarmShape.bindEnumField(vm.survey::swarmShape)

        binding.control.apply {
            applicationType.bindEnumField(
                property = vm.survey::applicationType)
            // The treated amount is a float bound. The validator requires it, along with every
            // other control field except the toxicity ones.
            treated.setMinMax(0, 10000, 1).bindToFloat(vm.survey::treated)
            protectedAmount.setMinMax(1, 10000).bindToInt(vm.survey::protectedArea)

            pesticideName.bindEnumField(vm.survey::pesticideName)
            formulation.bindEnumField(vm.survey::formulation)
            concentration.setMinMax(0, 999, 1).bindToFloat(vm.survey::concentration)
            concentrationUnit.bindEnumField(vm.survey::concentrationUnit)
            applicationRate.setMinMax(0.0, 5.0, 1, "0.1 - 5.0").bindToFloat(vm.survey::applicationRate)
            applicationRateUnit.bindEnumField(
                property = vm.survey::applicationRateUnit)
            quantityUsed.setMinMax(0, 5000).bindToInt(vm.survey::quantityUsed)
            quantityUsedUnit.bindEnumField(vm.survey::quantityUsedUnit)
            method.bindEnumSetField(vm.survey::method)
            treatmentDuration
                    .withHoursMinutesLabelFormatter()
                    .setMinMaxStep(0, 12 * 60, 5)
                    .bindToInt(vm.survey::treatmentDuration)
            mortalityRate.setMinMaxToPercentage().withPercentFormatter().bindToInt(vm.survey::mortalityRate)
            timeAfterTreatment.setMinMaxToPercentage().bindToInt(vm.survey::timeAfterTreatment)
            phytotoxicity.bindEnumField(vm.survey::phytotoxicity)
            zootoxicity.bindEnumField(vm.survey::zootoxicity)
        }

        binding.safety.apply {
            protectiveClothes.bindEnumSetField(vm.survey::protectiveClothes)
            // These two safety answers stay null until the user flips the switch, because only the
            // switch listener writes them.
            intoxication.setOnCheckedChangeListener(buildCheckedChangeListenerForOptionalProperty(vm.survey::intoxication))
            cholinesteraseMonitoring.setOnCheckedChangeListener(buildCheckedChangeListenerForOptionalProperty(vm.survey::cholinesteraseMonitoring))
            cropDamagePercent.setMinMaxToPercentage().withPercentFormatter().bindToInt(vm.survey::cropDamagePercent)
            pastureDamagePercent.setMinMaxToPercentage().withPercentFormatter().bindToInt(vm.survey::pastureDamage)
        }

        // Keeps the free-text comment in the survey on every keystroke, as the location field
        // does.
        binding.comments.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vm.survey.comment = s?.toString()
            }
        })

        // Applies visibility once for the restored state before the user touches any switch.
        updateFieldsVisibility()
        // Saving happens only when no rule fails. Otherwise the form scrolls to the view that
        // getFirstInvalidField returned and nothing is saved.
        binding.btnSubmit.setOnClickListener {
            val firstInvalidField = getFirstInvalidField()
            if (firstInvalidField == null) {
                saveSurvey()
            } else {
                smoothScrollToView(firstInvalidField)
            }
        }

        // Shows the current validity, the chat message text and the pretty-printed JSON of the
        // survey in the debug text view. It does nothing once the fragment is detached from its
        // context.
        binding.btnDebug.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            val gson = GsonBuilder().setPrettyPrinting().create()
            val json = gson.toJson(vm.survey)

            val valid = if (getFirstInvalidField() == null) "Record is currently valid" else "Record is currently invalid"

            val message = vm.survey.toMessage(ctx, UserPreferences.getInstance(ctx).userName)
            binding.debugText.text = """
$valid

as chat message:
$message

as json:
$json
                """.trim()
        }

        // Fill in the location name from the current position when the user left it empty.
        mostAccurate?.let {
            // Only a blank location field is filled, so a name the user already typed is never
            // replaced.
            val location = binding.location
            if (location.text.isNullOrBlank()) {
                // The activity is captured on the main thread, before the background thread uses
                // it for the Geocoder.
                val ctx = activity as Context
                // The geocoder lookup blocks, so it runs on its own thread. The result is posted
                // back to the view's thread before the text is set.
                Thread {
                    try {
                        // Asks for at most one address at the fix's coordinates and takes its
                        // administrative area. This is null when there are no results.
                        val name = Geocoder(ctx, Locale.ENGLISH).getFromLocation(it.latitude, it.longitude, 1).firstOrNull()?.adminArea
                        // Checked again when the post runs, because the user may have typed a name
                        // during the lookup.
                        location.post { if (location.text.isNullOrBlank()) location.setText(name) }
                    } catch (e: IOException) {
                    }
                }.start()
            }
        }
    }

    fun updateLastRainText() {
        // The stored time is converted to the device zone before formatting. A null lastRain sets
        // the text to null, which clears the label.
        binding.lastRain.text = vm.survey.lastRain?.withZoneSameInstant(ZoneId.systemDefault())?.format(DateTimeFormatter.RFC_1123_DATE_TIME)
    }

    // Shows the mean of the minimum and maximum hopper density, or nothing while either is missing
    fun updateHopperDensityAverage(hopperSection: ScreenProSurveyHoppersSectionBinding) {
        // The average uses integer division, so a minimum of 3 and a maximum of 8 give 11 / 2 = 5.
        val minimum = vm.survey.hoppersDensityMinimum
        val maximum = vm.survey.hoppersDensityMaximum
        if (minimum != null && maximum != null) {
            hopperSection.hopperDensityAverage.setText(((minimum + maximum) / 2).toString())
        } else {
            hopperSection.hopperDensityAverage.text = null
        }
    }

    /**
     * Same integer midpoint rule as the hopper version, for band density. Clearing either bound
     * clears the average text.
     */
    fun updateBandsDensityAverage(bandsSection: ScreenProSurveyBandsSectionBinding) {
        val minimum = vm.survey.bandsDensityMinimum
        val maximum = vm.survey.bandsDensityMaximum
        if (minimum != null && maximum != null) {
            bandsSection.bandsDensityAverage.setText(((minimum + maximum) / 2).toString())
        } else {
            bandsSection.bandsDensityAverage.text = null
        }
    }

    /**
     * Same integer midpoint rule for band size. For example, 100 and 251 give 175.
     */
    fun updateAverageBandSize(bandsSection: ScreenProSurveyBandsSectionBinding) {
        val minimum = vm.survey.bandsSizeMinimum
        val maximum = vm.survey.bandsSizeMaximum
        if (minimum != null && maximum != null) {
            bandsSection.bandsSizeAverage.setText(((minimum + maximum) / 2).toString())
        } else {
            bandsSection.bandsSizeAverage.text = null
        }
    }

    /**
     * A null location clears the text view.
     */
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
        // Shows the stored corner first, so a restart displays the coordinate captured earlier.
        updateCoordinate(coordinateText, property.get())
        gpsLookupRequest.setOnClickListener {
            // A fix younger than a minute is used at once. Otherwise the corner is filled from the
            // next location update that RawLocationManager delivers.
            val bestLocation = rawLocationManager.mostRecent.mostAccurateWithinLastMinute()

            if (bestLocation != null) {
                property.set(GpsLocation.from(bestLocation))
                updateCoordinate(coordinateText, property.get())
                return@setOnClickListener
            }

            // The subscription's callback sets the property and then redraws the coordinate text,
            // in the same order as the immediate path.
            rawLocationManager.next.subscribe { state ->
                property.set(GpsLocation.from(state.mostRecent()))
                updateCoordinate(coordinateText, property.get())
            }
        }
    }

    fun smoothScrollToView(view: View) {
        // getDrawingRect gives the view's bounds in its own coordinates. The offset call turns
        // them into the scroller's coordinates, so the top can serve as a scroll target.
        val viewRect = Rect()
        view.getDrawingRect(viewRect)

        binding.scroller.offsetDescendantRectToMyCoords(view, viewRect)
        binding.scroller.smoothScrollTo(0, viewRect.top)
    }

    // Returns the label of the first required field that is missing or invalid,
    // or null when the form can be saved.
    fun getFirstInvalidField(): View? {
        // The checks run in form order, top to bottom, so the first failure is the one nearest the
        // top of the screen. Most cases return a label, but some return an input, a switch or the
        // upload button.
        if (vm.survey.locationName.isNullOrBlank()) {
            return binding.locationLabel
        }

        if (vm.survey.surveyed == null) {
            return binding.surveyedAreaLabel
        }

        if (vm.survey.topographyType.isEmpty()) {
            return binding.topographyAllLabel
        }

        // Soil moisture passes if either the category or one of the depth bounds is set.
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

        // When locusts are marked present, at least one of the four locust forms must be switched
        // on. Otherwise the presence switch itself is returned.
        if (vm.survey.presence) {
            if (!vm.uiModel.swarmPresent && !vm.uiModel.adultsPresent && !vm.uiModel.hopperBandsPresent && !vm.uiModel.hoppersPresent) {
                return binding.locustsPresent
            }
        }

        if (vm.survey.presence && vm.uiModel.hoppersPresent) {

            if (vm.survey.hoppersStage.isEmpty()) {
                return binding.hoppers.hopperStageLabel
            }

            // An empty stage set has already returned, so this asks for a dominant stage whenever
            // two or more stages are selected.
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
            // Hopper density needs either a category or at least one bound.
            if (vm.survey.hoppersDensity == null
                && minDensity == null
                && maxDensity == null
            ) {
                return binding.hoppers.hopperDensityLabel
            }

            // Any numeric bound requires a unit.
            if ((minDensity != null || maxDensity != null) && vm.survey.hoppersDensityUnit == null) {
                return binding.hoppers.hopperDensityUnitLabel
            }

            // With numbers and a unit, both bounds must be set, the minimum must not exceed the
            // maximum, and a given average must lie within them. For example, min 10, max 5 fails,
            // and min 5, max 10 with average 12 fails.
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

            // Returns the average input itself, not its label, when a unit is set but no average
            // is stored.
            if (vm.survey.hoppersDensityUnit != null
                && vm.survey.hoppersDensityAverage == null
            ) {
                return binding.hoppers.hopperDensityAverage
            }
        }

        if (vm.survey.presence && vm.uiModel.hopperBandsPresent) {
            if (vm.survey.bandsStage.isEmpty()) {
                return binding.bands.bandsStageLabel
            }

            // A dominant band stage is needed once two or more stages are selected.
            if (vm.survey.bandsDominantStage == null && vm.survey.bandsStage.size != 1) {
                return binding.bands.bandsDominantLabel
            }

            val minDensity = vm.survey.bandsDensityMinimum
            val maxDensity = vm.survey.bandsDensityMaximum
            val avgDensity = vm.survey.bandsDensityAverage
            // Without a band density category, the minimum and maximum must both be present and
            // ordered, and a given average must fall within them.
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
            // Without a size unit, both bounds and the average must be present, with the minimum
            // at or below the average and the average at or below the maximum. Unlike density, the
            // average is required here.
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

            // Reached with bandsSize null only after the range checks pass. This returns the size
            // label too, so a size entry is needed in every case.
            if (vm.survey.bandsSize == null) {
                return binding.bands.bandsSizeLabel
            }

            if (vm.survey.bandsColor.isEmpty()) {
                return binding.bands.bandsColorLabel
            }
        }

        if (vm.survey.presence && vm.uiModel.adultsPresent) {
            if (vm.survey.adultsStage.isEmpty()) {
                return binding.adultsStageLabel
            }

            // A dominant adult stage is required only when more than one stage is selected.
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

            // Adult density passes with a category, or with all three transect values. A partial
            // transect does not count.
            val hasDensity = vm.survey.adultsDensity != null
            val hasTransectInfo =
                (vm.survey.adultsNumberPerTransect != null && vm.survey.adultsTransectLength != null && vm.survey.adultsTransectWidth != null)

            if (!hasDensity && !hasTransectInfo) {
                return binding.adultsDensityLabel
            }
        }

        if (vm.survey.presence && vm.uiModel.swarmPresent) {
            if (vm.survey.swarmStage.isEmpty()) {
                return binding.swarmStageLabel
            }

            if (vm.survey.swarmStage.size > 1 && vm.survey.swarmDominant == null) {
                return binding.swarmStageDominantLabel
            }

            if (vm.survey.swarmColor.isEmpty()) {
                return binding.swarmColorLabel
            }

            // Swarm density passes with a category, or with both range bounds.
            val hasDensity = vm.survey.swarmDensity != null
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

            // A zero application rate fails just like a missing one.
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

        // Media are required in every survey, regardless of presence. The toast tells the user why
        // the upload button is returned.
        if (vm.survey.mediaList.isEmpty()) {
            toaster.invoke(R.string.please_add_media)
            return binding.btnUpload
        }

        return null
    }

    // Stores the survey offline, starts the sync worker and opens the chat with the survey message;
    // falls back to going back when navigation fails.
    fun saveSurvey() {
        // Skipped entirely when the fragment has no context, so nothing is saved in that case.
        context?.run {
            this@AdvancedSurveyFragment.logDebug(vm.survey.serialize())
            this@AdvancedSurveyFragment.logDebug(vm.survey.toMessage(this, UserPreferences.getInstance(this).userName))
            // Logging happens before sanitize, so the logs show the raw form. The stored record
            // and the chat message are taken after it.
            vm.survey.sanitize()
            AppDatabase.getAppDataBase(this).offlineResponseDao().saveAdvancedSurvey(vm.survey)
            Toast.makeText(this, getString(R.string.report_will_be_saved_for_upload_later), Toast.LENGTH_LONG).show()
            SyncWorkerStarter().start(this)
            // Navigation runs only after the survey is stored and the sync has started. A failure
            // here leaves the saved record in place.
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
                // If opening the chat throws, the form is closed by popping the back stack
                // instead.
                Navigation.findNavController(binding.root).popBackStack()
            }
        }
    }

    /**
     * The defaults read the view model. Callbacks can still pass the survey explicitly.
     */
    fun updateFieldsVisibility(
        survey: AdvancedLocustSurvey = vm.survey,
        uiModel: AdvancedSurveyUIModel = vm.uiModel
    ) {
        // Starts a transition on the container, so the visibility changes below are animated
        // together.
        TransitionManager.beginDelayedTransition(binding.container)
        val isWet = survey.soilMoisture == Moisture.Wet
        binding.soilMoistureMinMax.visibilityBoolean = isWet
        binding.soilMoistureMinmaxLabel.visibilityBoolean = isWet

        // A dominant-stage picker is shown only when more than one stage is selected. With one
        // stage there is nothing to choose.
        val hasHoppersStages = survey.hoppersStage.size > 1
        val hasBandsStages = survey.bandsStage.size > 1
        val hasAdultStages = survey.adultsStage.size > 1
        val hasSwarmStages = survey.swarmStage.size > 1

        binding.hoppers.hopperDominant.visibilityBoolean = hasHoppersStages
        binding.hoppers.hoppersStageDominantLabel.visibilityBoolean = hasHoppersStages
        binding.bands.bandsDominant.visibilityBoolean = hasBandsStages
        binding.bands.bandsDominantLabel.visibilityBoolean = hasBandsStages
        binding.adultsDominantStageLabel.visibilityBoolean = hasAdultStages
        binding.adultsDominantStage.visibilityBoolean = hasAdultStages
        binding.swarmStageDominant.visibilityBoolean = hasSwarmStages
        binding.swarmStageDominantLabel.visibilityBoolean = hasSwarmStages

        // The presence sub-switches and the control switch are shown only while locusts are
        // present.
        binding.hoppersPresent.visibilityBoolean = survey.presence
        binding.hoppersPresentLabel.visibilityBoolean = survey.presence
        binding.bandsPresent.visibilityBoolean = survey.presence
        binding.bandsPresentLabel.visibilityBoolean = survey.presence
        binding.adultsPresent.visibilityBoolean = survey.presence
        binding.adultsPresentLabel.visibilityBoolean = survey.presence
        binding.swarmsPresent.visibilityBoolean = survey.presence
        binding.swarmsPresentLabel.visibilityBoolean = survey.presence
        binding.controlLabel.visibilityBoolean = survey.presence
        binding.controlLabel.visibilityBoolean = survey.presence
        binding.controlUndertaken.visibilityBoolean = survey.presence

        // Each section needs both the general presence and its own switch. Turning presence off
        // hides all sections but keeps their stored values and switch states.
        binding.hoppers.hoppersContainer.visibilityBoolean =
            survey.presence && uiModel.hoppersPresent
        binding.bands.bandsContainer.visibilityBoolean =
            survey.presence && uiModel.hopperBandsPresent
        binding.adultsContainer.visibilityBoolean =
            survey.presence && uiModel.adultsPresent
        binding.swarmsContainer.visibilityBoolean =
            survey.presence && uiModel.swarmPresent
        // The safety section is shown only together with the control section.
        val controlVisible = survey.presence && uiModel.controlUndertaken
        binding.control.controlContainer.visibilityBoolean = controlVisible
        binding.safetyLabel.visibilityBoolean = controlVisible
        binding.safety.safetyContainer.visibilityBoolean = controlVisible
    }

    /**
     * Opens a date-only picker preset to today and reports the chosen day at noon, converted to
     * UTC.
     */
    fun showDateTimePicker(onFinished: (ZonedDateTime) -> Unit) {
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(System.currentTimeMillis())
            .build()

        // The picker returns milliseconds at UTC midnight. Dividing by 86,400,000 gives the epoch
        // day; 86,400,000 is day 1, or 1970-01-02. Noon on that day is taken in the device zone,
        // then converted to UTC, so at UTC+3 it is stored as 09:00 UTC.
        picker.addOnPositiveButtonClickListener { timestamp ->
            val timeZoned =
                LocalDate.ofEpochDay(timestamp / 1000 / 60 / 60 / 24)
                    .atTime(12, 0) //setting default time of 12:00
                    .atZone(ZoneId.systemDefault())
                    .withZoneSameInstant(ZoneId.of("UTC"))
            onFinished.invoke(timeZoned)
        }

        // The canonical class name is used as the fragment tag.
        picker.show(parentFragmentManager, MaterialDatePicker::class.java.canonicalName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches openGallery. Results without extras, or cancelled results, are
        // ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            // The old list is kept so it can be restored.
            val previous = vm.survey.mediaList
            vm.survey.mediaList =
                data.getParcelableArrayListExtra("ImageSelectPath")!!
            // A selection of more than 10 items is rejected, and the previous list is restored in
            // its place.
            if (vm.survey.mediaList.size > 10) {
                vm.survey.mediaList = previous
            }
            // The adapter gets whichever list was kept, so it matches the survey.
            imageAdapter.setResult(vm.survey.mediaList)
        }
    }

    /**
     * Opens ImagesActivity for a result with request code 100. onActivityResult reads the result
     * back under the same "ImageSelectPath" key.
     */
    fun openGallery() {
        val intent = Intent(activity, ImagesActivity::class.java)
        // Passes the current media list so the picker receives what is already attached.
        intent.putParcelableArrayListExtra("ImageSelectPath", vm.survey.mediaList)
        startActivityForResult(intent, 100)
    }

    override fun onItemClicked(position: Int, obj: Any?) {
    }

    override fun onItemClickedWithValues(view: View, position: Int, obj: Any?, value: Any?) {
    }
}
