/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for this app's 49
 * layouts, as an androidx DataBinderMapper. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 49. getDataBinder then switches on that
 * number, checks the root view's tag string against the one expected for that layout, and
 * constructs the matching binding class. getLayoutId runs the reverse path, turning such a tag
 * string back into a layout resource id through InnerLayoutIdLookup, while convertBrIdToString
 * names the four binding variable ids held in InnerBrLookup. All tables are static and filled once
 * in static initializers, and the constants, the two layout tables and the switch must stay in
 * step for every layout.
 */
package pelnolio.locustsurvey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelnolio.locustsurvey.databinding.ActivityChatBindingImpl;
import pelnolio.locustsurvey.databinding.ActivityCustomGalleryBindingImpl;
import pelnolio.locustsurvey.databinding.ActivityHomeTabBindingImpl;
import pelnolio.locustsurvey.databinding.ActivityPhotosImmersiveBindingImpl;
import pelnolio.locustsurvey.databinding.ActivityVideoViewBindingImpl;
import pelnolio.locustsurvey.databinding.ButtonCollectionItemBindingImpl;
import pelnolio.locustsurvey.databinding.CustomToolbarBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentAssistantHomeBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentFeedbackBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentForgotPasswordBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentImageBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentImagePagerSlideBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentLocustTypesBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentLoginBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentMySurveysBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentNewsBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentRegisterBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentSettingsBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentStartSurveyBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentSurveyDetailsBindingImpl;
import pelnolio.locustsurvey.databinding.FragmentUserProfileBindingImpl;
import pelnolio.locustsurvey.databinding.FullScreenTextBindingImpl;
import pelnolio.locustsurvey.databinding.ItemAddImageBindingImpl;
import pelnolio.locustsurvey.databinding.ItemCustomGalleryBindingImpl;
import pelnolio.locustsurvey.databinding.ItemDetailImageBindingImpl;
import pelnolio.locustsurvey.databinding.ItemLocustSurveyBindingImpl;
import pelnolio.locustsurvey.databinding.LabeledRangeSliderBindingImpl;
import pelnolio.locustsurvey.databinding.LabeledSliderBindingImpl;
import pelnolio.locustsurvey.databinding.LayoutChatToolPvBindingImpl;
import pelnolio.locustsurvey.databinding.LoadingFullScreenBindingImpl;
import pelnolio.locustsurvey.databinding.NotificationItemBindingImpl;
import pelnolio.locustsurvey.databinding.RowChatReceiverMediaBindingImpl;
import pelnolio.locustsurvey.databinding.RowChatReceiverTextBindingImpl;
import pelnolio.locustsurvey.databinding.RowChatReplyBindingImpl;
import pelnolio.locustsurvey.databinding.RowChatSentMediaBindingImpl;
import pelnolio.locustsurvey.databinding.RowChatSentSystemMessageBindingImpl;
import pelnolio.locustsurvey.databinding.RowChatSentTextBindingImpl;
import pelnolio.locustsurvey.databinding.ScreenGenericListBindingImpl;
import pelnolio.locustsurvey.databinding.ScreenLocationDebugBindingImpl;
import pelnolio.locustsurvey.databinding.ScreenProSurveyBandsSectionBindingImpl;
import pelnolio.locustsurvey.databinding.ScreenProSurveyBindingImpl;
import pelnolio.locustsurvey.databinding.ScreenProSurveyControlSectionBindingImpl;
import pelnolio.locustsurvey.databinding.ScreenProSurveyHoppersSectionBindingImpl;
import pelnolio.locustsurvey.databinding.ScreenProSurveySafetySectionBindingImpl;
import pelnolio.locustsurvey.databinding.ViewBearingBindingImpl;
import pelnolio.locustsurvey.databinding.ViewButtonCollectionBindingImpl;
import pelnolio.locustsurvey.databinding.ViewCurrentLocationMiniBindingImpl;
import pelnolio.locustsurvey.databinding.ViewLocustTypePickerBindingImpl;
import pelnolio.locustsurvey.databinding.ViewLocustTypeWphotoBindingImpl;

/**
 * Apart from reading the static tables the methods keep no state, so one instance can serve any
 * number of calls. An unknown layout id or tag is reported as null or 0 rather than an exception,
 * while a known layout whose root view has a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and rise by one in the alphabetical order of the layout names.
   * 0 is left unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMGALLERY = 2;

  private static final int LAYOUT_ACTIVITYHOMETAB = 3;

  private static final int LAYOUT_ACTIVITYPHOTOSIMMERSIVE = 4;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 5;

  private static final int LAYOUT_BUTTONCOLLECTIONITEM = 6;

  private static final int LAYOUT_CUSTOMTOOLBAR = 7;

  private static final int LAYOUT_FRAGMENTASSISTANTHOME = 8;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 9;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTIMAGE = 11;

  private static final int LAYOUT_FRAGMENTIMAGEPAGERSLIDE = 12;

  private static final int LAYOUT_FRAGMENTLOCUSTTYPES = 13;

  private static final int LAYOUT_FRAGMENTLOGIN = 14;

  private static final int LAYOUT_FRAGMENTMYSURVEYS = 15;

  private static final int LAYOUT_FRAGMENTNEWS = 16;

  private static final int LAYOUT_FRAGMENTREGISTER = 17;

  private static final int LAYOUT_FRAGMENTSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTSTARTSURVEY = 19;

  private static final int LAYOUT_FRAGMENTSURVEYDETAILS = 20;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 21;

  private static final int LAYOUT_FULLSCREENTEXT = 22;

  private static final int LAYOUT_ITEMADDIMAGE = 23;

  private static final int LAYOUT_ITEMCUSTOMGALLERY = 24;

  private static final int LAYOUT_ITEMDETAILIMAGE = 25;

  private static final int LAYOUT_ITEMLOCUSTSURVEY = 26;

  private static final int LAYOUT_LABELEDRANGESLIDER = 27;

  private static final int LAYOUT_LABELEDSLIDER = 28;

  private static final int LAYOUT_LAYOUTCHATTOOLPV = 29;

  private static final int LAYOUT_LOADINGFULLSCREEN = 30;

  private static final int LAYOUT_NOTIFICATIONITEM = 31;

  private static final int LAYOUT_ROWCHATRECEIVERMEDIA = 32;

  private static final int LAYOUT_ROWCHATRECEIVERTEXT = 33;

  private static final int LAYOUT_ROWCHATREPLY = 34;

  private static final int LAYOUT_ROWCHATSENTMEDIA = 35;

  private static final int LAYOUT_ROWCHATSENTSYSTEMMESSAGE = 36;

  private static final int LAYOUT_ROWCHATSENTTEXT = 37;

  private static final int LAYOUT_SCREENGENERICLIST = 38;

  private static final int LAYOUT_SCREENLOCATIONDEBUG = 39;

  private static final int LAYOUT_SCREENPROSURVEY = 40;

  private static final int LAYOUT_SCREENPROSURVEYBANDSSECTION = 41;

  private static final int LAYOUT_SCREENPROSURVEYCONTROLSECTION = 42;

  private static final int LAYOUT_SCREENPROSURVEYHOPPERSSECTION = 43;

  private static final int LAYOUT_SCREENPROSURVEYSAFETYSECTION = 44;

  private static final int LAYOUT_VIEWBEARING = 45;

  private static final int LAYOUT_VIEWBUTTONCOLLECTION = 46;

  private static final int LAYOUT_VIEWCURRENTLOCATIONMINI = 47;

  private static final int LAYOUT_VIEWLOCUSTTYPEPICKER = 48;

  /**
   * The highest local number, 49, equals the count of layouts and the initial capacity passed to
   * both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWLOCUSTTYPEWPHOTO = 49;

  /**
   * Keyed by R.layout id, valued by the local number above. A SparseIntArray stores both as plain
   * ints without boxing, and its capacity of 49 matches the entries put below, so the static block
   * fills it without growing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Every
    // value is at least 1, so a present key is never confused with the 0 returned for an absent
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_gallery, LAYOUT_ACTIVITYCUSTOMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_tab, LAYOUT_ACTIVITYHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photos_immersive, LAYOUT_ACTIVITYPHOTOSIMMERSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_collection_item, LAYOUT_BUTTONCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant_home, LAYOUT_FRAGMENTASSISTANTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_pager_slide, LAYOUT_FRAGMENTIMAGEPAGERSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locust_types, LAYOUT_FRAGMENTLOCUSTTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_surveys, LAYOUT_FRAGMENTMYSURVEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_survey, LAYOUT_FRAGMENTSTARTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_details, LAYOUT_FRAGMENTSURVEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_text, LAYOUT_FULLSCREENTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_image, LAYOUT_ITEMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_gallery, LAYOUT_ITEMCUSTOMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_image, LAYOUT_ITEMDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locust_survey, LAYOUT_ITEMLOCUSTSURVEY);
    // labeled_range_slider gets 27 and labeled_slider gets 28, because the numbering follows
    // full-name alphabetical order, not name length.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_range_slider, LAYOUT_LABELEDRANGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_slider, LAYOUT_LABELEDSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_tool_pv, LAYOUT_LAYOUTCHATTOOLPV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_full_screen, LAYOUT_LOADINGFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_receiver_media, LAYOUT_ROWCHATRECEIVERMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_receiver_text, LAYOUT_ROWCHATRECEIVERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_reply, LAYOUT_ROWCHATREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_sent_media, LAYOUT_ROWCHATSENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_sent_system_message, LAYOUT_ROWCHATSENTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_sent_text, LAYOUT_ROWCHATSENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_generic_list, LAYOUT_SCREENGENERICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_location_debug, LAYOUT_SCREENLOCATIONDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_pro_survey, LAYOUT_SCREENPROSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_pro_survey_bands_section, LAYOUT_SCREENPROSURVEYBANDSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_pro_survey_control_section, LAYOUT_SCREENPROSURVEYCONTROLSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_pro_survey_hoppers_section, LAYOUT_SCREENPROSURVEYHOPPERSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_pro_survey_safety_section, LAYOUT_SCREENPROSURVEYSAFETYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bearing, LAYOUT_VIEWBEARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_collection, LAYOUT_VIEWBUTTONCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_location_mini, LAYOUT_VIEWCURRENTLOCATIONMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_locust_type_picker, LAYOUT_VIEWLOCUSTTYPEPICKER);
    // A new layout needs an entry here, a constant above, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup. Without the entry here, getDataBinder returns null for that layout
    // even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_locust_type_wphoto, LAYOUT_VIEWLOCUSTTYPEWPHOTO);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.fragment_login translates
   * to 14. A root tagged "layout/fragment_login_0" yields a new FragmentLoginBindingImpl built
   * with the given component and view. A root tagged "layout/fragment_news_0" instead throws
   * IllegalArgumentException naming fragment_login and the received tag. A layoutId absent from
   * the table gives 0, and the method returns null without touching view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number proceeds; 0 falls through to the null return, so unknown
    // layouts never reach the tag checks.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view passed with an unknown layoutId
      // is not required to carry a tag.
      final Object tag = view.getTag();
      // A null tag is reported as RuntimeException before the switch, separately from the
      // IllegalArgumentException thrown for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string of the form "layout/" plus the layout name plus
      // "_0" and otherwise throws. No case falls through into the next, since every block either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // equals is called on the literal, so the Object tag needs no cast. A tag that is not an
          // equal String fails the match and leads to the exception below.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, which uses its
          // toString.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMGALLERY: {
          if ("layout/activity_custom_gallery_0".equals(tag)) {
            return new ActivityCustomGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMETAB: {
          if ("layout/activity_home_tab_0".equals(tag)) {
            return new ActivityHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSIMMERSIVE: {
          if ("layout/activity_photos_immersive_0".equals(tag)) {
            return new ActivityPhotosImmersiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photos_immersive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOVIEW: {
          if ("layout/activity_video_view_0".equals(tag)) {
            return new ActivityVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONCOLLECTIONITEM: {
          if ("layout/button_collection_item_0".equals(tag)) {
            return new ButtonCollectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_collection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSISTANTHOME: {
          if ("layout/fragment_assistant_home_0".equals(tag)) {
            return new FragmentAssistantHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEPAGERSLIDE: {
          if ("layout/fragment_image_pager_slide_0".equals(tag)) {
            return new FragmentImagePagerSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_pager_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCUSTTYPES: {
          if ("layout/fragment_locust_types_0".equals(tag)) {
            return new FragmentLocustTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locust_types is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSURVEYS: {
          if ("layout/fragment_my_surveys_0".equals(tag)) {
            return new FragmentMySurveysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_surveys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTSURVEY: {
          if ("layout/fragment_start_survey_0".equals(tag)) {
            return new FragmentStartSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYDETAILS: {
          if ("layout/fragment_survey_details_0".equals(tag)) {
            return new FragmentSurveyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENTEXT: {
          if ("layout/full_screen_text_0".equals(tag)) {
            return new FullScreenTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDIMAGE: {
          if ("layout/item_add_image_0".equals(tag)) {
            return new ItemAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMGALLERY: {
          if ("layout/item_custom_gallery_0".equals(tag)) {
            return new ItemCustomGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILIMAGE: {
          if ("layout/item_detail_image_0".equals(tag)) {
            return new ItemDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCUSTSURVEY: {
          if ("layout/item_locust_survey_0".equals(tag)) {
            return new ItemLocustSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_locust_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDRANGESLIDER: {
          if ("layout/labeled_range_slider_0".equals(tag)) {
            return new LabeledRangeSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_range_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDSLIDER: {
          if ("layout/labeled_slider_0".equals(tag)) {
            return new LabeledSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATTOOLPV: {
          if ("layout/layout_chat_tool_pv_0".equals(tag)) {
            return new LayoutChatToolPvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_tool_pv is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGFULLSCREEN: {
          if ("layout/loading_full_screen_0".equals(tag)) {
            return new LoadingFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if ("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        // The six row_chat_* layouts hold consecutive numbers 32 to 37 because their names sort
        // together. Each one still has its own tag and its own binding class.
        case  LAYOUT_ROWCHATRECEIVERMEDIA: {
          if ("layout/row_chat_receiver_media_0".equals(tag)) {
            return new RowChatReceiverMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_receiver_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATRECEIVERTEXT: {
          if ("layout/row_chat_receiver_text_0".equals(tag)) {
            return new RowChatReceiverTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_receiver_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATREPLY: {
          if ("layout/row_chat_reply_0".equals(tag)) {
            return new RowChatReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATSENTMEDIA: {
          if ("layout/row_chat_sent_media_0".equals(tag)) {
            return new RowChatSentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_sent_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATSENTSYSTEMMESSAGE: {
          if ("layout/row_chat_sent_system_message_0".equals(tag)) {
            return new RowChatSentSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_sent_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATSENTTEXT: {
          if ("layout/row_chat_sent_text_0".equals(tag)) {
            return new RowChatSentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_sent_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENGENERICLIST: {
          if ("layout/screen_generic_list_0".equals(tag)) {
            return new ScreenGenericListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_generic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLOCATIONDEBUG: {
          if ("layout/screen_location_debug_0".equals(tag)) {
            return new ScreenLocationDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_location_debug is invalid. Received: " + tag);
        }
        // screen_pro_survey and its four section layouts are separate entries with separate tags.
        // Each section's root view must therefore carry its own section tag, not the parent
        // screen's.
        case  LAYOUT_SCREENPROSURVEY: {
          if ("layout/screen_pro_survey_0".equals(tag)) {
            return new ScreenProSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_pro_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPROSURVEYBANDSSECTION: {
          if ("layout/screen_pro_survey_bands_section_0".equals(tag)) {
            return new ScreenProSurveyBandsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_pro_survey_bands_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPROSURVEYCONTROLSECTION: {
          if ("layout/screen_pro_survey_control_section_0".equals(tag)) {
            return new ScreenProSurveyControlSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_pro_survey_control_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPROSURVEYHOPPERSSECTION: {
          if ("layout/screen_pro_survey_hoppers_section_0".equals(tag)) {
            return new ScreenProSurveyHoppersSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_pro_survey_hoppers_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPROSURVEYSAFETYSECTION: {
          if ("layout/screen_pro_survey_safety_section_0".equals(tag)) {
            return new ScreenProSurveySafetySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_pro_survey_safety_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBEARING: {
          if ("layout/view_bearing_0".equals(tag)) {
            return new ViewBearingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bearing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUTTONCOLLECTION: {
          if ("layout/view_button_collection_0".equals(tag)) {
            return new ViewButtonCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_button_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRENTLOCATIONMINI: {
          if ("layout/view_current_location_mini_0".equals(tag)) {
            return new ViewCurrentLocationMiniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_current_location_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCUSTTYPEPICKER: {
          if ("layout/view_locust_type_picker_0".equals(tag)) {
            return new ViewLocustTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_locust_type_picker is invalid. Received: " + tag);
        }
        // Last case, local number 49. A local number with no case here would skip the switch and
        // return null, so constants and cases must match one to one.
        case  LAYOUT_VIEWLOCUSTTYPEWPHOTO: {
          if ("layout/view_locust_type_wphoto_0".equals(tag)) {
            return new ViewLocustTypeWphotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_locust_type_wphoto is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP or its local number has no
    // case; every handled case has already returned or thrown.
    return null;
  }

  /**
   * Variant taking several root views for one layout. It validates its input like the single-view
   * method, but only views[0] is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; an unknown layout returns null here as well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is consulted; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view is tagged, control leaves
      // the switch and reaches the null return. A null tag on that first view still throws above.
      switch(localizedLayoutId) {
      }
    }
    // The result is null for every input that does not throw.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/fragment_login_0" is looked up
   * in InnerLayoutIdLookup and R.layout.fragment_login is returned. Feeding that id back into
   * getDataBinder with a view carrying the same tag gives the matching binding.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout" here, the same value returned below for any tag absent from the
    // map.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, which fills its map in its own static
    // block; a tag not in the map yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because converting a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id from InnerBrLookup; for example, 2 gives
   * "pagerFragment". An id outside 0 to 3 gives null, as SparseArray.get does for a missing key,
   * and no exception is raised.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the androidx base adapters mapper and then the chatlib
   * mapper. Nothing is cached, so every call creates fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two additions below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new briravia.hb.com.chatlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first touches it, since Java
   * initializes a nested class on first use, not together with the outer class. Its keys run from
   * 0 to 3 with no gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each key is a binding variable id and each value is its name. Changing a key here changes
      // which name convertBrIdToString reports for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
      sKeys.put(2, "pagerFragment");
      sKeys.put(3, "urlName");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, initialized on first access like
   * InnerBrLookup. Its keys are the same 49 tag strings that getDataBinder compares against, so a
   * tag accepted there maps back here to the layout id that selected it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; 49 is only an initial capacity and does not
     * limit how many entries the map holds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each entry pairs a layout's tag with that layout's R.layout id. If the same tag were put
      // twice, only the later value would remain.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_custom_gallery_0", R.layout.activity_custom_gallery);
      sKeys.put("layout/activity_home_tab_0", R.layout.activity_home_tab);
      sKeys.put("layout/activity_photos_immersive_0", R.layout.activity_photos_immersive);
      sKeys.put("layout/activity_video_view_0", R.layout.activity_video_view);
      sKeys.put("layout/button_collection_item_0", R.layout.button_collection_item);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/fragment_assistant_home_0", R.layout.fragment_assistant_home);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_image_pager_slide_0", R.layout.fragment_image_pager_slide);
      sKeys.put("layout/fragment_locust_types_0", R.layout.fragment_locust_types);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_my_surveys_0", R.layout.fragment_my_surveys);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_start_survey_0", R.layout.fragment_start_survey);
      sKeys.put("layout/fragment_survey_details_0", R.layout.fragment_survey_details);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/full_screen_text_0", R.layout.full_screen_text);
      sKeys.put("layout/item_add_image_0", R.layout.item_add_image);
      sKeys.put("layout/item_custom_gallery_0", R.layout.item_custom_gallery);
      sKeys.put("layout/item_detail_image_0", R.layout.item_detail_image);
      sKeys.put("layout/item_locust_survey_0", R.layout.item_locust_survey);
      sKeys.put("layout/labeled_range_slider_0", R.layout.labeled_range_slider);
      sKeys.put("layout/labeled_slider_0", R.layout.labeled_slider);
      sKeys.put("layout/layout_chat_tool_pv_0", R.layout.layout_chat_tool_pv);
      sKeys.put("layout/loading_full_screen_0", R.layout.loading_full_screen);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/row_chat_receiver_media_0", R.layout.row_chat_receiver_media);
      sKeys.put("layout/row_chat_receiver_text_0", R.layout.row_chat_receiver_text);
      sKeys.put("layout/row_chat_reply_0", R.layout.row_chat_reply);
      sKeys.put("layout/row_chat_sent_media_0", R.layout.row_chat_sent_media);
      sKeys.put("layout/row_chat_sent_system_message_0", R.layout.row_chat_sent_system_message);
      sKeys.put("layout/row_chat_sent_text_0", R.layout.row_chat_sent_text);
      sKeys.put("layout/screen_generic_list_0", R.layout.screen_generic_list);
      sKeys.put("layout/screen_location_debug_0", R.layout.screen_location_debug);
      sKeys.put("layout/screen_pro_survey_0", R.layout.screen_pro_survey);
      sKeys.put("layout/screen_pro_survey_bands_section_0", R.layout.screen_pro_survey_bands_section);
      sKeys.put("layout/screen_pro_survey_control_section_0", R.layout.screen_pro_survey_control_section);
      sKeys.put("layout/screen_pro_survey_hoppers_section_0", R.layout.screen_pro_survey_hoppers_section);
      sKeys.put("layout/screen_pro_survey_safety_section_0", R.layout.screen_pro_survey_safety_section);
      sKeys.put("layout/view_bearing_0", R.layout.view_bearing);
      sKeys.put("layout/view_button_collection_0", R.layout.view_button_collection);
      sKeys.put("layout/view_current_location_mini_0", R.layout.view_current_location_mini);
      sKeys.put("layout/view_locust_type_picker_0", R.layout.view_locust_type_picker);
      // Last entry. Removing a layout means dropping it here as well as from
      // INTERNAL_LAYOUT_ID_LOOKUP and the switch. Otherwise getLayoutId would still return an id
      // that getDataBinder no longer handles.
      sKeys.put("layout/view_locust_type_wphoto_0", R.layout.view_locust_type_wphoto);
    }
  }
}
