/*
 * Status block of an API reply. It holds a success flag, an optional message, error strings and
 * field names, and defaults to an unsuccessful, empty state.
 */
package pelnolio.locustsurvey.api.wrapper

import com.google.gson.annotations.SerializedName

data class Settings(
    @JvmField
    @SerializedName("success")
    val success: Boolean = false,
    @JvmField
    @SerializedName("message")
    val message: String? = null,
    @JvmField
    @SerializedName("errors")
    val errors: List<String> = emptyList(),
    @SerializedName("fields")
    private val fields: List<String> = emptyList()
) {
    /**
     * One default instance is shared through empty instead of being built for each reply.
     */
    companion object {
        private val Empty = Settings()
        val empty: Settings get() = Empty
    }
}
