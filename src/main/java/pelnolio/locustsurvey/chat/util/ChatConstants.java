/*
 * Gathers the chat feature's shared constants: server host and port, preference keys,
 * intent-bundle keys, activity request codes, tab indices, crop size and status codes. Every field
 * is implicitly public, static and final because it sits in an interface, so the explicit
 * modifiers on some lines change nothing. Extending the chat library's INTENT_BUNDLE interface
 * makes its constants reachable through this name as well.
 */
package pelnolio.locustsurvey.chat.util;

public interface ChatConstants extends briravia.hb.com.chatlib.utils.ChatConstants.INTENT_BUNDLE {

    /**
     * Host and port for the XMPP connection. The port is kept as a string; 5222 is the standard
     * XMPP client port.
     */
    String HOST = "messaging.server.example";
    String PORT = "5222";
    /**
     * Single-element array holding the same text as STOP.
     */
    String[] RECORD_STOP = {"stop"};

    /**
     * Distinct int codes for the mobile, Wi-Fi and roaming preference choices.
     */
    int PREF_MOBILE = 0;
    int PREF_WIFI = 1;
    int PREF_ROAMING = 2;

    String PREF_DEVICE_TOKEN = "pref_device_token";
    String PREF_IS_TUTORIAL_DONE = "pref_is_tutorial_done";
    String PREF_IS_USER_LOGIN = "pref_is_user_login";
    /**
     * Includes its leading dot, so it can be appended straight to a base file name.
     */
    String SAVED_AUDIO_FORMAT = ".m4a";
    String IMAGE_FOLDER_PATH = "/AALibrary/Imges/Send";
    String FOLDER_NAME = "GTCHAT";
    String FOLDER_NAME_CROP = "Crop";
    /**
     * User-visible labels kept as literal English text rather than string resources.
     */
    String AUDIO_GALLERY = "Audio gallery";
    String CAMERA = "Camera";
    String GALLERY = "Gallery";
    String IMAGE_SELECTION_MESSAGE = "Select Image from";
    String STOP = "stop";
    String BUNDLE_USER_ID = "bundle_user_id";
    String MESSAGE_ID = "message_id";
    String IMAGE_PATH = "image_path";
    String BUNDLE_LIST = "bundle_list";
    String BUNDLE_OBJECT = "bundle_object";
    String IS_CLEARED = "is_cleared";
    String REPLAY = "Reply";
    String RECORD = "Record";
    String BUNDLE_POS = "bundle_pos";
    String BUNDLE_ID = "bundle_id";
    String BUNDLE_BLOCKED_USER_LIST = "bundle_blocked_user_list";
    String BUNDLE_REMOVED_FAV_MESSAGE = "bundle_removed_fav_message";
    String BUNDLE_DELETED_FAV_MESSAGE = "bundle_deleted_fav_message";
    String OTP_ID = "otp_id";
    String COUNTRY_NAME = "country_name";
    String COUNTRY_CODE = "country_code";
    String MOBILE_NUMBER = "mobile_number";
    String BUNDLE_CONTACT_JID = "contact_jid";
    String TAB_CONTACTS = "Contacts";
    String TAB_RECENTS = "Recent";
    /**
     * Friend states are numeric strings: "0" none, "1" friend, "2" request sent, "3" request
     * received. FRIEND_STATS_BLANK is the empty string. Compare these with equals, not ==.
     */
    String FRIEND_STATS_FRIEND = "1";
    String FRIEND_STATS_NO_FRIEND = "0";
    String FRIEND_STATS_REQUEST_SENT = "2";
    String FRIEND_STATS_REQUEST_RECIEVED = "3";
    /**
     * Accept and reject are "1" and "0" as strings, the same text as FRIEND_STATS_FRIEND and
     * FRIEND_STATS_NO_FRIEND.
     */
    String ACTION_ACCEPT = "1";
    String ACTION_REJECT = "0";
    String FRIEND_STATS_BLANK = "";
    String BUNDLE_IS_INVITE = "invite";
    String BUNDLE_DISPLAY_ID = "bundle_display_id";
    String BROADCAST_CHAT_REPLAY = "broadcast_chat_replay";
    String BUNDLE_KEY_TEXT_REPLY = "chat_inline_replay";
    String BUNDLE_KEY_TEXT_REPLY_SENDER_ID = "chat_inline_replay_sender_id";
    String BUNDLE_JID = "jid";
    String INTENT_FILTER_IMAGE_UPLOADED = "image_uploaded";
    String IS_IMAGE_UPLOADED = "is_uploaded";
    /**
     * If passed to FileProvider.getUriForFile, this must equal the authority that the provider
     * declares.
     */
    String APP_FILE_AUTHORITY = "com.app.ChatLibDemo.provider";
    String BUNDLE_JUSER = "juserName";
    String PREFRENCE_LAST_CONTACT = "prefrence_last_contact";
    String PREFRENCE_CONTACT_LOAD_ONCE = "prefrence_contact_load_once";
    String PREFRENCE_LAST_CONTACT_SYNC = "prefrence_last_contact_sync";
    String PREFRENCE_GENERAL_SETTING_FETCHED = "general_setting_fetched";
    /**
     * Four commas in a row, so single commas inside joined text do not split it. For example,
     * splitting "a,b,,,,c" on it gives "a,b" and "c".
     */
    String SEPARATOR_1 = ",,,,";
    String REGION = "region";
    String CURRENT_USER_DATA = "current_user_data";
    String BUNDLE_IS_FROM_FORGOT_PASSWORD = "bundle_is_from_forgot_password";
    String BUNDLE_IS_FOR_UPDATE_USER_NAME = "bundle_is_for_update_user_name";
    String BUNDLE_IS_FOR_UPDATE_USER_CODE = "bundle_is_for_update_user_code";
    String BUNDLE_CAN_ADD_CONTACT = "bundle_can_add";
    String BUNDLE_MOBILE_NUMBER = "bundle_mobile_number";
    String BUNDLE_IS_GROUP_EXITED = "bundle_is_group_exited";
    public static final String BUNDLE_CONTACT_SCHEMA = "ContactSchema";
    public static final String BUNDLE_CONTACT = "chat_contact";
    public static final String BUNDLE_LIST_CONTACTS = "bundle_list_contacts";
    public static final String BUNDLE_GROUP_ID = "groupID";
    public static final String BUNDLE_IS_GROUP = "isGroup";
    public static final String BUNDLE_MAX_SELECTABLE = "maxSelectable";
    public static final String BUNDLE_SELECTED_EVENT_POS = "selectedEventPos";
    public static final String BUNDLE_SCROLL_TO_POS = "bundle_scroll_to_pos";
    public static final String BUNDLE_SCROLL_TO_MSGID = "bundle_scroll_to_msgid";
    public static final String BUNDLE_GROUP_MEMBER_LIST = "group_member_list";
    public static final String BUNDLE_GROUP_DATA = "group_data";
    public static final String BUNDLE_IS_BLOCKED = "bundle_is_blocked";
    public static final String BUNDLE_CHAT_PASSWORD = "bundle_chat_password";
    public static final String BUNDLE_NEED_TO_REFRESH_STICKER = "bundle_need_to_refresh_sticker";
    public static final String BUNDLE_RESET_PASSWORD = "bundle_reset_password";
    public static final String BUNDLE_FRIEND_NAME = "bundle_friend_name";
    public static final String BUNDLE_SELECTED_MEDIA_MESSAGE_ID = "selectedMediaMessageId";
    public static final String BUNDLE_FILE_SIZE = "bundle_file_size";
    public static final String BUNDLE_FILE_PATH = "bundle_file_path";
    public static final String BUNDLE_FILE_MIME = "bundle_file_mime";
    public static final String BUNDLE_FILE_ORIGINAL_NAME = "bundle_file_original_name";

    public static final String TYPE_ALL = "All";
    public static final String TYPE_FREE = "Free";


    /**
     * A request code is matched by number alone when the result comes back, so the number sent is
     * the only thing that identifies the request.
     */
    int REQUEST_CODE_GALLERY = 100;

    /**
     * Each string equals its constant's name; for example, EJABBERD_HOST is "EJABBERD_HOST". These
     * are key names, not server values, unlike HOST above.
     */
    public static final String EJABBERD_HOST = "EJABBERD_HOST";
    public static final String EJABBERD_DOMAIN = "EJABBERD_DOMAIN";
    public static final String EJABBERD_CLIENT_PORT = "EJABBERD_CLIENT_PORT";
    public static final String EJABBERD_MUC_DOMAIN = "EJABBERD_MUC_DOMAIN";
    public static final String EJABBERD_API_PORT = "EJABBERD_API_PORT";
    public static final String ATTACHMENT_BASE_URL = "ATTACHMENT_BASE_URL";

    /**
     * Tab identifiers run from 0 to 4, but the *_POS constants below use a different order. For
     * example, the notification tab is 4 here but position 3 there, so keep identity and position
     * separate when mapping.
     */
    public static final int TAB_CHAT = 0;
    public static final int TAB_CONTACT = 1;
    public static final int TAB_GTHUB = 2;
    public static final int TAB_PROFILE = 3;
    public static final int TAB_NOTIFICATION = 4;

    public static final int TAB_BASE_POS = 2;
    public static final int TAB_RECENT_POS = 0;
    public static final int TAB_CONTACT_POS = 1;
    public static final int TAB_NOTIFICATION_POS = 3;
    public static final int TAB_SETTING_POS = 4;
    public static final int REQUEST_CODE_CONTACTS = 200;
    public static final int REQUEST_CODE_COUNTRY = 300;
    public static final int REQUEST_CODE_CROP_RESULT = 400;
    public static final int REQUEST_SELECT_DOCUMENT = 500;
    public static final int REQUEST_DISPLAY_NAME = 600;
    public static final int REQUEST_DISPLAY_USER_CODE = 601;
    public static final int REQUEST_OPEN_STICKER = 700;
    public static final int REQUEST_OPEN_STICKER_DETAIL = 800;
    public static final int REQUEST_CONTACT_DETAIL = 900;
    public static final int REQUEST_OPEN_CONTACT = 1000;
    public static final int REQUEST_OPEN_CONTACT_SELECTION = 1100;
    public static final int REQUEST_OPEN_CREATE_GROUP = 1200;
    public static final int REQUEST_GROUP_INVITE_USER = 1300;
    public static final int REQUEST_ACTIVITY_GROUP_LIST = 1400;
    public static final int REQUEST_CODE_OLD_NUMBER_COUNTRY = 1001;
    public static final int REQUEST_CODE_NEW_NUMBER_COUNTRY = 1002;
    public static final int REQUEST_SOLID_COLOR_SELECTION = 1200;
    public static final int REQUEST_GROUP_EDIT = 1301;
    public static final int REQUEST_OPEN_FAVOURITE_CHAT = 1500;


    /**
     * Crop output is square, 720 by 720 pixels.
     */
    public static final int CROP_WIDTH = 720;
    public static final int CROP_HEIGHT = 720;


    String PREF_CHAT_WALL_PAPER_TYPE       = "pref_chat_wall_paper_type" ;
    String PREF_CHAT_WALL_PAPER_SOLID_COLOR       = "pref_chat_wall_paper_solid_color" ;
    String BUNDLE_WALLPAPER_COLOR_SELECTED_INDEX = "bundle_wallpaper_color_selected_index";
    String BUNDLE_WALLPAPER_COLOR = "bundle_wallpaper_color";
    String BUNDLE_WALLPAPER_IMG = "bundle_wallpaper_img";
    public static final int REQUEST_CHAT_WALLPAPER_SELECTION = 1300;

    //chat wallpaper types
    int CHAT_WALLPAPER_TYPE_DEFAULT       = 0;
    /**
     * Image and solid colour are codes 1 and 2; the default, declared just above, is 0.
     */
    int CHAT_WALLPAPER_TYPE_IMG           = 1;
    int CHAT_WALLPAPER_TYPE_SOLID_COLOR   = 2;

    class EJABBERD_HOST {}
}
