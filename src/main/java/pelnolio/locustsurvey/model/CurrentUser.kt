/*
 * Holds a user profile as Gson maps it from JSON: each property binds to a snake_case key, and id
 * and name also accept user_id and user_name. Every property has a default, so keys absent from
 * the payload leave null or false. Serializable lets the whole object pass through Java
 * serialization.
 */
package pelnolio.locustsurvey.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson uses before filling fields by reflection; that is how the defaults survive missing
 * keys. JvmField turns most properties into public Java fields, while email, points and the four
 * receive flags stay behind getters such as getEmail(). Expose marks only the last six properties,
 * and it matters only when Gson is built to exclude fields without it.
 */
data class CurrentUser(
        @JvmField
        @SerializedName(value = "id", alternate = ["user_id"])
        val id: Int? = null,
        @JvmField
        @SerializedName(value = "name", alternate = ["user_name"])
        val name: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @JvmField
        @SerializedName("bio")
        val bio: String? = null,
        @JvmField
        @SerializedName("joined_at")
        val joinedAt: String? = null,
        @SerializedName("points")
        val points: Int? = null,
        @JvmField
        @SerializedName("website")
        val website: String? = null,
        @JvmField
        @SerializedName("location")
        val location: String? = null,
        @JvmField
        @SerializedName("jid")
        val jid: String? = null,
        @JvmField
        @SerializedName("avatar_medium")
        val avatarMedium: String? = null,
        @SerializedName("receives_email")
        val receivesEmail: Boolean = false,
        @SerializedName("receives_newsletter")
        val receivesNewsletter: Boolean = false,
        @SerializedName("receive_push")
        val receivePush: Boolean = false,
        @SerializedName("other_notifications")
        val otherNotifications: Boolean = false,
        @JvmField
        @SerializedName("super_admin")
        val superAdmin: Boolean = false,
        @JvmField
        @SerializedName("mobile")
        val mobile: String? = null,
        @JvmField
        @SerializedName("locust_user")
        @Expose
        val locustUser: Boolean = false,
        @JvmField
        @SerializedName("locust_user_type")
        @Expose
        val locustUserType: String? = null,
        @JvmField
        @SerializedName("login")
        @Expose
        val login: String? = null,
        @JvmField
        @SerializedName("country")
        @Expose
        val country: String? = null,
        @JvmField
        @SerializedName("country_code")
        @Expose
        val countryCode: String? = null,
        @JvmField
        @SerializedName("locust_chat_group")
        @Expose
        val locustChatGroup: String? = null
) : Serializable
