/*
 * Builds XMPP room addresses and chat-room lists for the chat feature on top of the chat library's
 * CommonUtils. The general room id is "locust", and each supported country gets "locust-" followed
 * by its ISO code. A full room address appends the conference subdomain of a fixed server domain.
 */
package pelnolio.locustsurvey.chat.util;

import android.content.Context;

import briravia.hb.com.chatlib.xmpp_utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.location.SupportedCountries;

public class ChatCommonUtils extends CommonUtils {

    Context context;

    public ChatCommonUtils(Context mContext) {
        this.context = mContext;
    }

    public static String getGroupJID(Context mContext) {
        return "@conference." + getJIDExtension(mContext);
    }

    public String getGroupJID() {
        return getGroupJID(context);
    }

    /**
     * Index 0 is the general chat in both this list and getAvailableChatRoomIdsForAdmin. Entries
     * after that line up by index only if SupportedCountries returns names and ISO codes in the
     * same order.
     */
    public static List<String> getAvailableChatRoomNamesForAdmin(Context context, SupportedCountries countries) {
        List<String> list = new ArrayList<>();
        list.add(context.getString(R.string.general_chat));
        for (String country: countries.getCountryNames()) {
            list.add(country);
        }
        return list;
    }

    public static List<String> getAvailableChatRoomIdsForAdmin(SupportedCountries countries) {
        List<String> list = new ArrayList<>();
        list.add("locust");
        for (String country: countries.getIsoCodes()) {
            list.add("locust-" + country);
        }
        return list;
    }

    public static String getConferenceRoomForCountry(String countryIsoCode) {
       return "locust-" + countryIsoCode + "@conference.messaging.server.example";
    }

    public static String getConferenceRoomForUser(String username) {
        return username + "@conference.messaging.server.example";
    }

    public static String getJIDExtension(Context mContext) {
        return "messaging.server.example";
    }
}
