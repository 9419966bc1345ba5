/*
 * Runs one chat conversation screen over an XMPP chat library: onCreate checks login and binds the
 * layout, then showLoadingAndSetChatData builds the local XMPPUser from the stored user JSON,
 * reads the intent extras and restores the saved draft. After a 500 ms delay, initChat observes
 * the contact row for jid. The first non-null emission runs the one-time setup (initContact,
 * setAdapter, setListener, permission prompt), guarded by isInitChat. Every button routes through
 * onClick, and sending always ends in sendMessage. Shared state between these paths is contact,
 * jid, strImagePath, replySchema and selectedChatMessages; selection mode drives the copy, delete
 * and reply header.
 */
package pelnolio.locustsurvey.chat;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import briravia.hb.com.chatlib.database.ChatDatabase;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.database.ContactDatabase;
import briravia.hb.com.chatlib.database.ContactListDatabase;
import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.event.ChatOnCurrentConversation;
import briravia.hb.com.chatlib.model.ReplySchema;
import briravia.hb.com.chatlib.utils.Details;
import briravia.hb.com.chatlib.utils.ImageUtils;
import briravia.hb.com.chatlib.utils.SharedPrefrenceUtil;
import briravia.hb.com.chatlib.utils.Utils;
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.activity.BaseActivity;
import pelnolio.locustsurvey.activity.VideoViewActivity;
import pelnolio.locustsurvey.adapter.SurveyDetailsImageAdapter;
import pelnolio.locustsurvey.chat.util.ChatCommonUtils;
import pelnolio.locustsurvey.chat.util.ImageUploadListener;
import pelnolio.locustsurvey.chat.util.notification.NotificationMessageBuilder;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.database.PostMediaModelData;
import pelnolio.locustsurvey.databinding.ActivityChatBinding;
import pelnolio.locustsurvey.fragment.ImageDialogFragment;
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner;
import pelnolio.locustsurvey.model.CurrentUser;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.utils.CommonUtils;
import pelnolio.locustsurvey.utils.PopUtils;
import pelnolio.locustsurvey.utils.StaticUtils;
import pelnolio.locustsurvey.utils.mediahelper.MediaHelper;
import pelnolio.locustsurvey.views.StringBuilderPlus;

/**
 * Acts as the click listener for every view wired in setListener, as the message adapter's item
 * listener, and as the item listener for the survey media list.
 */
public class ChatActivity extends BaseActivity implements
        ImageUploadListener,
        ChatAdapter.OnItemClickListener, View.OnClickListener, CustomRecyclerItemClickListner {

    /**
     * Request code for the photo and camera actions; its result replays the click stored in
     * moreResourceType once both permissions are granted.
     */
    private static final int PERMISSION_CAM_STORAGE_REQUEST_CODE = 200;
    /**
     * Request code for the storage-only prompt raised by managePermission when the conversation
     * first loads.
     */
    private static final int PERMISSION_STORAGE = 302;
    private static final boolean REPLY_ENABLE = false;
    public static final String POST_MESSAGE_ON_OPEN = "post this message on open";
    CurrentUser currentUser;
    private Context mContext;
    private String postfixJidRoom;
    private ChatAdapter chatAdapter;
    private ActivityChatBinding binding;
    /**
     * A non-empty value makes the next btnSend send an image from this path instead of the typed
     * text; sendMessage and onActivityResult reset it to empty.
     */
    private String strImagePath = "";
    /**
     * Conversation address; it also serves as the SharedPreferences key for this conversation's
     * unsent draft text.
     */
    private String jid = "";
    private ChatDatabase chatDatabase;
    private ContactListDatabase contactListDatabase;
    public Contact contact;
    private MediaHelper mediaHelper;
    /**
     * Messages picked in selection mode, kept in sync by onItemLongClick and emptied by
     * hideRowManipulationView; copy and reply act on element 0 only.
     */
    private List<ChatMessage> selectedChatMessages = new ArrayList<>();
    /**
     * View id (viewPhoto or viewCamera) whose click is waiting on a permission result and is
     * replayed through onClick after the grant.
     */
    private int moreResourceType;
    /**
     * List handed to the ChatAdapter; deleteMessagesFromDB looks up indices in it to decide
     * whether a deleted message was the last one.
     */
    private List<ChatMessage> chatMessages = new ArrayList<>();
    private LocustSurveyTable mLocustSurvey;
    /**
     * True only when the intent carries fromAddSurvey=true together with a survey; setAdapter then
     * posts the survey summary and its media.
     */
    private boolean fromAddSurvey;
    /**
     * Quote target set by the reply action and passed to the next sendMessage; it is cleared after
     * a send or by tvCloseReplyView.
     */
    private ReplySchema replySchema;
    private List<PostMediaModelData> postMediaModelDataList = new ArrayList<>();
    private Gson gson = new Gson();
    private XmppAuthentication xmppAuthentication;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Set true by initChat just before observing the contact, so the next non-null emission runs
     * the setup block once and clears the flag.
     */
    private boolean isInitChat;

    /**
     * The extras set here are read back by getBundleData, and all the arguments that
     * ChatActivityArgs requires are present.
     */
    public static Intent getStartIntent(Context context, String jid, LocustSurveyTable locustSurvey, boolean fromAddSurvey) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("jid", jid);
        intent.putExtra("locustSurvey", locustSurvey);
        intent.putExtra("fromAddSurvey", fromAddSurvey);
        // Both keys are stored with null values, so the keys exist in the extras; getBundleData's
        // media branch needs a non-null value, so it does not run for this intent.
        intent.putExtra("messageToSend", (String) null);
        intent.putExtra("media", (PostMediaModelData[]) null);
        return intent;
    }

    private ChatActivity.XMPPUser xmppUser;

    /**
     * Gson-annotated holder for the signed-in user; in this activity it is filled by hand from
     * CurrentUser and passed to setLoggedInUserDetails.
     */
    private static class XMPPUser {
        @SerializedName("user_id")
        public String userId;
        @SerializedName("profile_image")
        public String name;
        @SerializedName("profile_image")
        public String profileImage;
        @SerializedName("is_new_user")
        private String isNewUser;
        @SerializedName("chat_password")
        private String chatPassword;
        @SerializedName("mobile_no")
        private String mobileNo;
    }

    /**
     * Reacts to every change of the contact row for jid. A null row hides the progress and shows
     * an error. Otherwise it refreshes the header against the previously held contact, replaces
     * that contact, and runs the one-time setup while isInitChat is set.
     */
    private Observer<Contact> contactChangeObserver = new Observer<Contact>() {
        @Override
        public void onChanged(Contact contact) {
            if (contact != null) {
                if (ChatActivity.this.contact != null) {
                    // The title is refreshed when the name differs, when a phone name appears
                    // where there was none, or when both phone names exist and differ. Because the
                    // picture check is an else-if, a picture change that arrives in the same
                    // emission as a title change is not loaded here.
                    if (!ChatActivity.this.contact.name.equals(contact.name) || ((TextUtils.isEmpty(ChatActivity.this.contact.phoneName)) && (!TextUtils.isEmpty(contact.phoneName))) || (ChatActivity.this.contact.phoneName != null) && (contact.phoneName != null) && (!ChatActivity.this.contact.phoneName.equals(contact.phoneName))) {
                        binding.tvTitle.setText(contact.name);
                    } else if (!TextUtils.isEmpty(contact.profilePic) && (TextUtils.isEmpty(ChatActivity.this.contact.profilePic) || !ChatActivity.this.contact.profilePic.equals(contact.profilePic))) {
                        ImageUtils.setImageUrl(binding.ivUserImage, contact.profilePic);
                    }
                } else {
                    binding.tvTitle.setText(contact.name);
                    ImageUtils.setImageUrl(binding.ivUserImage, contact.profilePic);
                }
                // Assigned before the setup block because initContact, setAdapter and sendMessage
                // all read this field.
                ChatActivity.this.contact = contact;
                if (isInitChat) {
                    isInitChat = false;
                    initContact();
                    setAdapter();
                    setListener();
                    managePermission();
                    // Removes any pending notification keyed by this contact's user id, since the
                    // conversation is now on screen.
                    NotificationMessageBuilder.getInstance().removeNotificationById(mContext, contact.userId);
                }
                hideOnlyProgress();
            } else {
                hideOnlyProgress();
                PopUtils.showErrorMessage(ChatActivity.this, getString(R.string.chat_setting_up));
            }
        }
    };

    @Override
    public void onItemClick(ChatMessage chatMessage, int position) {

    }

    /**
     * Relies on chatMessage.isSelected already holding the new state: selected messages are added
     * and deselected ones removed. For example, two selections show a count of 2 with reply
     * hidden; deselecting one shows 1 with reply visible; deselecting the last leaves selection
     * mode.
     */
    @Override
    public void onItemLongClick(ChatMessage chatMessage, int position) {
        // Position is stored on the message itself so later actions know where it sits in the
        // adapter.
        chatMessage.itemPos = position;
        if (chatAdapter.isInSelectionMode()) {
            if (chatMessage.isSelected) {
                selectedChatMessages.add(chatMessage);
            } else {
                selectedChatMessages.remove(chatMessage);
            }
            if (selectedChatMessages.size() == 0) {
                chatAdapter.setSelectionMode(false);
                hideRowManipulationView();
            } else {
                // Reply is offered only when exactly one message is selected, because the reply
                // action quotes selectedChatMessages.get(0).
                binding.ivReply.setVisibility(selectedChatMessages.size() != 1 ? View.GONE : View.VISIBLE);
                binding.tvSelectedCount.setText(String.valueOf(selectedChatMessages.size()));
                showRowManipulationView();
            }
        }
    }


    /**
     * Marks this chat as the one in the foreground; onPause resets both values to false and an
     * empty string.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserPreferences.getInstance(this).setUserInChatActivity(true);
        UserPreferences.getInstance(this).setCurrentOpenChatUser(jid);
    }

    /**
     * Order matters here: currentUser must parse before xmppUser is built, and getBundleData must
     * set jid before the draft is restored under jid as its key.
     */
    private void showLoadingAndSetChatData() {
        showOnlyProgress();
        mediaHelper = new MediaHelper(this, getPackageName().concat(".provider"));
        postfixJidRoom = "chat.pelnolio.psu.edu";
        String data = UserPreferences.getInstance(this).getCurrentUserJson();
        currentUser = new Gson().fromJson(data, CurrentUser.class);
        // A missing or unparsable user JSON yields null, so the screen closes before any chat
        // state is built.
        if (currentUser == null) {
            finish();
            return;
        }
        xmppUser = new ChatActivity.XMPPUser();
        xmppUser.userId = String.valueOf(currentUser.id);
        xmppUser.name = currentUser.name;
        xmppUser.mobileNo = "";
        xmppUser.profileImage = currentUser.avatarMedium;
        getBundleData();
        setReference();
        // Restores the draft for this conversation and places the cursor at its end; the watcher
        // below saves the text after every edit.
        binding.etSendMessage.setText(SharedPrefrenceUtil.getPrefrence(this, jid, ""));
        binding.etSendMessage.setSelection(binding.etSendMessage.getText().length());
        CommonUtils.hideKeyboard(this);
        binding.etSendMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SharedPrefrenceUtil.setPrefrence(ChatActivity.this, jid, binding.etSendMessage.getText().toString());
            }
        });

        binding.imgBack.setOnClickListener(this);

        // The no-argument Handler binds to the main thread's looper here, so loadChatData runs on
        // the UI thread 500 ms after the screen is built.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                loadChatData();
            }
        };
        handler.sendEmptyMessageDelayed(0, 500);
    }

    private void loadChatData() {
        if (XmppAuthentication.getInstance(this).getConnection() != null && XmppAuthentication.getInstance(this).getConnection().isAuthenticated()) {
            initChatAndOtherResources();
        } else {
            initChatAndOtherResources();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserPreferences.getInstance(this).setUserInChatActivity(false);
        UserPreferences.getInstance(this).setCurrentOpenChatUser("");
    }

    /**
     * The login check runs before the layout is bound; binding must exist before
     * showLoadingAndSetChatData touches its views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UserPreferences.getInstance(this).getIsUserLoggedIn()) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        showLoadingAndSetChatData();
        binding.etSendMessage.setHint("type something to send");
        FlurryAgent.logEvent("eLocust3MChatActivity");
        // Listens for local "ChatNotification" broadcasts for the activity's lifetime; the
        // preference flag set next is what onDestroy checks before unregistering.
        LocalBroadcastManager.getInstance(this).registerReceiver(chatMessageReceiver,
                new IntentFilter("ChatNotification"));
        UserPreferences.getInstance(this).setChatMessageReceiver(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (UserPreferences.getInstance(this).isChatMessageReceiverRegistered()) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(chatMessageReceiver);
        }
    }

    /**
     * Any chat-notification broadcast only attempts a scroll to the newest message; scrollToBottom
     * decides whether to move.
     */
    private BroadcastReceiver chatMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            scrollToBottom();
        }
    };

    /**
     * Resolves jid from the extra or, when it is absent, from the user's chat group via
     * ChatCommonUtils. A survey with fromAddSurvey=true only records the flag so setAdapter can
     * post it later. Any other survey has its media shown in rvMedia.
     */
    public void getBundleData() {
        mContext = this;
        Intent intent = getIntent();
        if (intent.hasExtra("jid")) {
            jid = intent.getStringExtra("jid");

        } else {
            jid = ChatCommonUtils.getConferenceRoomForUser(UserPreferences.getInstance(ChatActivity.this).getChatGroup());
        }
        if ((getIntent().getSerializableExtra("locustSurvey") != null)) {
            mLocustSurvey = (LocustSurveyTable) getIntent().getSerializableExtra("locustSurvey");
            if ((getIntent().getExtras() != null) && (getIntent().getExtras().getBoolean("fromAddSurvey"))) {
                fromAddSurvey = getIntent().getExtras().getBoolean("fromAddSurvey");
            } else {
                setMediaData();
            }
        } else if ((getIntent().getExtras().containsKey("media")) && (getIntent().getExtras().get("media") != null)) {
            setMediaData();
        }
        // Repeats the foreground-chat marker because jid may only now be known; onResume can run
        // after this with the same value.
        UserPreferences.getInstance(this).setCurrentOpenChatUser(jid);
        // An optional display name shows as the title right away, before the contact row loads and
        // replaces it.
        if (intent.hasExtra("juserName")) {
            String title = intent.getStringExtra("juserName");
            binding.tvTitle.setText(title);
        }
    }

    /**
     * Reads only mLocustSurvey.mediaList, a JSON array parsed through a TypeToken into
     * PostMediaModelData items. The list gets an adapter, with this activity as its click
     * listener, only when at least one item results.
     */
    private void setMediaData() {
        if ((mLocustSurvey != null) && (mLocustSurvey.mediaList != null)) {
            postMediaModelDataList = gson.<List<PostMediaModelData>>fromJson(mLocustSurvey.mediaList, new TypeToken<List<PostMediaModelData>>() {
            }.getType());
        }
        if ((postMediaModelDataList != null) && (postMediaModelDataList.size() > 0)) {
            SurveyDetailsImageAdapter detailsImageAdapter = new SurveyDetailsImageAdapter(postMediaModelDataList, this);
            binding.rvMedia.setAdapter(detailsImageAdapter);
        }
    }

    private void setReference() {
        binding.rvChatList.setNestedScrollingEnabled(false);
        xmppAuthentication = XmppAuthentication.getInstance(this);
        linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages next to the input box when the list is
        // shorter than the screen.
        linearLayoutManager.setStackFromEnd(true);
        binding.rvChatList.setLayoutManager(linearLayoutManager);
        new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // With a done action and a plain single-line text class, the keyboard's action key raises
        // IME_ACTION_DONE, which setListener maps to a send.
        binding.etSendMessage.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.etSendMessage.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    private void initChatAndOtherResources() {
        initChat();
    }

    /**
     * Publishes the user details to the chat library, opens both databases, and observes the
     * contact for jid bound to this activity's lifecycle. All further setup happens in
     * contactChangeObserver. Any exception is printed and swallowed.
     */
    private void initChat() {
        try {
            isInitChat = true;
            XmppAuthentication.getInstance(this).setLoggedInUserDetails(xmppUser.name, xmppUser.mobileNo, xmppUser.profileImage, xmppUser.userId);
            chatDatabase = Database.getInstance(getApplicationContext()).getChatDatabase();

            contactListDatabase = ContactDatabase.getInstance(getApplicationContext()).getChatDatabase();
            contactListDatabase.contactDao().getLiveContactByJID(jid).observe(this, contactChangeObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks only for read and write storage up front; the camera permission is requested when the
     * user picks the photo or camera action.
     */
    private void managePermission() {
        if (!checkStoragePermission()) {
            requestStoragePermission();
        }
    }

    private void requestCameraStoragePermission() {
        ActivityCompat.requestPermissions(ChatActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_CAM_STORAGE_REQUEST_CODE);
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results arrive in the order the permissions were requested: for the camera code, 0
        // is read storage, 1 is write storage and 2 is camera.
        switch (requestCode) {
            case PERMISSION_CAM_STORAGE_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean camera = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    // Read storage and camera, as checkCameraStoragePermission checks them.
                    boolean storage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (camera && storage) {
                        // Replays the photo or camera click now that access exists; onClick
                        // returns early if findViewById finds no view.
                        onClick(findViewById(moreResourceType));
                    } else {
                        // The settings hint appears only while the platform still allows a
                        // rationale, that is, the user denied without choosing not to be asked
                        // again.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                showPermissionMessage();
                            }
                        }
                    }
                }
                break;
            case PERMISSION_STORAGE:
                if (grantResults.length > 0) {
                    // Storage counts as granted only if every entry in the result array is
                    // granted.
                    boolean storage = true;
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED)
                            storage = false;
                    }
                    if (!storage) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean b1 = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                            boolean b2 = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (b1 || b2) {
                                showPermissionMessage();
                            }
                        }
                    }
                }
                break;
        }
    }

    void showPermissionMessage() {
        Toast.makeText(mContext, getResources().getString(R.string.enable_permission_from_application_settings), Toast.LENGTH_SHORT).show();
    }

    /**
     * Dispatches every wired view by id; views whose id has no case here do nothing on click.
     */
    @Override
    public void onClick(View view) {
        if (view == null) return;
        switch (view.getId()) {
            case R.id.btnMore:
                more(view);
                break;
            case R.id.btnSend:
                hideRowManipulationView();
                // A pending picked image takes precedence over the typed text, and each press
                // sends exactly one message.
                if (strImagePath.length() > 0) {
                    sendMessage("", "image", strImagePath, "", "", "",
                            "", "", "", "", "", "", "", "", replySchema, 0);
                } else {
                    sendMessage(binding.etSendMessage.getText().toString(), "text", "", "", "", "",
                            "", "", "", "", "", "", "", "", replySchema, 0);
                }

                break;
            case R.id.etSendMessage:
                binding.more.setVisibility(View.GONE);
                binding.ivEmoticonsNormal.setVisibility(View.GONE);
                binding.ivEmoticonsChecked.setVisibility(View.INVISIBLE);
                break;
            case R.id.imgBack:
                CommonUtils.hideKeyboard(this, binding.etSendMessage);
                // Back is delayed 200 ms so the keyboard finishes hiding before the activity
                // closes.
                new Handler().postDelayed(() -> onBackPressed(), 200L);
                break;
            case R.id.viewPhoto:
                // Without camera and storage access, the view id is remembered and the request
                // raised; onRequestPermissionsResult replays this click on grant.
                if (checkCameraStoragePermission()) {
                    openGallery();
                } else {
                    moreResourceType = R.id.viewPhoto;
                    requestCameraStoragePermission();
                }
                break;
            case R.id.viewCamera:
                if (checkCameraStoragePermission()) {
                    openCamera();
                } else {
                    moreResourceType = R.id.viewCamera;
                    requestCameraStoragePermission();
                }
                break;
            // Copies only the first selected message's text as plain clipboard data, then leaves
            // selection mode.
            case R.id.ivCopy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if ((selectedChatMessages != null) && (selectedChatMessages.size() > 0)) {
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("Message:", selectedChatMessages.get(0).message);
                        clipboard.setPrimaryClip(clip);
                        hideRowManipulationView();
                    }
                }
                break;
            case R.id.ivBackManipulation:
                hideRowManipulationView();
                break;

            // Deletion needs explicit confirmation: the dialog cannot be dismissed by back or an
            // outside tap, and only "yes" runs deleteMessagesFromDB.
            case R.id.ivDelete:
                if ((selectedChatMessages != null) && (selectedChatMessages.size() > 0)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage("Are you sure you want to delete selected messages?");
                    builder.setPositiveButton(getResources().getString(R.string.yes), (dialogInterface, i) -> deleteMessagesFromDB());
                    builder.setNegativeButton(getResources().getString(R.string.no), (dialogInterface, i) -> {
                    });
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                break;
            case R.id.ivReply:
                if ((selectedChatMessages != null) && (selectedChatMessages.size() > 0)) {
                    // Builds the quote from the first selected message and keeps it in replySchema
                    // until the next send or close; "You" is shown when isSent is 1.
                    replySchema = xmppAuthentication.convertChatMessageToReplySchema(selectedChatMessages.get(0));
                    binding.rlReplay.setVisibility(View.VISIBLE);
                    if (selectedChatMessages.get(0).isSent == 1) {
                        binding.tvUserName.setText("You");
                    } else {
                        binding.tvUserName.setText(contact.name);
                    }
                    // When the quote has no text, the type is capitalised instead, so "image"
                    // becomes "Image"; the view is then hidden anyway. replyType must be non-empty
                    // for substring(0, 1).
                    binding.tvReplyMessage.setText(TextUtils.isEmpty(replySchema.replyText) ? (replySchema.replyType.substring(0, 1).toUpperCase(Locale.ENGLISH) + replySchema.replyType.substring(1).toLowerCase(Locale.ENGLISH)) : replySchema.replyText);
                    binding.tvReplyMessage.setVisibility(TextUtils.isEmpty(replySchema.replyText) ? View.GONE : View.VISIBLE);
                    // Preview source priority: inline base64 thumbnail, then file name, then url;
                    // with none of these, both the image and the label are hidden.
                    if (!TextUtils.isEmpty(replySchema.replyBase64)) {
                        binding.ivImage.setVisibility(View.VISIBLE);
                        binding.tvReplyContent.setVisibility(View.VISIBLE);
                        binding.ivImage.setImageBitmap(Utils.getBitmapFromBase64(replySchema.replyBase64));
                        binding.tvReplyContent.setText(replySchema.replyType.substring(0, 1).toUpperCase(Locale.ENGLISH) + replySchema.replyType.substring(1).toLowerCase(Locale.ENGLISH));

                    } else if (!TextUtils.isEmpty(replySchema.replyFileName)) {
                        binding.ivImage.setVisibility(View.VISIBLE);
                        binding.tvReplyContent.setVisibility(View.VISIBLE);
                        binding.tvReplyContent.setText(replySchema.replyType.substring(0, 1).toUpperCase(Locale.ENGLISH) + replySchema.replyType.substring(1).toLowerCase(Locale.ENGLISH));
                        ImageUtils.setImageUrl(binding.ivImage, replySchema.replyFileName);
                    } else if (!TextUtils.isEmpty(replySchema.url)) {
                        binding.ivImage.setVisibility(View.VISIBLE);
                        binding.tvReplyContent.setVisibility(View.VISIBLE);
                        binding.tvReplyContent.setText(replySchema.replyType.substring(0, 1).toUpperCase(Locale.ENGLISH) + replySchema.replyType.substring(1).toLowerCase(Locale.ENGLISH));
                        ImageUtils.setImageUrl(binding.ivImage, replySchema.url);
                    } else {
                        binding.ivImage.setVisibility(View.GONE);
                        binding.tvReplyContent.setVisibility(View.GONE);
                    }
                    // The comparisons are case-sensitive: "video" and "image" match the lowercase
                    // types used by sendMessage, while the other types are matched in uppercase.
                    if (TextUtils.equals(replySchema.replyType, "AUDIO")) {
                        binding.ivImage.setVisibility(View.GONE);
                        binding.tvReplyContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_audio, 0, 0, 0);
                    } else if (TextUtils.equals(replySchema.replyType, "video")) {
                        binding.ivImage.setVisibility(View.VISIBLE);
                        binding.tvReplyContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_video, 0, 0, 0);
                    } else if (TextUtils.equals(replySchema.replyType, "CONTACT")) {
                        binding.ivImage.setVisibility(View.GONE);
                        binding.tvReplyContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_contact, 0, 0, 0);
                    } else if (TextUtils.equals(replySchema.replyType, "DOCUMENT")) {
                        binding.ivImage.setVisibility(View.GONE);
                        binding.tvReplyContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_doc, 0, 0, 0);
                    } else if (TextUtils.equals(replySchema.replyType, "image")) {
                        binding.ivImage.setVisibility(View.VISIBLE);
                        binding.tvReplyContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_cam, 0, 0, 0);
                    } else if (TextUtils.equals(replySchema.replyType, "LOCATION")) {
                        binding.ivImage.setVisibility(View.VISIBLE);
                        binding.tvReplyContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_location, 0, 0, 0);
                    } else if (TextUtils.equals(replySchema.replyType, "STICKER")) {
                        binding.ivImage.setVisibility(View.VISIBLE);
                        binding.tvReplyContent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    // Clears the selection only after the preview is built; replySchema stays set
                    // for the next send.
                    hideRowManipulationView();
                }
                break;
            case R.id.tvCloseReplyView:
                replySchema = null;
                binding.rlReplay.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs on a worker thread because of the database calls. For each selected message it deletes
     * the row. If the message is last in chatMessages, it fixes the conversation summary and then
     * removes the row on the UI thread. For example, with 5 messages, deleting index 4 makes index
     * 3 the conversation's last message.
     */
    private void deleteMessagesFromDB() {
        new Thread(() -> {
            if ((selectedChatMessages != null) && (selectedChatMessages.size() > 0)) {
                for (ChatMessage chatMessage : selectedChatMessages) {
                    chatDatabase.messageDao().delete(chatMessage);

                    int index = chatMessages.indexOf(chatMessage);

                    if (index >= 0) {

                        if (index == chatMessages.size() - 1) {
                            // A lone message in a one-to-one chat deletes the whole conversation;
                            // a lone message in a group resets the group's last message to empty
                            // with zero times instead.
                            if (index == 0 && !contact.isGroup)
                                chatDatabase.conversationDao().deleteConversation(jid);
                            else if (index == 0)
                                chatDatabase.conversationDao().updateLastMessage(contact.jid, 0L, 0L, "");
                            else
                                chatDatabase.conversationDao().insertOrUpdateLastMessage(chatMessages.get(index - 1), contact);
                        }
                        runOnUiThread(() -> chatAdapter.deleteChatLocal(index));
                    }
                }
                // Posted after the per-item removals, so the adapter refresh and the clearing of
                // the selection run once the loop is done.
                runOnUiThread(() -> chatAdapter.notifyDataSetChanged());
                runOnUiThread(this::hideRowManipulationView);
            }
        }).start();
    }

    public void more(View view) {
        // The picker's first callback maps to the camera and the second to the gallery; both go
        // through onClick so the permission checks apply.
        StaticUtils.showPhotoPicker(this, (dialogInterface, i) -> onClick(binding.layMore.viewCamera), (dialogInterface, i) -> onClick(binding.layMore.viewPhoto));
    }

    private void openCamera() {
        // Set before leaving for the camera app so the chat library keeps the XMPP session;
        // onActivityResult sets it back to false.
        briravia.hb.com.chatlib.BaseActivity.preventXMPPLogout = true;
        // Asks MediaHelper for a 600 by 800 image. Its callback stores the file path and simulates
        // btnSend, which then takes the image branch.
        mediaHelper.image(600, 800, new MediaHelper.Callback() {
            @Override
            public void onResult(File file, String mimeType) {
                strImagePath = file.getPath();
                onClick(binding.btnSend);
            }
        });
    }

    private void openGallery() {
        briravia.hb.com.chatlib.BaseActivity.preventXMPPLogout = true;
        mediaHelper.file(600, 800, "image/*", new MediaHelper.Callback() {
            @Override
            public void onResult(File file, String mimeType) {
                strImagePath = file.getPath();
                onClick(binding.btnSend);
            }
        });
    }

    /**
     * Sends only when the contact is not blocked and there is either non-blank text or a media
     * path. For example, "   " with no path is dropped, while "" with an image path is sent.
     * contact must already be set, so sends can happen only after contactChangeObserver has run
     * its setup.
     */
    void sendMessage(String strMessage, String strMessageType, String mediaPath, String lat, String lng,
                     String locationName, String mime, String size, String originalFileName,
                     String StickerId, String packId, String stickerUrl, String stickerName, String stickerLocalPath,
                     ReplySchema replySchema, int duration) {
        if (!contact.isBlocked && ((!TextUtils.isEmpty(strMessage) && strMessage.trim().length() > 0) || !TextUtils.isEmpty(mediaPath))) {
            try {
                // Clearing the box also fires the text watcher, which saves an empty draft for
                // this jid.
                binding.etSendMessage.setText("");
                xmppAuthentication.sendChatMessage(getApplicationContext(), xmppUser.userId, contact,
                        strMessage, mediaPath, strMessageType, lat, lng, locationName,
                        mime, size, originalFileName, StickerId, packId, stickerUrl,
                        stickerName, stickerLocalPath, null, replySchema, duration);

                binding.rlReplay.setVisibility(View.GONE);
                // Resetting the path and the quote makes the next btnSend a plain text send with
                // no reply.
                strImagePath = "";
                this.replySchema = null;

                if ((chatAdapter != null) && (chatAdapter.chatMessages != null)) {
                    binding.rvChatList.scrollToPosition(chatAdapter.chatMessages.size() - 1);
                }
            } catch (IllegalStateException ise) {
                ise.printStackTrace();
            } finally {
                // Focus returns to the input whether the send succeeded or threw.
                binding.etSendMessage.requestFocus();
            }
        }
    }

    private void showRowManipulationView() {
        binding.llHeaderRowManipulation.setVisibility(View.VISIBLE);
    }

    /**
     * Always hides the header; unselecting, leaving selection mode, refreshing the adapter and
     * clearing the list happen only when something was selected.
     */
    private void hideRowManipulationView() {
        binding.llHeaderRowManipulation.setVisibility(View.GONE);
        if ((selectedChatMessages != null) && (selectedChatMessages.size() > 0)) {
            for (ChatMessage chatMessage : selectedChatMessages) {
                chatMessage.isSelected = false;
            }
            chatAdapter.setSelectionMode(false);
            chatAdapter.notifyDataSetChanged();
            selectedChatMessages.clear();
        }

    }

    private boolean checkCameraStoragePermission() {
        int storageResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int camResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        return (storageResult == PackageManager.PERMISSION_GRANTED) && (camResult == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Both read and write storage must be granted for this to return true.
     */
    private boolean checkStoragePermission() {
        int storageResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (storageResult == PackageManager.PERMISSION_GRANTED) && (writeResult == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Creates and saves a placeholder contact named after the plain jid when none is held. It then
     * reads the blocked state that sendMessage checks, hands jid to the input view and sets the
     * title.
     */
    private void initContact() {
        if (contact == null) {
            contact = new Contact();
            contact.jid = jid;
            contact.name = Utils.getPlainJID(jid);
            contactListDatabase.contactDao().save(contact);
        }
        if (contact != null) {
            setChatInstance();
            contact.isBlocked = XmppAuthentication.getInstance(getApplicationContext()).isBlocked(contact.jid);
            binding.etSendMessage.setOtherUserJID(contact.jid);
            setTitle(contact.name);
        }
        if (contact != null && !TextUtils.isEmpty(contact.profilePic)) {
            ImageUtils.setImageUrl(binding.ivUserImage, contact.profilePic);
        }
    }

    private void setChatInstance() {
        // Only active groups join their multi-user room, and only while the connection is both
        // connected and authenticated.
        if (contact != null && contact.isGroup && !contact.isGroupDeleted) {
            if ((xmppAuthentication.getConnection() != null) &&
                    (xmppAuthentication.getConnection().isConnected()) && (xmppAuthentication.getConnection().isAuthenticated())) {
                xmppAuthentication.joinMUCRoom(contact.jid);
            }
        }
    }

    /**
     * Both branches build the same adapter, seeded with a map that holds only the signed-in user,
     * keyed by plain jid, so the adapter can show the user's own name and picture. Messages then
     * load for contact.jid. After that it may auto-send a message from the extras and a survey
     * summary with its media.
     */
    private void setAdapter() {

        chatMessages = new ArrayList<>();
        if (contact != null && contact.isGroup) {
            HashMap<String, Contact> contactHashMap = new HashMap<>();
            Contact contact_ = new Contact();
            contact_.name = xmppUser.name;
            contact_.profilePic = xmppUser.profileImage;
            contact_.jid = Utils.getJIDWithoutResource(Details.getInstance(getApplicationContext()).getJid());
            contactHashMap.put(Details.getInstance(getApplicationContext()).getPlainJid(), contact_);
            chatAdapter = new ChatAdapter(this, xmppUser.userId, contactHashMap, chatMessages,
                    true, true, R.layout.loadmore_progressbar, contact, "", postfixJidRoom, this);
        } else if (contact != null) {
            HashMap<String, Contact> contactHashMap = new HashMap<>();
            Contact contact_ = new Contact();
            contact_.name = xmppUser.name;
            contact_.profilePic = xmppUser.profileImage;
            contact_.jid = Utils.getJIDWithoutResource(Details.getInstance(getApplicationContext()).getJid());
            contactHashMap.put(Details.getInstance(getApplicationContext()).getPlainJid(), contact_);

            chatAdapter = new ChatAdapter(this, xmppUser.userId, contactHashMap, chatMessages,
                    true, true, R.layout.loadmore_progressbar, contact, "", postfixJidRoom, this);
        }
        binding.rvChatList.setAdapter(chatAdapter);

        try {
            binding.rvChatList.setJidAndLoadMessages(contact.jid, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (contact != null) {
            try {
                binding.rvChatList.setJidAndLoadMessages(contact.jid, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // messageToSend and media come from the generated arguments; they are sent only when
        // fromAddSurvey is true and a message is present.
        ChatActivityArgs args = ChatActivityArgs.fromBundle(getIntent().getExtras());
        String msg = args.getMessageToSend();
        if ((contact != null) && (args.getFromAddSurvey()) && (msg != null)) {
            sendMessage(args.getMessageToSend(), "text", "", "", "", "",
                    "", "", "", "", "", "", "", "", replySchema, 0);
            PostMediaModelData[] mediaData = ChatActivityArgs.fromBundle(getIntent().getExtras()).getMedia();
            if ((mediaData != null)) {
                for (PostMediaModelData data : mediaData) {
                    // A fileType of "Video" in any case is sent as "video"; every other value is
                    // sent as "image".
                    String strMessageType = data.fileType.equalsIgnoreCase("Video") ? "video" : "image";
                    sendMessage("", strMessageType, data.mediaUrl, "", "", "",
                            "", "", "", "", "", "", "", "", replySchema, 0);
                }
            }
        }
        // Turns the survey into one multi-line text message, followed by each of its media files
        // as its own message. Optional fields fall back to an empty string; the rest are
        // concatenated as they are.
        if ((contact != null) && (fromAddSurvey) && (mLocustSurvey != null)) {
            StringBuilderPlus builderPlus = new StringBuilderPlus();
            builderPlus.appendLine(getString(R.string.survey_details_user_label)
                    + mLocustSurvey.userName);
            builderPlus.appendLine(getString(R.string.survey_details_country_label)
                    + mLocustSurvey.country);
            builderPlus.appendLine(getString(R.string.report_details_id_label) + getString(R.string.locust) + mLocustSurvey.uniqueId);
            builderPlus.appendLine(getString(R.string.report_details_date_label) + mLocustSurvey.locustDate);
            builderPlus.appendLine(getString(R.string.survey_details_location_label) + ((mLocustSurvey.locationName != null) ? mLocustSurvey.locationName : ""));
            builderPlus.appendLine(getString(R.string.survey_details_latitude_label) + mLocustSurvey.latitude);
            builderPlus.appendLine(getString(R.string.survey_details_longitude_label) + mLocustSurvey.longitude);
            builderPlus.appendLine(getString(R.string.survey_details_altitude_label) + ((mLocustSurvey.altitude != null)
                    ? mLocustSurvey.altitude : ""));
            builderPlus.appendLine(getString(R.string.survey_details_accuracy_label) + ((mLocustSurvey.accuracy != null)
                    ? mLocustSurvey.accuracy : ""));
            builderPlus.appendLine(getString(R.string.survey_details_locust_type_label) + ((mLocustSurvey.locustType != null)
                    ? mLocustSurvey.locustType : ""));
            builderPlus.appendLine(getString(R.string.survey_details_hopper_instar_label) + ((mLocustSurvey.hopperInstar != null)
                    ? mLocustSurvey.hopperInstar : ""));
            builderPlus.appendLine(getString(R.string.survey_details_area_infested_label) + mLocustSurvey.area);
            builderPlus.appendLine(getString(R.string.survey_detail_control_operations_undertaken_label) + mLocustSurvey.isTreated);
            sendMessage(builderPlus.toString(), "text", "", "", "", "",
                    "", "", "", "", "", "", "", "", replySchema, 0);

            if ((mLocustSurvey != null) && (mLocustSurvey.mediaList != null)) {
                List<PostMediaModelData> mediaModelDataList = gson.<List<PostMediaModelData>>fromJson(mLocustSurvey.mediaList, new TypeToken<List<PostMediaModelData>>() {
                }.getType());
                if ((mediaModelDataList != null) && (mediaModelDataList.size() > 0)) {
                    for (PostMediaModelData data : mediaModelDataList) {
                        String strMessageType = data.fileType.equalsIgnoreCase("Video") ? "video" : "image";
                        sendMessage("", strMessageType, data.mediaUrl, "", "", "",
                                "", "", "", "", "", "", "", "", replySchema, 0);
                    }
                }
            }
        }
    }

    @Override
    public void onUploadCompleted(boolean isCompleted) {
        if (isCompleted) {
            scrollToBottom();
        }
    }

    /**
     * Routes every clickable view to onClick; the editor listener turns the Enter key or IME done
     * into a btnSend click and consumes the event.
     */
    private void setListener() {
        binding.tvCloseReplyView.setOnClickListener(this);
        binding.ivReply.setOnClickListener(this);
        binding.ivBackManipulation.setOnClickListener(this);
        binding.ivCopy.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.ivForward.setOnClickListener(this);
        binding.ivAddToFavorite.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        binding.btnMore.setOnClickListener(this);
        binding.layMore.viewPhoto.setOnClickListener(this);
        binding.layMore.viewCamera.setOnClickListener(this);
        binding.ivEmoticonsNormal.setOnClickListener(this);
        binding.ivEmoticonsChecked.setOnClickListener(this);
        binding.etSendMessage.setOnClickListener(this);
        binding.btnSetModeKeyboard.setOnClickListener(this);
        binding.toolbar.setOnClickListener(this);
        binding.etSendMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    onClick(binding.btnSend);
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, so the logout guard and any stale image path are reset even when
        // the user cancels. strImagePath is cleared before MediaHelper's callback sets it again.
        briravia.hb.com.chatlib.BaseActivity.preventXMPPLogout = false;
        strImagePath = "";
        if (resultCode == RESULT_OK) {
            if (mediaHelper != null)
                mediaHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Delivered on the main thread. Messages sent by this user always trigger a scroll attempt.
     * Incoming ones do so only when the view is near the end: with 50 items, a last visible
     * position of 47 or more qualifies and 46 does not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatReceivedEvent(ChatOnCurrentConversation chatOnCurrentConversation) {
        if ((chatOnCurrentConversation != null) && (chatOnCurrentConversation.lastChatMessage != null)) {
            if (chatOnCurrentConversation.lastChatMessage.isSent == 1) {
                scrollToBottom();
            } else {
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                if (lastVisiblePosition >= chatAdapter.getItemCount() - 3) {
                    scrollToBottom();
                }
            }
        }
    }

    /**
     * Scrolls only when the last item is already fully visible. The 300 ms delay lets the new row
     * lay out first, and an out-of-range position during that delay is ignored.
     */
    void scrollToBottom() {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.rvChatList.getLayoutManager());
        if ((chatAdapter != null) && (layoutManager != null) &&
                (layoutManager.findLastCompletelyVisibleItemPosition() == chatAdapter.getItemCount() - 1)) {
            binding.rvChatList.postDelayed(() -> {
                try {
                    binding.rvChatList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                } catch (IllegalArgumentException ignored) {
                }
            }, 300L);
        }
    }

    /**
     * Clicks in the survey media list open VideoViewActivity with the URL for videos; anything
     * else opens the image dialog.
     */
    @Override
    public void onItemClicked(int position, Object itemObject) {
        PostMediaModelData data = (PostMediaModelData) itemObject;
        if (data.fileType.equalsIgnoreCase("Video")) {
            Intent intent = new Intent(ChatActivity.this, VideoViewActivity.class);
            intent.putExtra("VideoUrl", data.mediaUrl);
            startActivity(intent);
        } else {
            ImageDialogFragment.newInstance(data.mediaUrl).
                    show(getSupportFragmentManager().beginTransaction(), "dialog");
        }
    }

    @Override
    public void onItemClickedWithValues(View view, int value, Object item, Object value2) {
        PostMediaModelData data = (PostMediaModelData) item;
        // A latitude that is null, "0.0" or the text "null" counts as missing and shows a toast;
        // any other value opens the map at that latitude and longitude.
        if (!((data.latitude == null) || (data.latitude.equalsIgnoreCase("0.0")) || (data.latitude.equalsIgnoreCase("null")))) {
            Utils.openMapWithLocation(this, data.latitude, data.longitude, "");
        } else {
            Toast.makeText(this, getString(R.string.Location_is_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDeleteClicked(int value1, Object value2) {
    }
}
