/*
 * Generic reply envelope in which the JSON data field maps to result and settings falls back to
 * Settings.empty.
 */
package pelnolio.locustsurvey.api.wrapper

import com.google.gson.annotations.SerializedName

data class ResponseWrapper<T>(
    @SerializedName("settings")
    val settings: Settings = Settings.empty,
    @SerializedName("paging")
    val paging: Paging? = null,
    @SerializedName("data")
    val result: T? = null
)
