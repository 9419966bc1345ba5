/*
 * Turns values that Room can't store directly into strings and back. Date-times become ISO instant
 * text, while GPS locations, enum sets and media lists become Gson JSON. Each stored type has a
 * pair of annotated functions, one writing a String and one reading it, and Room picks each pair
 * by parameter and return types, so the shared function names don't matter. Every conversion goes
 * through the one gson instance, and nulls pass through unchanged wherever the signatures allow
 * them.
 */
package pelnolio.locustsurvey.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.EnumSet
import pelnolio.locustsurvey.model.Surveys.GpsLocation
import pelnolio.locustsurvey.pro.AdultsColor
import pelnolio.locustsurvey.pro.Appearance
import pelnolio.locustsurvey.pro.BandsColor
import pelnolio.locustsurvey.pro.Behavior
import pelnolio.locustsurvey.pro.Breeding
import pelnolio.locustsurvey.pro.ControlMethod
import pelnolio.locustsurvey.pro.GlobalStage
import pelnolio.locustsurvey.pro.HopperActivity
import pelnolio.locustsurvey.pro.HoppersColor
import pelnolio.locustsurvey.pro.PreciseStage
import pelnolio.locustsurvey.pro.ProtectiveClothes
import pelnolio.locustsurvey.pro.SoilType
import pelnolio.locustsurvey.pro.SwarmsActivity
import pelnolio.locustsurvey.pro.SwarmsColor
import pelnolio.locustsurvey.pro.Topography

class Converters {
    /**
     * Kept public because the public inline functions toEnumSet and toList read it, and Kotlin
     * forbids public inline bodies from touching non-public members.
     */
    val gson = Gson()

    @TypeConverter
    fun fromZonedDateTime(zdt: ZonedDateTime?): String? {
        // ISO_INSTANT normalises to UTC, so a value at 10:00 with offset +02:00 is stored as 08:00
        // with a Z suffix; the original zone is not written.
        return zdt?.let { zdt.format(DateTimeFormatter.ISO_INSTANT) }
    }

    @TypeConverter
    fun toZonedDateTime(dateTimeString: String?): ZonedDateTime? {
        // Parsing text written by fromZonedDateTime gives back the same instant, but in zone Z
        // rather than the zone first stored.
        return dateTimeString?.let { ZonedDateTime.parse(dateTimeString) }
    }

    @TypeConverter
    fun fromGpsLocation(gpsLocation: GpsLocation?): String? {
        // Stored as the JSON object Gson builds from GpsLocation's fields, so renaming a field
        // leaves older rows reading back without that value.
        return if (gpsLocation == null) null else gson.toJson(gpsLocation)
    }

    @TypeConverter
    fun toGpsLocation(string: String?): GpsLocation? {
        return if (string == null) null else gson.fromJson(string, GpsLocation::class.java)
    }

    fun <T: Enum<T>> fromEnumSet(set: EnumSet<T>): String {
        return gson.toJson(set)
    }

    inline fun <reified T: Enum<T>> toEnumSet(json: String): EnumSet<T> {
        // Inline with reified T so that T::class.java exists at runtime; the parameterized
        // EnumSet<T> type tells Gson which enum the set holds, which a raw EnumSet type would not.
        val type = TypeToken.getParameterized(EnumSet::class.java, T::class.java).type
        return gson.fromJson(json, type)
    }

    fun <T> fromList(set: ArrayList<T>?): String? {
        return if (set == null) null else gson.toJson(set)
    }

    inline fun <reified T> toList(json: String?): ArrayList<T>? {
        // Null text gives null, matching fromList, which writes null for a null list.
        if (json == null) return null
        val type: Type = TypeToken.getParameterized(ArrayList::class.java, T::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun Topography(json: String): EnumSet<Topography> {
        // The anonymous TypeToken subclass captures EnumSet<Topography> just as getParameterized
        // does in the readers below; both yield the same parameterized type for Gson.
        val type = object : TypeToken<EnumSet<Topography>>(){}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun SoilType(json: String): EnumSet<SoilType> {
        val type = TypeToken.getParameterized(EnumSet::class.java, SoilType::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun PreciseStage(json: String): EnumSet<PreciseStage> {
        val type = TypeToken.getParameterized(EnumSet::class.java, PreciseStage::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun Behavior(json: String): EnumSet<Behavior> {
        val type = TypeToken.getParameterized(EnumSet::class.java, Behavior::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun HoppersColor(json: String): EnumSet<HoppersColor> {
        val type = TypeToken.getParameterized(EnumSet::class.java, HoppersColor::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun HopperActivity(json: String): EnumSet<HopperActivity> {
        val type = TypeToken.getParameterized(EnumSet::class.java, HopperActivity::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun BandsColor(json: String): EnumSet<BandsColor> {
        val type = TypeToken.getParameterized(EnumSet::class.java, BandsColor::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun GlobalStage(json: String): EnumSet<GlobalStage> {
        val type = TypeToken.getParameterized(EnumSet::class.java, GlobalStage::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun AdultsColor(json: String): EnumSet<AdultsColor> {
        val type = TypeToken.getParameterized(EnumSet::class.java, AdultsColor::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun Appearance(json: String): EnumSet<Appearance> {
        val type = TypeToken.getParameterized(EnumSet::class.java, Appearance::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun SwarmsColor(json: String): EnumSet<SwarmsColor> {
        val type = TypeToken.getParameterized(EnumSet::class.java, SwarmsColor::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun Breeding(json: String): EnumSet<Breeding> {
        val type = TypeToken.getParameterized(EnumSet::class.java, Breeding::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun SwarmsActivity(json: String): EnumSet<SwarmsActivity> {
        val type = TypeToken.getParameterized(EnumSet::class.java, SwarmsActivity::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun ControlMethod(json: String): EnumSet<ControlMethod> {
        val type = TypeToken.getParameterized(EnumSet::class.java, ControlMethod::class.java).type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun ProtectiveClothes(json: String): EnumSet<ProtectiveClothes> {
        val type = TypeToken.getParameterized(EnumSet::class.java, ProtectiveClothes::class.java).type
        return gson.fromJson(json, type)
    }

    /**
     * Shares its name with the Topography reader above; Kotlin tells the two apart by parameter
     * type, and Room by the direction of conversion.
     */
    @TypeConverter
    fun Topography(set: EnumSet<Topography>): String {
        // Gson writes each enum constant by name, so a set of two constants becomes a JSON array
        // of two strings; renaming a constant means rows holding the old name no longer match it.
        return gson.toJson(set)
    }

    @TypeConverter
    fun SoilType(set: EnumSet<SoilType>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun PreciseStage(set: EnumSet<PreciseStage>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun Behavior(set: EnumSet<Behavior>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun HoppersColor(set: EnumSet<HoppersColor>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun HopperActivity(set: EnumSet<HopperActivity>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun BandsColor(set: EnumSet<BandsColor>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun GlobalStage(set: EnumSet<GlobalStage>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun AdultsColor(set: EnumSet<AdultsColor>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun Appearance(set: EnumSet<Appearance>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun SwarmsColor(set: EnumSet<SwarmsColor>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun Breeding(set: EnumSet<Breeding>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun SwarmsActivity(set: EnumSet<SwarmsActivity>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun ControlMethod(set: EnumSet<ControlMethod>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun ProtectiveClothes(set: EnumSet<ProtectiveClothes>): String {
        return gson.toJson(set)
    }

    @TypeConverter
    fun PostMediaModelData(list: ArrayList<PostMediaModelData>?): String? {
        // A null list becomes SQL null rather than the JSON text null.
        return if (list == null) null else gson.toJson(list)
    }

    @TypeConverter
    fun PostMediaModelData(json: String): ArrayList<PostMediaModelData>? {
        // The input is non-null, but the JSON literal null still decodes to null, which is why the
        // result is nullable.
        val type: Type = TypeToken.getParameterized(ArrayList::class.java, PostMediaModelData::class.java).type
        return gson.fromJson(json, type)
    }

}
