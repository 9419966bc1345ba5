/*
 * Holds one locust survey as a mutable record that is stored as a Room table row, turned into
 * pretty-printed JSON by Gson and rendered as a localized plain-text report. Each property that
 * carries @SerializedName uses the same name for its column except protectedArea, whose JSON key
 * is "protected" while its column is "protected_area"; multi-choice answers are EnumSets that
 * start empty, and most single choices and numbers start null. sanitize reconciles each dominant
 * stage with its stage set, locustsPerHectare derives an adult density through the top-level
 * calculateLocustsPerHectare, and toMessage builds the report section by section through companion
 * helpers that drop unanswered lines. Neither serialize nor toMessage calls sanitize, so a caller
 * that wants reconciled stages must call it first, and both getIsoDate and toMessage need dateTime
 * to be set.
 */
package pelnolio.locustsurvey.model.Surveys

import android.content.Context

import androidx.annotation.StringRes
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.EnumSet

import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.database.Datable
import pelnolio.locustsurvey.database.PostMediaModelData
import pelnolio.locustsurvey.pro.AdultsColor
import pelnolio.locustsurvey.pro.AnnualVegetation
import pelnolio.locustsurvey.pro.Appearance
import pelnolio.locustsurvey.pro.ApplicationRate
import pelnolio.locustsurvey.pro.BandsColor
import pelnolio.locustsurvey.pro.Bearing
import pelnolio.locustsurvey.pro.Behavior
import pelnolio.locustsurvey.pro.Breeding
import pelnolio.locustsurvey.pro.Concentration
import pelnolio.locustsurvey.pro.ControlMethod
import pelnolio.locustsurvey.pro.Density
import pelnolio.locustsurvey.pro.DensityUnit
import pelnolio.locustsurvey.pro.Formulation
import pelnolio.locustsurvey.pro.GlobalStage
import pelnolio.locustsurvey.pro.Height
import pelnolio.locustsurvey.pro.HopperActivity
import pelnolio.locustsurvey.pro.HoppersColor
import pelnolio.locustsurvey.pro.Moisture
import pelnolio.locustsurvey.pro.PerennialVegetation
import pelnolio.locustsurvey.pro.PesticideApplicationType
import pelnolio.locustsurvey.pro.PesticideName
import pelnolio.locustsurvey.pro.PreciseStage
import pelnolio.locustsurvey.pro.Presence
import pelnolio.locustsurvey.pro.ProtectiveClothes
import pelnolio.locustsurvey.pro.RainAmount
import pelnolio.locustsurvey.pro.SizeUnit
import pelnolio.locustsurvey.pro.SoilType
import pelnolio.locustsurvey.pro.Strength
import pelnolio.locustsurvey.pro.SwarmShape
import pelnolio.locustsurvey.pro.SwarmsActivity
import pelnolio.locustsurvey.pro.SwarmsColor
import pelnolio.locustsurvey.pro.Topography
import pelnolio.locustsurvey.pro.Translatable
import pelnolio.locustsurvey.pro.VegetationState
import pelnolio.locustsurvey.pro.VolumeUnit
import pelnolio.locustsurvey.utils.HoursMinutesLabelFormatter
import pelnolio.locustsurvey.utils.ZonedDateTimeTypeAdapter

/**
 * The first unique index rejects a second row with the same date_time and position pair. The
 * second keeps the id column unique among rows that have one, since SQLite treats NULLs in a
 * unique index as distinct, so any number of rows with a null id can coexist.
 */
@Entity(indices = [Index(value = ["date_time", "position"], unique = true), Index(value = ["id"], unique = true)])
class AdvancedLocustSurvey: Datable, Serializable {

  @ColumnInfo(name = "id")
  var id: Int? = null

  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "local_id")
  var localId: Int = 0

  @Transient
  @ColumnInfo(name = "upload_state")
  var uploadState: UploadStatus = UploadStatus.Pending

  /**
   * This and the next two properties are filled with fixed defaults on every new instance, so each
   * record carries them into both the table and the JSON unless a caller overwrites them.
   */
  @SerializedName("pv_flavour")
  @ColumnInfo(name = "pv_flavour")
  var pvFlavour: String = "eLocust3M"

  @SerializedName("platform")
  @ColumnInfo(name = "platform")
  var platform: String = "Android"

  @SerializedName("app_version")
  @ColumnInfo(name = "app_version")
  var appVersion: String = "865"

  @SerializedName("language")
  @ColumnInfo(name = "language")
  var language: String? = null

  /**
   * Part of the unique index with position. serialize writes it through ZonedDateTimeTypeAdapter,
   * and getIsoDate and toMessage pass it to a DateTimeFormatter, which throws on null, so it must
   * be set before either is called.
   */
  @SerializedName("date_time")
  @ColumnInfo(name = "date_time")
  var dateTime: ZonedDateTime? = null

  /**
   * Second half of the unique key. toMessage prints position?.lat and position?.lng through string
   * templates, so a null position appears as the text null on both coordinate lines.
   */
  @SerializedName("position")
  @ColumnInfo(name = "position")
  var position: GpsLocation? = null

  @SerializedName("location_name")
  @ColumnInfo(name = "location_name")
  var locationName: String? = null

  @SerializedName("surveyed")
  @ColumnInfo(name = "surveyed")
  var surveyed: Int? = null

  /**
   * The JSON key and the column name differ here, unlike the other annotated properties; renaming
   * either changes only one of the two formats.
   */
  @SerializedName("protected")
  @ColumnInfo(name = "protected_area")
  var protectedArea: Int? = null

  @SerializedName("temperature")
  @ColumnInfo(name = "temperature")
  var temperature: Int? = null

  @SerializedName("wind_speed")
  @ColumnInfo(name = "wind_speed")
  var windSpeed: Int? = null

  @SerializedName("wind_coming_from")
  @ColumnInfo(name = "wind_coming_from")
  var windComingFrom: Bearing? = null

  @SerializedName("rain_amount")
  @ColumnInfo(name = "rain_amount")
  var rainAmount: RainAmount? = null

  /**
   * Kept beside the enumerated rainAmount; toMessage prints each on its own line when non-null.
   */
  @SerializedName("rain_amount_millimeters")
  @ColumnInfo(name = "rain_amount_millimeters")
  var rainAmountMillimeters: Int? = null

  @SerializedName("last_rain")
  @ColumnInfo(name = "last_rain")
  var lastRain: ZonedDateTime? = null

  /**
   * Multi-choice answers start as an empty EnumSet rather than null, and toMessage's labelledSet
   * treats an empty set as unanswered and drops its line.
   */
  @SerializedName("topography_type")
  @ColumnInfo(name = "topography_type")
  var topographyType: EnumSet<Topography> = EnumSet.noneOf(Topography::class.java)

  @SerializedName("vegetation_state")
  @ColumnInfo(name = "vegetation_state")
  var vegetationState: VegetationState? = null

  @SerializedName("vegetation_density")
  @ColumnInfo(name = "vegetation_density")
  var vegetationDensity: Density? = null

  @SerializedName("soil_type")
  @ColumnInfo(name = "soil_type")
  var soilType: EnumSet<SoilType> = EnumSet.noneOf(SoilType::class.java)

  @SerializedName("soil_moisture")
  @ColumnInfo(name = "soil_moisture")
  var soilMoisture: Moisture? = null

  @SerializedName("cover_percent")
  @ColumnInfo(name = "cover_percent")
  var coverPercent: Int? = null

  @SerializedName("corner_a")
  @ColumnInfo(name = "corner_a")
  var cornerA: GpsLocation? = null

  @SerializedName("corner_b")
  @ColumnInfo(name = "corner_b")
  var cornerB: GpsLocation? = null

  @SerializedName("corner_c")
  @ColumnInfo(name = "corner_c")
  var cornerC: GpsLocation? = null

  @SerializedName("corner_d")
  @ColumnInfo(name = "corner_d")
  var cornerD: GpsLocation? = null

  @SerializedName("presence")
  @ColumnInfo(name = "presence")
  var presence: Boolean = false

  /**
   * A non-empty set is what makes toMessage print the adults section at all; sanitize keeps
   * adultsDominant inside this set.
   */
  @SerializedName("adults_stage")
  @ColumnInfo(name = "adults_stage")
  var adultsStage: EnumSet<GlobalStage> = EnumSet.noneOf(GlobalStage::class.java)

  @SerializedName("adults_dominant")
  @ColumnInfo(name = "adults_dominant")
  var adultsDominant: GlobalStage? = null

  @SerializedName("adults_color")
  @ColumnInfo(name = "adults_color")
  var adultsColor: EnumSet<AdultsColor> = EnumSet.noneOf(AdultsColor::class.java)

  @SerializedName("adults_appearance")
  @ColumnInfo(name = "adults_appearance")
  var adultsAppearance: EnumSet<Appearance> = EnumSet.noneOf(Appearance::class.java)

  @SerializedName("adults_behavior")
  @ColumnInfo(name = "adults_behavior")
  var adultsBehavior: EnumSet<Behavior> = EnumSet.noneOf(Behavior::class.java)

  @SerializedName("adults_breeding")
  @ColumnInfo(name = "adults_breeding")
  var adultsBreeding: EnumSet<Breeding> = EnumSet.noneOf(Breeding::class.java)

  @SerializedName("adults_density")
  @ColumnInfo(name = "adults_density")
  var adultsDensity: Density? = null

  /**
   * This count and the two transect dimensions below must all be non-null, and both dimensions
   * non-zero, for locustsPerHectare to yield a value.
   */
  @SerializedName("adults_number_per_transect")
  @ColumnInfo(name = "adults_number_per_transect")
  var adultsNumberPerTransect: Int? = null

  @SerializedName("adults_transect_length")
  @ColumnInfo(name = "adults_transect_length")
  var adultsTransectLength: Int? = null

  @SerializedName("adults_transect_width")
  @ColumnInfo(name = "adults_transect_width")
  var adultsTransectWidth: Int? = null

  /**
   * A non-empty set gates the hoppers section of the report; sanitize keeps hoppersStageDominant
   * inside it.
   */
  @SerializedName("hoppers_stage")
  @ColumnInfo(name = "hoppers_stage")
  var hoppersStage: EnumSet<PreciseStage> = EnumSet.noneOf(PreciseStage::class.java)

  @SerializedName("hoppers_stage_dominant")
  @ColumnInfo(name = "hoppers_stage_dominant")
  var hoppersStageDominant: PreciseStage? = null

  @SerializedName("hoppers_appearance")
  @ColumnInfo(name = "hoppers_appearance")
  var hoppersAppearance: EnumSet<Appearance> = EnumSet.noneOf(Appearance::class.java)

  @SerializedName("hoppers_behavior")
  @ColumnInfo(name = "hoppers_behavior")
  var hoppersBehavior: EnumSet<Behavior> = EnumSet.noneOf(Behavior::class.java)

  @SerializedName("hoppers_color")
  @ColumnInfo(name = "hoppers_color")
  var hoppersColor: EnumSet<HoppersColor> = EnumSet.noneOf(HoppersColor::class.java)

  /**
   * When set, toMessage prints this enumerated density and ignores the minimum, maximum and unit
   * fields below; when null it prints the numeric range instead.
   */
  @SerializedName("hoppers_density")
  @ColumnInfo(name = "hoppers_density")
  var hoppersDensity: Density? = null

  @SerializedName("hoppers_density_minimum")
  @ColumnInfo(name = "hoppers_density_minimum")
  var hoppersDensityMinimum: Int? = null

  @SerializedName("hoppers_density_maximum")
  @ColumnInfo(name = "hoppers_density_maximum")
  var hoppersDensityMaximum: Int? = null

  @SerializedName("hoppers_density_unit")
  @ColumnInfo(name = "hoppers_density_unit")
  var hoppersDensityUnit: DensityUnit? = null

  @SerializedName("hoppers_density_average")
  @ColumnInfo(name = "hoppers_density_average")
  var hoppersDensityAverage: Int? = null

  @SerializedName("hoppers_activity")
  @ColumnInfo(name = "hoppers_activity")
  var hoppersActivity: EnumSet<HopperActivity> = EnumSet.noneOf(HopperActivity::class.java)

  @SerializedName("bands_stage")
  @ColumnInfo(name = "bands_stage")
  var bandsStage: EnumSet<PreciseStage> = EnumSet.noneOf(PreciseStage::class.java)

  @SerializedName("bands_dominant_stage")
  @ColumnInfo(name = "bands_dominant_stage")
  var bandsDominantStage: PreciseStage? = null

  @SerializedName("bands_color")
  @ColumnInfo(name = "bands_color")
  var bandsColor: EnumSet<BandsColor> = EnumSet.noneOf(BandsColor::class.java)

  @SerializedName("bands_density")
  @ColumnInfo(name = "bands_density")
  var bandsDensity: Density? = null

  /**
   * Printed as a minimum-maximum range only when bandsDensity is null.
   */
  @SerializedName("bands_density_minimum")
  @ColumnInfo(name = "bands_density_minimum")
  var bandsDensityMinimum: Int? = null

  @SerializedName("bands_density_maximum")
  @ColumnInfo(name = "bands_density_maximum")
  var bandsDensityMaximum: Int? = null

  @SerializedName("bands_density_average")
  @ColumnInfo(name = "bands_density_average")
  var bandsDensityAverage: Int? = null

  @SerializedName("bands_size_minimum")
  @ColumnInfo(name = "bands_size_minimum")
  var bandsSizeMinimum: Int? = null

  @SerializedName("bands_size_maximum")
  @ColumnInfo(name = "bands_size_maximum")
  var bandsSizeMaximum: Int? = null

  @SerializedName("bands_size_average")
  @ColumnInfo(name = "bands_size_average")
  var bandsSizeAverage: Int? = null

  @SerializedName("bands_number")
  @ColumnInfo(name = "bands_number")
  var bandsNumber: Int? = null

  @SerializedName("bands_distance_between")
  @ColumnInfo(name = "bands_distance_between")
  var bandsDistanceBetween: Int? = null

  /**
   * Appended as the unit after the bands size minimum-maximum range in toMessage.
   */
  @SerializedName("bands_size")
  @ColumnInfo(name = "bands_size")
  var bandsSize: SizeUnit? = null

  @SerializedName("bands_activity")
  @ColumnInfo(name = "bands_activity")
  var bandsActivity: EnumSet<HopperActivity> = EnumSet.noneOf(HopperActivity::class.java)

  @SerializedName("swarm_stage")
  @ColumnInfo(name = "swarm_stage")
  var swarmStage: EnumSet<GlobalStage> = EnumSet.noneOf(GlobalStage::class.java)

  @SerializedName("swarm_dominant")
  @ColumnInfo(name = "swarm_dominant")
  var swarmDominant: GlobalStage? = null

  @SerializedName("swarm_color")
  @ColumnInfo(name = "swarm_color")
  var swarmColor: EnumSet<SwarmsColor> = EnumSet.noneOf(SwarmsColor::class.java)

  @SerializedName("swarm_breeding")
  @ColumnInfo(name = "swarm_breeding")
  var swarmBreeding: EnumSet<Breeding> = EnumSet.noneOf(Breeding::class.java)

  @SerializedName("swarm_density")
  @ColumnInfo(name = "swarm_density")
  var swarmDensity: Density? = null

  /**
   * Declared before the minimum, but the report prints them as minimum then maximum, and only when
   * swarmDensity is null.
   */
  @SerializedName("swarm_density_maximum")
  @ColumnInfo(name = "swarm_density_maximum")
  var swarmDensityMaximum: Int? = null

  @SerializedName("swarm_density_minimum")
  @ColumnInfo(name = "swarm_density_minimum")
  var swarmDensityMinimum: Int? = null

  @SerializedName("swarm_size")
  @ColumnInfo(name = "swarm_size")
  var swarmSize: Int? = null

  @SerializedName("swarm_size_unit")
  @ColumnInfo(name = "swarm_size_unit")
  var swarmSizeUnit: SizeUnit? = null

  @SerializedName("swarm_activity")
  @ColumnInfo(name = "swarm_activity")
  var swarmActivity: EnumSet<SwarmsActivity> = EnumSet.noneOf(SwarmsActivity::class.java)

  @SerializedName("swarm_flying_from")
  @ColumnInfo(name = "swarm_flying_from")
  var swarmFlyingFrom: Bearing? = null

  @SerializedName("swarm_flying_to")
  @ColumnInfo(name = "swarm_flying_to")
  var swarmFlyingTo: Bearing? = null

  @SerializedName("swarm_flying_height")
  @ColumnInfo(name = "swarm_flying_height")
  var swarmFlyingHeight: Height? = null

  /**
   * Passed as a Float to HoursMinutesLabelFormatter when toMessage builds the flight-duration
   * line; null drops that line.
   */
  @SerializedName("swarm_flying_duration")
  @ColumnInfo(name = "swarm_flying_duration")
  var swarmFlyingDuration: Int? = null

  @SerializedName("swarm_cohesion")
  @ColumnInfo(name = "swarm_cohesion")
  var swarmCohesion: Strength? = null

  @SerializedName("swarm_shape")
  @ColumnInfo(name = "swarm_shape")
  var swarmShape: SwarmShape? = null

  @SerializedName("annual_vegetation_type_1")
  @ColumnInfo(name = "annual_vegetation_type_1")
  var annualVegetationType1: AnnualVegetation? = null

  @SerializedName("annual_vegetation_state")
  @ColumnInfo(name = "annual_vegetation_state")
  var annualVegetationState: VegetationState? = null

  @SerializedName("annual_vegetation_type_2")
  @ColumnInfo(name = "annual_vegetation_type_2")
  var annualVegetationType2: AnnualVegetation? = null

  @SerializedName("annual_vegetation_type_3")
  @ColumnInfo(name = "annual_vegetation_type_3")
  var annualVegetationType3: AnnualVegetation? = null

  @SerializedName("perennial_vegetation_type_1")
  @ColumnInfo(name = "perennial_vegetation_type_1")
  var perennialVegetationType1: PerennialVegetation? = null

  @SerializedName("perennial_vegetation_state")
  @ColumnInfo(name = "perennial_vegetation_state")
  var perennialVegetationState: VegetationState? = null

  @SerializedName("perennial_vegetation_type_2")
  @ColumnInfo(name = "perennial_vegetation_type_2")
  var perennialVegetationType2: PerennialVegetation? = null

  @SerializedName("perennial_vegetation_type_3")
  @ColumnInfo(name = "perennial_vegetation_type_3")
  var perennialVegetationType3: PerennialVegetation? = null

  @SerializedName("perennial_vegetation_cover_percent")
  @ColumnInfo(name = "perennial_vegetation_cover_percent")
  var perennialCoverPercent: Int? = null

  @SerializedName("perennial_vegetation_drying_percent")
  @ColumnInfo(name = "perennial_vegetation_drying_percent")
  var perennialDryingPercent: Int? = null

  @SerializedName("perennial_vegetation_greening_percent")
  @ColumnInfo(name = "perennial_vegetation_greening_percent")
  var perennialGreeningPercent: Int? = null

  @SerializedName("method")
  @ColumnInfo(name = "method")
  var method: EnumSet<ControlMethod> = EnumSet.noneOf(ControlMethod::class.java)

  /**
   * A non-null value is the only thing that makes toMessage print the treatment section.
   */
  @SerializedName("application_type")
  @ColumnInfo(name = "application_type")
  var applicationType: PesticideApplicationType? = null

  /**
   * Integer area that toMessage prints in the first section when non-null; the Float treated below
   * is printed inside the treatment section instead.
   */
  @SerializedName("treated_area")
  @ColumnInfo(name = "treated_area")
  var treatedArea: Int? = null

  @SerializedName("treated")
  @ColumnInfo(name = "treated")
  var treated: Float? = null

  /**
   * toMessage joins this with formulation on one line, so a null pesticide name drops the line
   * even when a formulation is set.
   */
  @SerializedName("pesticide_name")
  @ColumnInfo(name = "pesticide_name")
  var pesticideName: PesticideName? = null

  @SerializedName("formulation")
  @ColumnInfo(name = "formulation")
  var formulation: Formulation? = null

  @SerializedName("concentration")
  @ColumnInfo(name = "concentration")
  var concentration: Float? = null

  @SerializedName("concentration_unit")
  @ColumnInfo(name = "concentration_unit")
  var concentrationUnit: Concentration? = null

  @SerializedName("application_rate")
  @ColumnInfo(name = "application_rate")
  var applicationRate: Float? = null

  @SerializedName("application_rate_unit")
  @ColumnInfo(name = "application_rate_unit")
  var applicationRateUnit: ApplicationRate? = null

  @SerializedName("quantity_used")
  @ColumnInfo(name = "quantity_used")
  var quantityUsed: Int? = null

  @SerializedName("quantity_used_unit")
  @ColumnInfo(name = "quantity_used_unit")
  var quantityUsedUnit: VolumeUnit? = null

  /**
   * In the report a null value is formatted as 0 rather than dropped.
   */
  @SerializedName("treatment_duration")
  @ColumnInfo(name = "treatment_duration")
  var treatmentDuration: Int? = null

  @SerializedName("phytotoxicity")
  @ColumnInfo(name = "phytotoxicity")
  var phytotoxicity: Presence? = null

  @SerializedName("zootoxicity")
  @ColumnInfo(name = "zootoxicity")
  var zootoxicity: Presence? = null

  @SerializedName("mortality_rate")
  @ColumnInfo(name = "mortality_rate")
  var mortalityRate: Int? = null

  @SerializedName("time_after_treatment")
  @ColumnInfo(name = "time_after_treatment")
  var timeAfterTreatment: Int? = null

  @SerializedName("intoxication")
  @ColumnInfo(name = "intoxication")
  var intoxication: Boolean? = null

  @SerializedName("hoppers_average_distance_between_tufts")
  @ColumnInfo(name = "hoppers_average_distance_between_tufts")
  var hoppersAverageDistanceBetweenTufts: Int? = null

  @SerializedName("hoppers_average_per_tuft")
  @ColumnInfo(name = "hoppers_average_per_tuft")
  var hoppersAveragePerTuft: Int? = null

  @SerializedName("cholinesterase_monitoring")
  @ColumnInfo(name = "cholinesterase_monitoring")
  var cholinesteraseMonitoring: Boolean? = null

  @SerializedName("soil_moisture_depth_from")
  @ColumnInfo(name = "soil_moisture_depth_from")
  var soilMoistureDepthFrom: Int? = null

  @SerializedName("soil_moisture_depth_to")
  @ColumnInfo(name = "soil_moisture_depth_to")
  var soilMoistureDepthTo: Int? = null

  @SerializedName("drying_percent")
  @ColumnInfo(name = "drying_percent")
  var dryingPercent: Int? = null

  @SerializedName("crop_damage_percent")
  @ColumnInfo(name = "crop_damage_percent")
  var cropDamagePercent: Int? = null

  @SerializedName("pasture_damage")
  @ColumnInfo(name = "pasture_damage")
  var pastureDamage: Int? = null

  @SerializedName("development")
  @ColumnInfo(name = "development")
  var development: Int? = null

  @SerializedName("protective_clothes")
  @ColumnInfo(name = "protective_clothes")
  var protectiveClothes: EnumSet<ProtectiveClothes> = EnumSet.noneOf(ProtectiveClothes::class.java)

  /**
   * Appended unchanged as the last block of the report when non-null.
   */
  @SerializedName("comment")
  @ColumnInfo(name = "comment")
  var comment: String? = null

  @SerializedName("media_list")
  @ColumnInfo(name = "media_list")
  var mediaList: ArrayList<PostMediaModelData> = arrayListOf()

  /**
   * A computed getter with no backing field, so neither Room nor Gson sees it as a stored field;
   * it is recalculated on each read.
   */
  val locustsPerHectare: Double?
    get() {
      // The nested lets return null as soon as width, length or count is null, and the zero checks
      // stop a zero area from reaching the division. Example: width 2, length 100, count 30 gives
      // 1500.0.
      return adultsTransectWidth?.let { transectWidth ->
        adultsTransectLength?.let { transectLength ->
          adultsNumberPerTransect?.let { count ->
            if (transectWidth == 0) null
            else if (transectLength == 0) null
            else calculateLocustsPerHectare(transectLength, transectWidth, count)
          }
        }
      }
    }

  // Drops dominant stages that are not among the selected stages, and picks the single stage when only one is selected.
  fun sanitize() {
    // Runs before the single-stage fill below, so a dominant that was cleared because it left its
    // set can be refilled in the same call. EnumSet.contains returns false for null, so a null
    // dominant passes through this check and stays null, and an empty stage set always clears its
    // dominant.
    if (hoppersStageDominant !in hoppersStage) {
      hoppersStageDominant = null
    }

    if (bandsDominantStage !in bandsStage) {
      bandsDominantStage = null
    }

    if (adultsDominant !in adultsStage) {
      adultsDominant = null
    }

    if (swarmDominant !in swarmStage) {
      swarmDominant = null
    }

    // Only fills a dominant that is still null, so a valid user choice is never overwritten.
    // Example: hoppersStage holding one stage and a dominant outside it is first cleared above,
    // then set to that one stage here.
    if (hoppersStage.size == 1 && hoppersStageDominant == null) {
      hoppersStageDominant = hoppersStage.first()
    }
    if (bandsStage.size == 1 && bandsDominantStage == null) {
      bandsDominantStage = bandsStage.first()
    }
    if (adultsStage.size == 1 && adultsDominant == null) {
      adultsDominant = adultsStage.first()
    }
    if (swarmStage.size == 1 && swarmDominant == null) {
      swarmDominant = swarmStage.first()
    }
  }

  fun serialize(): String {
    // A new Gson is built per call; the registered adapter handles the ZonedDateTime properties
    // dateTime and lastRain, and pretty printing makes the output multi-line.
    val gson = GsonBuilder().registerTypeAdapter(
      ZonedDateTime::class.java,
      ZonedDateTimeTypeAdapter()
    ).setPrettyPrinting().create()
    // Only non-transient fields are written, under their @SerializedName keys where present, so
    // uploadState and the computed locustsPerHectare are absent from the JSON.
    return gson.toJson(this)
  }

  override fun getIsoDate(): String {
    // ISO_INSTANT converts the zoned time to UTC with a trailing Z, so 10:00 at offset +03:00 is
    // written as 07:00:00Z.
    return DateTimeFormatter.ISO_INSTANT.format(dateTime)
  }

  fun toMessage(context: Context, userName: String): String {
    // RFC_1123_DATE_TIME needs the offset that a ZonedDateTime always carries; the same formatter
    // is reused for lastRain below.
    val dateString = DateTimeFormatter.RFC_1123_DATE_TIME.format(dateTime)

    // Each array entry becomes one line; null entries, such as treatedArea when unset, are removed
    // by filterNotNull before joining with newlines.
    val sections = arrayOf(
      label(context, R.string.survey_details_user_label) + " $userName",
      "${label(context, R.string.location)}: ${locationName ?: ""}",
      "${label(context, R.string.surveyed_ha)}: ${surveyed ?: ""}",
      label(context, R.string.report_details_id_label) + " $localId",
      label(context, R.string.report_details_date_label) + " $dateString",
      "${label(context, R.string.latitude_dd)}: " + "${position?.lat}",
      "${label(context, R.string.longitude_dd)}: " + "${position?.lng}",
      treatedArea?.let { labelledNumber(context, R.string.area_to_be_treated_ha, it) }
    ).filterNotNull().joinToString("\n")

    // Every entry here comes from a helper or a let that yields null for a missing answer, so an
    // unanswered survey can produce an empty environment string, which is still kept as its own
    // block.
    val environment = arrayOf(
      labelledSet(context, R.string.topography, topographyType),
      labelledItem(context, R.string.soil_moisture, soilMoisture),
      labelledItem(context, R.string.vegetation_state, vegetationState),
      labelledItem(context, R.string.vegetation_density, vegetationDensity),
      lastRain?.let {
        // lastRain is formatted in RFC 1123 form, the same as the survey date, rather than through
        // the ISO instant form used by getIsoDate.
        label(context, R.string.last_rain) + ": " + DateTimeFormatter.RFC_1123_DATE_TIME.format(it)
      },
      labelledItem(context, R.string.last_rain_amount, rainAmount),
      labelledNumber(context, R.string.last_rain_amount_millimeters, rainAmountMillimeters),
      labelledItem(context, R.string.wind_coming_from, windComingFrom),
      labelledNumber(context, R.string.wind_speed, windSpeed),
      labelledNumber(context, R.string.temperature, temperature)
    ).filterNotNull().joinToString("\n")

    // Chooses between the enumerated density and the numeric range; the range line is a plain
    // template, so null minimum, maximum or unit values print as the text null or an empty unit.
    val hoppersEnvironment = if (hoppersDensity != null) {
      labelledItem(context, R.string.hoppers_density, hoppersDensity)
    } else {
      "${label(context, R.string.hoppers_density)}: ${hoppersDensityMinimum} - ${hoppersDensityMaximum} /${translateOrEmpty(context, hoppersDensityUnit)}"
    }

    // The section is null, and so dropped from the final join, whenever no hopper stage is
    // selected, even if other hopper fields hold values.
    val hoppers = if (hoppersStage.isNotEmpty()) {
      arrayOf(
        labelledSet(context, R.string.hoppers_stage, hoppersStage),
        hoppersStageDominant?.let { labelledItem(context, R.string.hoppers_dominant_stage, it) },
        labelledSet(context, R.string.hoppers_color, hoppersColor),
        labelledSet(context, R.string.hoppers_appearance, hoppersAppearance),
        labelledSet(context, R.string.hoppers_behavior, hoppersBehavior),
        hoppersEnvironment,
        labelledNumber(context, R.string.hopper_density_average, hoppersDensityAverage),
        labelledSet(context, R.string.hopper_activity, hoppersActivity),
        labelledNumber(context, R.string.average_distance_between_tufts, hoppersAverageDistanceBetweenTufts),
        labelledNumber(context, R.string.hoppers_per_tuft, hoppersAveragePerTuft)
      ).filterNotNull().joinToString("\n")
    } else null

    // Same choice as for hoppers, but the fallback range carries no unit.
    val bandsEnvironment = if (bandsDensity != null) {
      labelledItem(context, R.string.bands_density, bandsDensity)
    } else {
      "${label(context, R.string.bands_density_minimum_and_maximum)}: ${bandsDensityMinimum} - ${bandsDensityMaximum}"
    }

    // Gated by a non-empty bandsStage; the size range line is a template and is always present
    // inside this section.
    val bands = if (bandsStage.isNotEmpty()) {
      arrayOf(
        labelledSet(context, R.string.bands_stage, bandsStage),
        labelledItem(context, R.string.bands_dominant_stage, bandsDominantStage),
        labelledSet(context, R.string.bands_color, bandsColor),
        bandsEnvironment,
        "${label(context, R.string.bands_size_minimum_and_maximum)}: ${bandsSizeMinimum} - ${bandsSizeMaximum} ${translateOrEmpty(context, bandsSize)}",
        labelledNumber(context, R.string.bands_size_average, bandsSizeAverage),
        labelledNumber(context, R.string.bands_number, bandsNumber),
        labelledNumber(context, R.string.bands_distance_between, bandsDistanceBetween),
        labelledSet(context, R.string.bands_activity, bandsActivity)
      ).filterNotNull().joinToString("\n")
    } else null

    // BigDecimal(n) takes the exact binary value of the double and setScale rounds it half-even to
    // two places. Example: count 7 on a 30 m by 1 m transect gives 2333.333…, printed as 2333.33
    // before the unit.
    val adultsComputedDensity = locustsPerHectare?.let { n ->
      val rounded = BigDecimal(n).setScale(2, RoundingMode.HALF_EVEN).toString()
      val unit = context.getString(R.string.SizeUnit_hectares) ?: "ha"
      "$rounded / $unit"
    }

    // Lists the raw count and transect dimensions followed by the derived per-hectare density,
    // which is dropped when locustsPerHectare is null.
    val adults = if (adultsStage.isNotEmpty()) {
      arrayOf(
        labelledSet(context, R.string.adults_stage, adultsStage),
        labelledItem(context, R.string.adults_dominant_stage, adultsDominant),
        labelledSet(context, R.string.adults_color, adultsColor),
        labelledSet(context, R.string.adults_appearance, adultsAppearance),
        labelledSet(context, R.string.adults_behavior, adultsBehavior),
        labelledSet(context, R.string.adults_breeding, adultsBreeding),
        labelledItem(context, R.string.adults_density, adultsDensity),
        labelledNumber(context, R.string.adults_number_per_transect, adultsNumberPerTransect),
        labelledNumber(context, R.string.adults_transect_length, adultsTransectLength),
        labelledNumber(context, R.string.adults_transect_width, adultsTransectWidth),
        adultsComputedDensity
      ).filterNotNull().joinToString("\n")
    } else null

    // Enumerated swarmDensity wins; otherwise the minimum-maximum range is printed even when both
    // are null.
    val swarmDensityRange = if (swarmDensity != null) {
      labelledItem(context, R.string.swarm_density, swarmDensity)
    } else {
      "${label(context, R.string.swarm_density_range)}: ${swarmDensityMinimum} - ${swarmDensityMaximum}"
    }

    // Dropped entirely when swarmFlyingDuration is null, unlike the treatment duration, which
    // falls back to zero.
    val swarmFlightDuration = swarmFlyingDuration?.let { minutes ->
      "${label(context, R.string.swarm_flying_duration)}: ${HoursMinutesLabelFormatter().getFormattedValue(minutes.toFloat())}"
    }
    // Gated by a non-empty swarmStage, in the same way as the other stage-driven sections.
    val swarms = if (swarmStage.isNotEmpty()) {
      arrayOf(
        labelledSet(context, R.string.swarm_stage, swarmStage),
        labelledItem(context, R.string.swarm_dominant_stage, swarmDominant),
        labelledSet(context, R.string.swarm_color, swarmColor),
        labelledSet(context, R.string.swarm_breeding, swarmBreeding),
        swarmDensityRange,
        "${label(context, R.string.swarm_size)}: ${swarmSize}  ${translateOrEmpty(context, swarmSizeUnit)}",
        labelledSet(context, R.string.swarm_activity, swarmActivity),
        labelledItem(context, R.string.swarm_flying_from, swarmFlyingFrom),
        labelledItem(context, R.string.swarm_flying_to, swarmFlyingTo),
        labelledItem(context, R.string.swarm_flying_height, swarmFlyingHeight),
        swarmFlightDuration,
        labelledItem(context, R.string.swarm_cohesion, swarmCohesion),
        labelledItem(context, R.string.swarm_shape, swarmShape)
      ).filterNotNull().joinToString("\n")
    } else null

    // Template lines in this section, such as area treated, concentration, application rate and
    // quantity used, are always present once applicationType is set, and a null value prints as
    // the text null.
    val treatment = if (applicationType != null) {
      arrayOf(
        labelledItem(context, R.string.application_type, applicationType),
        "${label(context, R.string.area_treated_ha)}: $treated",
        labelledNumber(context, R.string.protected_label, protectedArea),
        labelledItem(context, R.string.pesticide_name, pesticideName)?.let { it + " - " + translateOrEmpty(context, formulation) },
        "${label(context, R.string.concentration)}: $concentration ${translateOrEmpty(context, concentrationUnit)}",
        "${label(context, R.string.application_rate)}: $applicationRate ${translateOrEmpty(context, applicationRateUnit)}",
        "${label(context, R.string.quantity_used)}: $quantityUsed ${translateOrEmpty(context, quantityUsedUnit)}",
        labelledSet(context, R.string.method, method),
        "${label(context, R.string.treatment_duration)}: ${HoursMinutesLabelFormatter().getFormattedValue(treatmentDuration?.toFloat() ?: 0f)}",
        labelledNumber(context, R.string.mortality_rate, mortalityRate),
        labelledNumber(context, R.string.time_after_treatment_hours, timeAfterTreatment),
        labelledItem(context, R.string.phytotoxicity, phytotoxicity),
        labelledItem(context, R.string.zootoxicity, zootoxicity)
      ).filterNotNull().joinToString("\n")
    } else null

    // Blocks are separated by a blank line; sections that are null, meaning no stage selected, no
    // application type or no comment, are omitted, while the first two blocks are always included.
    return arrayOf(sections, environment, hoppers, bands, adults, swarms, treatment, comment).filterNotNull().joinToString("\n\n")
  }

  /**
   * Private helpers that turn labels and Translatable values into report lines; returning null for
   * a missing answer is what lets toMessage drop lines with filterNotNull.
   */
  companion object {

    /**
     * Resolves a string resource in the given context's locale.
     */
    private fun label(context: Context, @StringRes labelId: Int): String {
      return context.getString(labelId)
    }

    /**
     * Translates each member and joins them with commas; EnumSet arguments iterate in enum
     * declaration order, so the output order does not depend on selection order.
     */
    private fun joinTranslated(context: Context, items: Set<Translatable>): String {
      return items.map { it.translate(context) }.joinToString(", ")
    }

    /**
     * An absent value becomes an empty string so it can be embedded in a template without printing
     * null.
     */
    private fun translateOrEmpty(context: Context, item: Translatable?): String {
      return item?.translate(context) ?: ""
    }

    /**
     * An empty set returns null so the caller drops the whole line.
     */
    private fun labelledSet(context: Context, @StringRes labelId: Int, items: Set<Translatable>): String? {
      return if (items.isEmpty()) null else "${label(context, labelId)}: ${joinTranslated(context, items)}"
    }

    /**
     * A null item returns null; otherwise the line is label, colon, then the translated value.
     */
    private fun labelledItem(context: Context, @StringRes labelId: Int, item: Translatable?): String? {
      return item?.let { "${label(context, labelId)}: ${translateOrEmpty(context, it)}" }
    }

    /**
     * Prints the number with its own toString, so a Float such as 1.5 keeps its decimal form and
     * an Int has none.
     */
    private fun labelledNumber(context: Context, @StringRes labelId: Int, n: Number?): String? {
      return n?.let { "${label(context, labelId)}: $it" }
    }

  }

}

/**
 * Converts a count on a rectangular transect to a per-hectare density. Unlike locustsPerHectare,
 * it has no guard against a zero dimension.
 */
fun calculateLocustsPerHectare(lengthInMeters: Int, widthInMeters: Int, locustCount: Int): Double {
    // The product is computed in Int, so it wraps around if length times width exceeds
    // Int.MAX_VALUE.
    val areaInMetersSq = widthInMeters * lengthInMeters
    // Dividing by a Double avoids integer truncation; a zero area here would give Infinity, or NaN
    // when the count is also zero.
    val locustsPerSquareMeter = locustCount / areaInMetersSq.toDouble()
    // One hectare is 10000 square metres. Example: 30 locusts on 200 m² is 0.15 per m², which
    // gives 1500.0 per hectare.
    return locustsPerSquareMeter * 10000
}
