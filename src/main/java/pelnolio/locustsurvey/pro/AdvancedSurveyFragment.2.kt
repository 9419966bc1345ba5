package pelnolio.locustsurvey.pro

import android.content.Context
import android.location.Geocoder
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.format.DateTimeFormatter
import java.util.Locale
import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.adapter.SurveyAddImageAdapter
import pelnolio.locustsurvey.app.App
import pelnolio.locustsurvey.fragment.BaseFragment
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner
import pelnolio.locustsurvey.location.RawLocationManager
import pelnolio.locustsurvey.model.Surveys.GpsLocation
import pelnolio.locustsurvey.sharedpreference.UserPreferences
import pelnolio.locustsurvey.utils.mostAccurateWithinLastMinute
import pelnolio.locustsurvey.utils.setSelection

/**
 * Screen for the advanced locust survey form.
 */
class AdvancedSurveyFragment : BaseFragment(), CustomRecyclerItemClickListner {

    override fun onStart() {
        super.onStart()

        imageAdapter = SurveyAddImageAdapter(vm.survey.mediaList, this)
        binding.btnUpload.setOnClickListener { onUploadMediaClick() }
        binding.rvGallery.adapter = imageAdapter

        val rawLocationManager: RawLocationManager = App.getInstance().rawLocationManager

        // RFC_1123_DATE_TIME needs an offset field, so dateTime must carry a zone or an offset. A
        // value without one makes format throw.
        binding.datetime.text = DateTimeFormatter.RFC_1123_DATE_TIME.format(vm.survey.dateTime)

        val mostAccurate = rawLocationManager.mostRecent.mostAccurateWithinLastMinute()
        // The position is filled only while the survey has none, so a later onStart keeps the
        // stored position. When no fix qualifies, mostAccurate is null and the position stays
        // unset.
        if (mostAccurate != null && vm.survey.position == null) {
            vm.survey.position = GpsLocation(
                    latitude = mostAccurate.latitude,
                    longitude = mostAccurate.longitude,
                    accuracy = mostAccurate.accuracy,
                    altitude = mostAccurate.altitude)
            // The position, altitude and accuracy texts are written only on this first fill; if a
            // position is already stored, these views are not set here.
            binding.position.setText(vm.survey.position.toString())

            binding.altitude.text = getString(R.string.altitude) + " - " + mostAccurate.altitude
            binding.accuracy.text = getString(R.string.accuracy) + " - " + mostAccurate.accuracy
        }

        // The language is set only when the survey has none. A null or empty preference falls back
        // to "en".
        if (vm.survey.language == null) {
            val languageCode = UserPreferences.getInstance(context).language
            vm.survey.language = if (TextUtils.isEmpty(languageCode)) "en" else languageCode
        }

        // The entries follow Area.values() order, so a spinner index is the Area ordinal. This
        // list is reused for the treated area.
        val areaEntries = Area.values().map { it.area.toString() }
        binding.surveyedArea.setItem(areaEntries)
        // first throws if the stored value matches no Area entry.
        vm.survey.surveyed?.let { set -> binding.surveyedArea.setSelection(Area.values().first { it.area == set }.ordinal) }
        binding.surveyedArea.onItemSelectedListener = OnItemSelected({ vm.survey.surveyed = Area.values()[it].area }, { vm.survey.surveyed = null })

        binding.location.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vm.survey.locationName = s?.toString()
            }
        })

        onStartBindCoordinate(rawLocationManager, binding.saveCoordinateA, binding.coordinateA, vm.survey::coordinateA)
        onStartBindCoordinate(rawLocationManager, binding.saveCoordinateB, binding.coordinateB, vm.survey::coordinateB)
        onStartBindCoordinate(rawLocationManager, binding.saveCoordinateC, binding.coordinateC, vm.survey::coordinateC)
        onStartBindCoordinate(rawLocationManager, binding.saveCoordinateD, binding.coordinateD, vm.survey::coordinateD)

        binding.treatedArea.setItem(areaEntries)
        vm.survey.treatedArea?.let { set -> binding.treatedArea.setSelection(Area.values().first { it.area == set }.ordinal) }
        binding.treatedArea.onItemSelectedListener = OnItemSelected({ vm.survey.treatedArea = Area.values()[it].area }, { vm.survey.treatedArea = null })

        // At most two topography types can be chosen. Once two are set, only those two stay
        // enabled, so the user can untick one but not add a third. The soil type below follows the
        // same rule.
        binding.topographyAll.bindEnumSetField(
            property = vm.survey::topographyType,
            enabled = { if (vm.survey.topographyType.size < 2) true else it in vm.survey.topographyType })
        binding.soilType.bindEnumSetField(
            property = vm.survey::soilType,
            enabled = { if (vm.survey.soilType.size < 2) true else it in vm.survey.soilType })
        binding.soilMoisture.bindEnumField(vm.survey::soilMoisture, onEmptyNewValue = { updateFieldsVisibility(vm.survey, vm.uiModel) })
        // The range is 0 to 20 in steps of 1. Changes need no further refresh, so the callback is
        // empty.
        binding.soilMoistureMinMax.setMinMaxStep(0, 20, 1)
                .bindToInt(vm.survey::soilMoistureMinimum, vm.survey::soilMoistureMaximum) { _, _ -> }

        val annualVegetationEntries = AnnualVegetation.values().map(::getDisplayString)
        binding.annualVegetation1.setItem(annualVegetationEntries)
        // The vegetation spinners use the same index-equals-ordinal mapping. The stored value is
        // restored before the listener is attached.
        binding.annualVegetation1.setSelection(vm.survey.annualVegetationType1?.ordinal)
        binding.annualVegetation1Clear.setOnClickListener { binding.annualVegetation1.setSelection(null) }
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

        // Trees is excluded from the choices for vegetation state, and likewise for annual and
        // perennial state.
        binding.vegetationState.bindEnumField(vm.survey::vegetationState, filter = { it != VegetationState.Trees })
        binding.vegetationDensity.bindEnumField(vm.survey::vegetationDensity)
        binding.annualVegetationState.bindEnumField(
            vm.survey::annualVegetationState,
            filter = { it != VegetationState.Trees })
        binding.annualCoverPercent
                .withPercentFormatter()
                .setMinMaxStep(0, 100, 5)
                .bindToInt(vm.survey::annualVegetationCover)
        binding.annualDryingPercent
                .withPercentFormatter()
                .setMinMaxStep(0, 100, 5)
                .bindToInt(vm.survey::annualVegetationDryingPercentage)
        // The development value runs from 1 to 5, with the default step.
        binding.annualDevelopment
                .setMinMaxStep(1, 5)
                .bindToInt(vm.survey::annualVegetationDevelopment)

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

        binding.perennialVegetationState.bindEnumField(vm.survey::perennialVegetationState, filter = { it != VegetationState.Trees })
        binding.perennialCoverPercent
                .withPercentFormatter()
                .setMinMaxStep(0, 100, 5)
                .bindToInt(vm.survey::perennialVegetationCover)
        binding.perennialDryingPercent
                .withPercentFormatter()
                .setMinMaxStep(0, 100, 5)
                .bindToInt(vm.survey::perennialVegetationDryingPercentage)
        binding.perennialGreeningPercent
                .withPercentFormatter()
                .setMinMaxStep(0, 100, 5)
                .bindToInt(vm.survey::perennialVegetationGreeningPercentage)

        onStartUpdateLastRainText(this)
        binding.setLastRain.setOnClickListener { view ->
            vm.survey.rain = DateTimePicker(
                    context = view.context,
                    allowFuture = false,
                    initial = vm.survey.rain).showIn(getChildFragmentManager())
            // The label is redrawn after the picker's value is stored in vm.survey.rain.
            onStartUpdateLastRainText(this)
        }
        // The rain category and the millimetre value exclude each other. Each one disables the
        // other while it holds a value, and changing the millimetres refreshes the category so its
        // enabled state follows.
        binding.lastRainAmount.bindEnumField(
            property = vm.survey::rainAmount,
            enabled = { vm.survey.rainAmountMillimeters == null },
            onEmptyNewValue = { binding.lastRainAmountMillimeters.isEnabled = vm.survey.rainAmount == null })
        binding.lastRainAmountMillimeters
                .setMinMaxStep(0, 200, 1)
                .bindToInt(vm.survey::rainAmountMillimeters) { binding.lastRainAmount.refresh() }

        binding.temperature
                .withDegreesCelsiusFormatter()
                .setMinMaxStep(0, 55)
                .bindToInt(vm.survey::temperature)
        binding.windComingFrom.bindEnumField(vm.survey::windDirection)
        binding.windSpeed
                .setMinMaxStep(0, 20)
                .bindToInt(vm.survey::windSpeed)

        binding.locustsPresent.setOnCheckedChangeListener(onStartBuildCheckedChangeListenerForProperty(this,vm.survey::locustsPresent))
        binding.hoppersPresent.setOnCheckedChangeListener(onStartBuildCheckedChangeListenerForProperty(this,vm.uiModel::hoppersPresent))
        binding.bandsPresent.setOnCheckedChangeListener(onStartBuildCheckedChangeListenerForProperty(this,vm.uiModel::bandsPresent))
        binding.adultsPresent.setOnCheckedChangeListener(onStartBuildCheckedChangeListenerForProperty(this,vm.uiModel::adultsPresent))
        binding.swarmsPresent.setOnCheckedChangeListener(onStartBuildCheckedChangeListenerForProperty(this,vm.uiModel::swarmsPresent))
        binding.controlUndertaken.setOnCheckedChangeListener(onStartBuildCheckedChangeListenerForProperty(this,vm.uiModel::controlUndertaken))

        binding.hoppers.apply {
            // A stage change refreshes the dominant-stage field, which is enabled only for
            // selected stages, and updates section visibility.
            hopperStage.bindEnumSetField(
                    property = vm.survey::hoppersStage,
                    onEmptyNewValue = {
                        hopperDominant.refresh()
                        updateFieldsVisibility(vm.survey)
                    })
            hopperDominant.bindEnumField(
                    property = vm.survey::hoppersStageDominant,
                    enabled = { vm.survey.hoppersStage.contains(it) })
            hopperAppearance.bindEnumSetField(vm.survey::hoppersAppearance)
            hopperBehavior.bindEnumSetField(vm.survey::hoppersBehavior)
            hopperColor.bindEnumSetField(vm.survey::hoppersColor)
            // The density category and the numeric unit, minimum, maximum and average exclude each
            // other. The category is enabled only while all four are null, and the numeric fields
            // are enabled only while the category is null.
            hopperDensity.bindEnumField(
                    property = vm.survey::hoppersDensity,
                    enabled = { vm.survey.hoppersDensityUnit == null && vm.survey.hoppersDensityMinimum == null && vm.survey.hoppersDensityMaximum == null && vm.survey.hoppersDensityAverage == null },
                    onEmptyNewValue = {
                        if (vm.survey.hoppersDensity != null && vm.survey.hoppersDensityUnit != null) {
                            // Picking a category clears any stored unit, so a survey never holds
                            // both a category and a unit.
                            vm.survey.hoppersDensityUnit = null
                        }

                        hopperDensityUnit.refresh()
                        hopperDensityMin.isEnabled = vm.survey.hoppersDensity == null
                        hopperDensityMax.isEnabled = vm.survey.hoppersDensity == null
                        hopperDensityAverage.isEnabled = vm.survey.hoppersDensity == null
                    })
            hopperDensityUnit.bindEnumField(
                    property = vm.survey::hoppersDensityUnit,
                    enabled = { vm.survey.hoppersDensity == null },
                    onEmptyNewValue = { hopperDensity.refresh() })
            hopperDensityMin.setMinMax(0, 1000).bindToInt(vm.survey::hoppersDensityMinimum) { hopperDensity.refresh() }
            hopperDensityMax.setMinMax(0, 1000).bindToInt(vm.survey::hoppersDensityMaximum) { hopperDensity.refresh() }
            hopperDensityAverage.setMinMax(0, 1000)
                    .bindToInt(vm.survey::hoppersDensityAverage) { hopperDensityUnit.refresh() }
            averageDistanceBetweenTufts
                    .setMinMaxToPercentage()
                    .bindToInt(vm.survey::hoppersAverageDistanceBetweenTufts)
            averageHoppersPerTuft
                    .setMinMax(0, 1000)
                    .bindToInt(vm.survey::hoppersAverageNumberPerTuft)
            hopperActivity.bindEnumSetField(vm.survey::hoppersActivity)
        }

        binding.bands.apply {
            bandsStage.bindEnumSetField(
                    property = vm.survey::bandsStage,
                    onEmptyNewValue = {
                        bandsDominant.refresh()
                        updateFieldsVisibility(vm.survey)
                    })
            bandsDominant.bindEnumField(
                    property = vm.survey::bandsStageDominant,
                    enabled = { vm.survey.bandsStage.contains(it) })
            // Category density and the numeric band densities exclude each other, as for hoppers.
            // Each numeric change refreshes the category.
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
            bandsDensityMin.setMinMax(0, 1000).bindToInt(vm.survey::bandsDensityMinimum) { bandsDensity.refresh() }
            bandsDensityMax.setMinMax(0, 1000).bindToInt(vm.survey::bandsDensityMaximum) { bandsDensity.refresh() }
            bandsDensityAverage.setMinMax(0, 1000).bindToInt(vm.survey::bandsDensityAverage) { bandsDensity.refresh() }
            // Band size units exclude Hectares.
            bandsSize.bindEnumField(
                    property = vm.survey::bandsSizeUnit,
                    filter = { it != SizeUnit.Hectares })
            bandsSizeMin.setMinMax(0, 10000).bindToInt(vm.survey::bandsSizeMinimum) { bandsSize.refresh() }
            bandsSizeMax.setMinMax(0, 10000).bindToInt(vm.survey::bandsSizeMaximum) { bandsSize.refresh() }
            bandsSizeAverage.setMinMax(0, 10000).bindToInt(vm.survey::bandsSizeAverage) { bandsSize.refresh() }
            bandsNumber.setMinMaxToPercentage().bindToInt(vm.survey::bandsNumber)
            bandsDistanceBetween.setMinMaxToPercentage().bindToInt(vm.survey::bandsDistanceBetween)
            bandsColor.bindEnumSetField(vm.survey::bandsColor)
            bandsActivity.bindEnumSetField(vm.survey::bandsActivity)
        }

        // Breeding is enabled only while Mature is among the stages, so a stage change must
        // refresh it.
        binding.adultsStage.bindEnumSetField(
            property = vm.survey::adultsStage,
            onEmptyNewValue = {
                binding.adultsDominantStage.refresh()
                updateFieldsVisibility(vm.survey)
                binding.adultsBreeding.refresh()
            })
        binding.adultsDominantStage.bindEnumField(
                property = vm.survey::adultsStageDominant,
                enabled = { vm.survey.adultsStage.contains(it) })
        binding.adultsColor.bindEnumSetField(vm.survey::adultsColor)
        binding.adultsAppearance.bindEnumSetField(vm.survey::adultsAppearance)
        binding.adultsBehavior.bindEnumSetField(vm.survey::adultsBehavior)
        // Breeding is enabled only while GlobalStage.Mature is selected.
        binding.adultsBreeding.bindEnumSetField(
            property = vm.survey::adultsBreeding,
            enabled = { GlobalStage.Mature in vm.survey.adultsStage })
        binding.adultsDensity.bindEnumField(
            property = vm.survey::adultsDensity,
            enabled = { vm.survey.adultsNumberPerTransect == null && vm.survey.adultsTransectLength == null && vm.survey.adultsTransectWidth == null },
            onEmptyNewValue = {
                binding.adultsNumber.isEnabled = vm.survey.adultsDensity == null
                binding.adultsTransectLength.isEnabled = vm.survey.adultsDensity == null
                binding.adultsTransectWidth.isEnabled = vm.survey.adultsDensity == null
            })
        // The per-hectare figure is shown only when locustsPerHectare is non-null. The 0.0
        // fallback only feeds the hidden view. The value is rounded to two places, half-even; for
        // example, 1234.5 becomes "1234.50 / ha". Because BigDecimal(Double) keeps the exact
        // binary value, a double just below a .xx5 boundary rounds down. The label falls back to
        // "ha" when the fragment has no context.
        val updateAdultsPerHa = {
            val nullPerHa = vm.survey.locustsPerHectare
            binding.adultsPerHa.visibility = if (nullPerHa == null) View.GONE else View.VISIBLE
            val area = BigDecimal(nullPerHa ?: 0.0).setScale(2, RoundingMode.HALF_EVEN)
            binding.adultsPerHa.text = "${area} / ${context?.getString(R.string.SizeUnit_hectares) ?: "ha"}"
        }
        // Each of the three transect inputs recomputes the per-hectare text after it changes.
        binding.adultsNumber.setMinMax(0, 1000).bindToInt(vm.survey::adultsNumberPerTransect) { updateAdultsPerHa() }
        binding.adultsTransectLength.setMinMax(0, 1000).bindToInt(vm.survey::adultsTransectLength) { updateAdultsPerHa() }
        binding.adultsTransectWidth.setMinMax(0, 50).bindToInt(vm.survey::adultsTransectWidth) { updateAdultsPerHa() }

        // Swarm stages drive the enabled state of the dominant stage, breeding and color, so all
        // three are refreshed on change.
        binding.swarmStage.bindEnumSetField(
            property = vm.survey::swarmStage,
            onEmptyNewValue = {
                binding.swarmStageDominant.refresh()
                updateFieldsVisibility(vm.survey)
                binding.swarmBreeding.refresh()
                binding.swarmColor.refresh()
            })
        binding.swarmStageDominant.bindEnumField(vm.survey::swarmStageDominant,
            enabled = { vm.survey.swarmStage.contains(it) })
        // Pink is enabled only with Immature or Maturing selected, and Yellow only with Maturing
        // or Mature. The when is an expression, so it must cover every SwarmsColor; a new color
        // needs its own branch here.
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
        // The density category and the min/max range exclude each other. The range callback
        // refreshes the category.
        binding.swarmDensity.bindEnumField(
            property = vm.survey::swarmDensity,
            enabled = { vm.survey.swarmDensityMaximum == null && vm.survey.swarmDensityMinimum == null },
            onEmptyNewValue = { binding.swarmDensityRange.isEnabled = vm.survey.swarmDensity == null })
        // The range runs 0 to 1000 in steps of 10.
        binding.swarmDensityRange.setMinMaxStep(0, 1000, 10).bindToInt(
                vm.survey::swarmDensityMinimum,
                vm.survey::swarmDensityMaximum) { _, _ ->
            binding.swarmDensity.refresh()
        }
        binding.swarmSize.setMinMax(0, 5000).bindToInt(vm.survey::swarmSize)
        // Swarm size units exclude both yard units.
        binding.swarmSizeUnit.bindEnumField(
            property = vm.survey::swarmSizeUnit,
            filter = { it != SizeUnit.YardLength && it != SizeUnit.YardSquared })
        binding.swarmFlyingFrom.bindEnumField(vm.survey::swarmFlyingFrom)
        binding.swarmFlyingTo.bindEnumField(vm.survey::swarmFlyingTo)
        binding.swarmFlyingHeight.bindEnumField(vm.survey::swarmFlyingHeight)
        // The duration runs 0 to 720 minutes (12 × 60) in 5-minute steps, which gives 145
        // positions.
        binding.swarmFlyingDuration
                .withHoursMinutesLabelFormatter()
                .setMinMaxStep(0, 12 * 60, 5)
                .bindToInt(vm.survey::swarmFlyingDuration)
        binding.swarmCohesion.bindEnumField(vm.survey::swarmCohesion)
        binding.swarmShape.bindEnumField(vm.survey::swarmShape)

        binding.control.apply {
            applicationType.bindEnumField(
                property = vm.survey::measuresApplicationType)
            treated.setMinMax(0, 10000, 1).bindToFloat(vm.survey::measuresTreated)
            // The protected amount starts at 1, not 0.
            protectedAmount.setMinMax(1, 10000).bindToInt(vm.survey::measuresProtected)

            pesticideName.bindEnumField(vm.survey::measuresPesticideName)
            formulation.bindEnumField(vm.survey::measuresFormulation)
            concentration.setMinMax(0, 999, 1).bindToFloat(vm.survey::measuresConcetration)
            concentrationUnit.bindEnumField(vm.survey::measuresConcetrationUnit)
            applicationRate.setMinMax(0.0, 5.0, 1, "0.1 - 5.0").bindToFloat(vm.survey::measuresApplicationRate)
            applicationRateUnit.bindEnumField(
                property = vm.survey::measuresApplicationRateUnit)
            quantityUsed.setMinMax(0, 5000).bindToInt(vm.survey::measuresQuantityUsed)
            quantityUsedUnit.bindEnumField(vm.survey::measuresQuantityUsedUnit)
            method.bindEnumSetField(vm.survey::measuresMethod)
            treatmentDuration
                    .withHoursMinutesLabelFormatter()
                    .setMinMaxStep(0, 12 * 60, 5)
                    .bindToInt(vm.survey::measuresTreatmentDuration)
            mortalityRate.setMinMaxToPercentage().withPercentFormatter().bindToInt(vm.survey::measuresMortalityRate)
            timeAfterTreatment.setMinMaxToPercentage().bindToInt(vm.survey::measuresTimeAfterTreatment)
            phytotoxicity.bindEnumField(vm.survey::measuresPhytotoxicity)
            zootoxicity.bindEnumField(vm.survey::measuresZootoxicity)
        }

        binding.safety.apply {
            protectiveClothes.bindEnumSetField(vm.survey::safetyProtectiveClothes)
            // Inside apply, this is the safety binding, so the fragment is named explicitly.
            intoxication.setOnCheckedChangeListener(onStartBuildCheckedChangeListenerForProperty2(this@AdvancedSurveyFragment,vm.survey::safetyFarmerIntoxicated))
            cholinesteraseMonitoring.setOnCheckedChangeListener(onStartBuildCheckedChangeListenerForProperty2(this@AdvancedSurveyFragment,vm.survey::safetyFarmerCholinesteraseMonitoring))
            cropDamagePercent.setMinMaxToPercentage().withPercentFormatter().bindToInt(vm.survey::safetyCropDamage)
            pastureDamagePercent.setMinMaxToPercentage().withPercentFormatter().bindToInt(vm.survey::safetyPastureDamage)
        }

        binding.comments.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vm.survey.comment = s?.toString()
            }
        })

        // Visibility is computed once all fields are bound, so sections match the restored survey
        // values.
        updateFieldsVisibility()
        binding.btnSubmit.setOnClickListener { onSubmitClick(it) }

        // Fill in the location name from the current position when the user left it empty.
        mostAccurate?.let {
            val location = binding.location
            if (location.text.isNullOrBlank()) {
                try {
                    // This runs only when a fresh fix exists and the field is still blank, so a
                    // name typed by the user or restored from the survey is never overwritten. The
                    // watcher attached earlier on this field copies the result into
                    // vm.survey.locationName. The lookup asks for at most one result, and
                    // firstOrNull covers an empty list. An IOException from the geocoder is
                    // swallowed and the field stays blank.
                    location.setText(Geocoder(activity as Context, Locale.ENGLISH).getFromLocation(it.latitude, it.longitude, 1).firstOrNull()?.adminArea)
                } catch (e: IOException) {
                }
            }
        }
    }
}
