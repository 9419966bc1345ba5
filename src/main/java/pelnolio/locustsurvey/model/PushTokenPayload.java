/*
 * Request body that Gson serializes as device_id, holding the token given to the constructor, plus
 * fixed device_type and pv_flavour values.
 */
package pelnolio.locustsurvey.model;

import com.google.gson.annotations.SerializedName;

public class PushTokenPayload {
    @SerializedName("device_id")
    String deviceId;
    @SerializedName("device_type")
    String deviceType ="Android";
    @SerializedName("pv_flavour")
    String PvFlavour ="eLocust3M";

    public PushTokenPayload(String token) {
        this.deviceId=token;
    }
}
