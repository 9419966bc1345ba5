/*
 * Holds the request bodies for the sign-in and sign-up calls, with SerializedName giving each
 * field's wire key for Gson. UserManager sends Login as is, but copies SignUp's fields one by one
 * into a multipart form.
 */
package pelnolio.locustsurvey.v2

import com.google.gson.annotations.SerializedName

class Requests {
    data class Login(
            @SerializedName("email")
            val email: String,
            @SerializedName("password")
            val password: String,
            @SerializedName("device_id")
            val deviceId: String,
            @SerializedName("device_type")
            val deviceType: String,
            @SerializedName("pv_flavour")
            val flavor: String,
            @SerializedName("language")
            val appLanguage: String
    )

    /**
     * Only read field by field in UserManager.signUp, so these annotations do not set the form
     * keys there.
     */
    data class SignUp(
            @SerializedName("name")
            val name: String,
            @SerializedName("mobile")
            val phoneNumber: String,
            @SerializedName("password")
            val password: String,
            @SerializedName("password_confirmation")
            val password2: String,
            @SerializedName("lat")
            val lat: Double,
            @SerializedName("long")
            val long: Double
    )
}
