package briravia.hb.com.chatlib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import briravia.hb.com.chatlib.R;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.utils.Details;
import briravia.hb.com.chatlib.utils.ImageUtils;
import briravia.hb.com.chatlib.utils.Utils;
import briravia.hb.com.chatlib.xmpp_utils.CommonUtils;
import java.util.HashMap;
import java.util.List;

/**
 * Base adapter for chat rows. Indices of chatMessages must match adapter positions, because the
 * holders read neighbours and clicked items from it by position. The inner holders are non-static,
 * so they read context, contact, chatMessages and jidContactHashMap straight from this adapter.
 */
public abstract class ChatRecyclerAdapter<VH extends RecyclerView.ViewHolder, LH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LifecycleObserver{
    /**
     * Maps a plain JID to its Contact. Sender names and pictures are looked up here by the
     * message's fromPlainJID or toPlainJID.
     */
    private final HashMap<String, Contact> jidContactHashMap;
    public List<ChatMessage> chatMessages;
    public Context context;
    public Contact contact;

    /**
     * Shared base for chat row holders. Every show and hide method checks its view with
     * Utils.isViewNotNull, so a layout may leave out any of these views. Subclasses supply views
     * through the setters.
     */
    public abstract class ChatSenderCommonHolder extends RecyclerView.ViewHolder {
        TextView tvDateOne;
        ImageView ivSenderUserImage;
        ViewGroup rvChatSender;
        TextView tvSentTime;
        TextView tvDate;
        ImageView ivFavourite;
        TextView tvFriendName;
        ImageView ivMessageStatusSender;
        ImageView ivSenderPic;
        TextView tvFromUser;
        TextView tvToUser;
        TextView tvReplyName;
        TextView tvReplyfileOrMessage;
        ImageView ivReplyImage;
        View replyView;

        public ImageView getIvSenderUserImage() {
            return ivSenderUserImage;
        }

        protected void setIvSenderUserImage(ImageView ivSenderUserImage) {
            this.ivSenderUserImage = ivSenderUserImage;
        }

        public TextView getTvDateOne() {
            return tvDateOne;
        }

        public void setTvDateOne(TextView tvDateOne) {
            this.tvDateOne = tvDateOne;
        }

        public ImageView getIvMessageStatusSender() {
            return ivMessageStatusSender;
        }

        protected void setIvMessageStatusSender(ImageView ivMessageStatusSender) {
            // Reads the outer contact, so contact must be set before a holder is built. In a group
            // chat the view is never stored, so showIvMessageStatus does nothing, and the passed
            // view is hidden here instead.
            if(!contact.isGroup) {
                this.ivMessageStatusSender = ivMessageStatusSender;
            } else{
                if(Utils.isViewNotNull(ivMessageStatusSender)) {
                    ivMessageStatusSender.setVisibility(View.GONE);
                }
            }
        }

        public TextView getTvReplyName() {
            return tvReplyName;
        }

        public void setTvReplyName(TextView tvReplyName) {
            this.tvReplyName = tvReplyName;
        }

        public TextView getTvReplyfileOrMessage() {
            return tvReplyfileOrMessage;
        }

        public void setTvReplyfileOrMessage(TextView tvReplyfileOrMessage) {
            this.tvReplyfileOrMessage = tvReplyfileOrMessage;
        }

        public ImageView getIvReplyImage() {
            return ivReplyImage;
        }

        public void setIvReplyImage(ImageView ivReplyImage) {
            this.ivReplyImage = ivReplyImage;
        }

        public View getReplyView() {
            return replyView;
        }

        public void setReplyView(View replyView) {
            this.replyView = replyView;
        }

        public TextView getTvFriendName() {
            return tvFriendName;
        }

        public void setTvFriendName(TextView tvFriendName) {
            this.tvFriendName = tvFriendName;
        }

        public TextView getTvFromUser() {
            return tvFromUser;
        }

        public void setTvFromUser(TextView tvFromUser) {
            this.tvFromUser = tvFromUser;
        }

        public TextView getTvToUser() {
            return tvToUser;
        }

        public void setTvToUser(TextView tvToUser) {
            this.tvToUser = tvToUser;
        }

        public ImageView getIvSenderPic() {
            return ivSenderPic;
        }

        public void setIvSenderPic(ImageView ivSenderPic) {
            this.ivSenderPic = ivSenderPic;
        }

        public ViewGroup getRvChatSender() {
            return rvChatSender;
        }

        public void setRvChatSender(ViewGroup rvChatSender) {
            this.rvChatSender = rvChatSender;
        }

        public TextView getTvSentTime() {
            return tvSentTime;
        }

        public void setTvSentTime(TextView tvSentTime) {
            this.tvSentTime = tvSentTime;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        protected void setTvDate(TextView tvDate) {
            this.tvDate = tvDate;
        }

        public ImageView getIvFavourite() {
            return ivFavourite;
        }

        public void setIvFavourite(ImageView ivFavourite) {
            this.ivFavourite = ivFavourite;
        }

        /**
         * Package-private, so only holders in this package can subclass it directly.
         */
        ChatSenderCommonHolder(View itemView) {
            super(itemView);
        }
        public void showFavData(ChatMessage cm, Contact contact){
            showIvSenderPicImage(cm,contact);
            showTvFromUser(cm);
            showTvToUser(cm);
            showDateOne(cm);
        }
        /**
         * Shows the reply container first, then fills its type text, sender name and thumbnail.
         */
        public void showReplyData(ChatMessage cm, Contact contact){
            showReplyView(cm);
            showTvReplyfileOrMessage(cm);
            showTvReplyName(cm);
            showIvReplyImage(cm);
        }
        /**
         * The contact parameter shadows the adapter's contact field. When it is null the view is
         * left as it was. The message's base64 bitmap is passed along with the profile picture
         * URL.
         */
        void showIvSenderPicImage(ChatMessage cm, Contact contact) {
            if(Utils.isViewNotNull(ivSenderPic)){
                    if(contact != null) {
                        ivSenderPic.setVisibility(View.VISIBLE);
                        ImageUtils.setImageUrl(ivSenderPic, contact.profilePic,cm.getBase64Bitmap());
                    }
            }
        }
        void showTvFromUser(ChatMessage cm) {
            // Any exception from the lookup is swallowed, leaving the view visible with whatever
            // text it already had.
            try {
                if (Utils.isViewNotNull(tvFromUser)) {
                    tvFromUser.setVisibility(View.VISIBLE);
                    Contact contact = getContactFromMessageJid(cm.fromPlainJID);
                    if (contact != null && contact.name != null) {
                        tvFromUser.setText(contact.name);
                    }
                }
            }catch(Exception e){

            }
        }
        void showTvToUser(ChatMessage cm) {
            if(Utils.isViewNotNull(tvToUser)) {
                    tvToUser.setVisibility(View.VISIBLE);
                    Contact contact = getContactFromMessageJid(cm.toPlainJID);

                    if (contact != null && contact.name != null) {
                        tvToUser.setText(contact.name);
                    }
            }
        }
        void showIvSenderUserImage(ChatMessage chatMessage){
            if(Utils.isViewNotNull(ivSenderUserImage)){
                if(chatMessage!=null) {

                    // The picture is keyed by the sender's JID. With no matching contact,
                    // visibility is left unchanged.
                    if(jidContactHashMap!=null && jidContactHashMap.get(chatMessage.fromPlainJID) != null){
                        ivSenderUserImage.setVisibility(View.VISIBLE);
                        ImageUtils.setImageUrl(ivSenderUserImage, jidContactHashMap.get(chatMessage.fromPlainJID).profilePic,chatMessage.getBase64Bitmap());
                    }

                }
            }
        }
        void hideReplyView(){
            if(Utils.isViewNotNull(replyView)){
                replyView.setVisibility(View.GONE);
            }
        }
        void showReplyView(ChatMessage cm){
            if(Utils.isViewNotNull(replyView)){
                replyView.setVisibility(View.VISIBLE);
            }
        }
        void hideIvSenderUserImage(){
            if(Utils.isViewNotNull(ivSenderUserImage)){
                ivSenderUserImage.setVisibility(View.GONE);
            }
        }
        void hideTvReplyName(){
            if(Utils.isViewNotNull(tvReplyName)){
                tvReplyName.setVisibility(View.GONE);
            }
        }
        void hideTvReplyfileOrMessage(){
            if(Utils.isViewNotNull(tvReplyfileOrMessage)){
                tvReplyfileOrMessage.setVisibility(View.GONE);
            }
        }
        void hideDateOne(){
            if(Utils.isViewNotNull(tvDateOne)){
                tvDateOne.setVisibility(View.GONE);
            }
        }
        void hideIvReplyImage(){
            if(Utils.isViewNotNull(ivReplyImage)){
                ivReplyImage.setVisibility(View.GONE);
            }
        }
        /**
         * Shows date and time, with today/yesterday wording, from receivedTime. showSentTime shows
         * the time only.
         */
        void showDateOne(ChatMessage cm) {
           if(Utils.isViewNotNull(tvDateOne)){
               tvDateOne.setVisibility(View.VISIBLE);
               tvDateOne.setText(CommonUtils.getDateTimeFromMillisWithTodayYesterday(cm.receivedTime));
           }
        }
        void showTvReplyName(ChatMessage cm) {
            if(Utils.isViewNotNull(tvReplyName)){
                tvReplyName.setVisibility(View.VISIBLE);
                // Requires replyMsgFromPlainJid to be non-null. If the quoted message came from
                // the local user's JID (compared case-insensitively), the chat contact's name is
                // shown. Otherwise the name comes from the map entry stored under the local user's
                // JID, and that entry must exist.
                if(cm.replyMsgFromPlainJid.equalsIgnoreCase(Details.getInstance(context).getPlainJid())){
                    tvReplyName.setText(contact.name);
                }else{
                    tvReplyName.setText(jidContactHashMap.get(Details.getInstance(context).getPlainJid()).name);
                }
            }
        }
        void showTvReplyfileOrMessage(ChatMessage cm) {
            // Skips the whole block on a null or empty replyType, so the view keeps its earlier
            // visibility and text.
            if(!TextUtils.isEmpty(cm.replyType))
            if(Utils.isViewNotNull(tvReplyfileOrMessage)){
                tvReplyfileOrMessage.setVisibility(View.VISIBLE);
                // Capitalises the type for display. For example, "AUDIO" becomes "Audio" and
                // "image" becomes "Image". A one-character type becomes just that character in
                // upper case.
                tvReplyfileOrMessage.setText(cm.replyType.substring(0,1).toUpperCase()+cm.replyType.substring(1).toLowerCase());
                // Matching is exact and case-sensitive. Only these spellings get an icon, and any
                // other value falls through to the plain-text branch below.
                if(TextUtils.equals(cm.replyType,"AUDIO")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_audio,0,0,0);
                }else if(TextUtils.equals(cm.replyType,"video")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_video,0,0,0);
                }else if(TextUtils.equals(cm.replyType,"CONTACT")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_contact,0,0,0);
                }else if(TextUtils.equals(cm.replyType,"DOCUMENT")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_doc,0,0,0);
                }else if(TextUtils.equals(cm.replyType,"image")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_cam,0,0,0);
                }else if(TextUtils.equals(cm.replyType,"LOCATION")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_location,0,0,0);
                } else {
                    // For a type with no icon, the quoted text replaces the capitalised type, but
                    // only when there is quoted text. The start drawable is cleared so a recycled
                    // row does not keep an old icon.
                    if(!TextUtils.isEmpty(cm.replyText)){
                        tvReplyfileOrMessage.setText(cm.replyText);
                    }
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                }
            }
        }
        void showIvReplyImage(ChatMessage cm) {
            if(Utils.isViewNotNull(ivReplyImage)){
                // A local path takes precedence over the remote URL. A thumbnail is shown only for
                // image, video, STICKER and LOCATION types. Every other case, including an empty
                // path and an empty URL, hides the view. replyType must be non-null whenever
                // either path is non-empty.
                if(!TextUtils.isEmpty(cm.replyImageLocalPath) && (cm.replyType.equals("image") || cm.replyType.equals("video") || cm.replyType.equals("STICKER") || cm.replyType.equals("LOCATION"))){
                    ivReplyImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivReplyImage, cm.replyImageLocalPath);
                }else if(!TextUtils.isEmpty(cm.replyUrl) && (cm.replyType.equals("image") || cm.replyType.equals("video") || cm.replyType.equals("STICKER") || cm.replyType.equals("LOCATION"))){
                    ivReplyImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivReplyImage, cm.replyUrl);
                }else{
                    ivReplyImage.setVisibility(View.GONE);
                }
            }
        }

        void hideRvChatSender(){
            if(Utils.isViewNotNull(rvChatSender)) {
                rvChatSender.setVisibility(View.GONE);
            }
        }

        void hideTvFromUser(){
            if(Utils.isViewNotNull(tvFromUser)) {
                tvFromUser.setVisibility(View.GONE);
            }
        }
        void hideTvToUser(){
            if(Utils.isViewNotNull(tvToUser)) {
                tvToUser.setVisibility(View.GONE);
            }
        }
        void hideIvSenderPic(){
            if(Utils.isViewNotNull(ivSenderPic)) {
                ivSenderPic.setVisibility(View.GONE);
            }
        }

        void showRvChatSender(){
            if(Utils.isViewNotNull(rvChatSender)) {
                rvChatSender.setVisibility(View.VISIBLE);
            }
        }

        void hideIvFavourite(){
            if(Utils.isViewNotNull(ivFavourite)) {
                ivFavourite.setVisibility(View.GONE);
            }
        }

        void showIvFavourite(ChatMessage cm){
            if(Utils.isViewNotNull(ivFavourite)) {
                ivFavourite.setVisibility(View.VISIBLE);
            }
        }

        void showSentTime(ChatMessage cm) {
            if(Utils.isViewNotNull(tvSentTime)) {
                tvSentTime.setVisibility(View.VISIBLE);
                tvSentTime.setText(CommonUtils.getTimeFromMillis(cm.receivedTime));
            }
        }

        void hideSentTime(){
            if(Utils.isViewNotNull(tvSentTime)) {
                tvSentTime.setVisibility(View.GONE);
            }
        }

        void hideTvFriendName(){
            if(Utils.isViewNotNull(tvFriendName)) {
                tvFriendName.setVisibility(View.GONE);
            }
        }

        void showTvFriendName(ChatMessage cm) {
            if(Utils.isViewNotNull(tvFriendName)) {
                tvFriendName.setVisibility(View.VISIBLE);
                Contact contact = getContactFromMessageJid(cm.fromPlainJID);
                if (contact != null && contact.name != null) {
                    tvFriendName.setText(contact.name);
                }
            }
        }

        /**
         * A date header appears on the first row, or when this message's formatted day differs
         * from the previous message's. For example, a message on a later day than the one above it
         * gets a header. When the day is the same, visibility is left as it was, so call hideDate
         * first to keep a recycled row from keeping an old header.
         */
        void showDateIfRequired(ChatMessage cm) {
            if (Utils.isViewNotNull(tvDate)) {
                if (getAdapterPosition() == 0) {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(CommonUtils.getDateFromMillis(cm.receivedTime));
                } else if (!CommonUtils.getDateFromMillis(chatMessages.get(getAdapterPosition() - 1).receivedTime).equalsIgnoreCase(CommonUtils.getDateFromMillis(cm.receivedTime))) {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(CommonUtils.getDateFromMillis(cm.receivedTime));
                }
            }
        }

        void hideDate(){
            if(Utils.isViewNotNull(tvDate)) {
                tvDate.setVisibility(View.GONE);
            }
        }

        void showIvMessageStatus(int msgstatusRes){
            if(Utils.isViewNotNull(ivMessageStatusSender)){
                ivMessageStatusSender.setVisibility(View.VISIBLE);
                ivMessageStatusSender.setImageResource(msgstatusRes);
            }
        }

        /**
         * Resets every shared view to GONE. Subclasses add their own views on top of this through
         * super.hideAll().
         */
        @CallSuper
        private void hideAll(){
            hideIvFavourite();
            hideTvFriendName();
            hideRvChatSender();
            hideIvSenderUserImage();
            hideSentTime();
            hideDate();
            hideReplyView();
            hideIvSenderPic();
            hideTvFromUser();
            hideTvToUser();
            hideDateOne();
        }
    }

    /**
     * Holder for plain text rows. Clicks report the message at the adapter position current at
     * click time, not the one at bind time.
     */
    public abstract class ChatSenderTextHolder extends ChatSenderCommonHolder {
        public TextView tvMessageSender;

        public ChatSenderTextHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is resolved when the click happens, so chatMessages must still
                    // match the adapter's positions at that moment.
                    itemClick(ChatSenderTextHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public TextView getTvMessageSender() {
            return tvMessageSender;
        }

        public void setTvMessageSender(TextView tvMessageSender) {
            this.tvMessageSender = tvMessageSender;
        }

        @CallSuper
        public void setClickListenersDefaults(){

        }

        @CallSuper
        private void hideAll(){
            super.hideAll();
            hideTvMessageSender();
        }

        void hideTvMessageSender(){
            if(Utils.isViewNotNull(tvMessageSender)) {
                tvMessageSender.setVisibility(View.GONE);
            }
        }

        void showTvMessageSender(ChatMessage cm){
            if(Utils.isViewNotNull(tvMessageSender)) {
                tvMessageSender.setVisibility(View.VISIBLE);
                // Shows messageSpannable rather than a plain string, so spans set on the message
                // are kept.
                tvMessageSender.setText(cm.messageSpannable);
            }
        }

    }


    /**
     * Holder for system message rows. It binds the same text view and click handling as the text
     * holder.
     */
    public abstract class ChatSystemMessageHolder extends ChatSenderCommonHolder {
        public TextView tvMessageSender;

        public ChatSystemMessageHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(ChatSystemMessageHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public TextView getTvMessageSender() {
            return tvMessageSender;
        }

        public void setTvMessageSender(TextView tvMessageSender) {
            this.tvMessageSender = tvMessageSender;
        }

        @CallSuper
        public void setClickListenersDefaults(){

        }

        @CallSuper
        private void hideAll(){
            super.hideAll();
            hideTvMessageSender();
        }

        void hideTvMessageSender(){
            if(Utils.isViewNotNull(tvMessageSender)){
                tvMessageSender.setVisibility(View.GONE);
            }
        }

        void showTvMessageSender(ChatMessage cm){
            if(Utils.isViewNotNull(tvMessageSender)) {
                tvMessageSender.setVisibility(View.VISIBLE);
                tvMessageSender.setText(cm.messageSpannable);
            }
        }

    }

    /**
     * Holder for sticker rows.
     */
    public abstract class ChatSenderStickerHolder extends ChatSenderCommonHolder {
        ImageView ivSticker;

        public ChatSenderStickerHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(ChatSenderStickerHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public ImageView getIvSticker() {
            return ivSticker;
        }

        protected void setIvSticker(ImageView ivSticker) {
            this.ivSticker = ivSticker;
        }

        @CallSuper
        public void setClickListenersDefaults() {

        }

        @CallSuper
        private void hideAll(){
            super.hideAll();
            hideIvStickerSender();
        }

        void hideIvStickerSender(){
            if(Utils.isViewNotNull(ivSticker)) {
                ivSticker.setVisibility(View.GONE);
            }
        }

        void showIvStickerSender(ChatMessage cm){
            if(Utils.isViewNotNull(ivSticker)) {
                ivSticker.setVisibility(View.VISIBLE);
                // Both the sticker URL and the local path are passed, so the GIF can come from
                // either source.
                ImageUtils.setImageGif(ivSticker, cm.stickerUrl, cm.localPath);
            }
        }

    }

    /**
     * Holder for shared-contact rows. The row summarises the message's contactSchemas list.
     */
    public abstract class ChatSenderContactHolder extends ChatSenderCommonHolder {
        public TextView tvName;
        AppCompatImageView ivContact;
        TextView tvViewContact;

        public ChatSenderContactHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(ChatSenderContactHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public TextView getTvName() {
            return tvName;
        }

        public void setTvName(TextView tvName) {
            this.tvName = tvName;
        }

        public AppCompatImageView getIvContact() {
            return ivContact;
        }

        protected void setIvContact(AppCompatImageView ivContact) {
            this.ivContact = ivContact;
        }

        public TextView getTvViewContact() {
            return tvViewContact;
        }

        protected void setTvViewContact(TextView tvViewContact) {
            this.tvViewContact = tvViewContact;
        }
        @CallSuper
        public void setClickListenersDefaults() {

        }

        @CallSuper
        private void hideAll(){
            super.hideAll();
            hideTvName();
            hideTvViewContact();
            hideIvContact();
        }

        void hideTvViewContact(){
            if(Utils.isViewNotNull(tvViewContact)){
                tvViewContact.setVisibility(View.GONE);
            }
        }

        void showTvViewContact(ChatMessage cm){
            if(Utils.isViewNotNull(tvViewContact)){
                tvViewContact.setVisibility(View.VISIBLE);
            }
        }

        void hideTvName(){
            if(Utils.isViewNotNull(tvName)){
                tvName.setVisibility(View.GONE);
            }
        }

        void showTvName(ChatMessage cm){
            if(Utils.isViewNotNull(tvName)){
                tvName.setVisibility(View.VISIBLE);
                // The string resource is formatted with the number of shared contacts, so
                // contactSchemas must be non-null.
                tvName.setText(context.getString(R.string.contacts_row_message, cm.contactSchemas.size()));
            }
        }

        void hideIvContact(){
            if(Utils.isViewNotNull(ivContact)){
                ivContact.setVisibility(View.GONE);
            }
        }

        void showIvContact(ChatMessage cm){
            if(Utils.isViewNotNull(ivContact)){
                ivContact.setVisibility(View.VISIBLE);
                // Only the first shared contact's image is shown, so contactSchemas must hold at
                // least one entry.
                ImageUtils.setImageUrl(ivContact, cm.contactSchemas.get(0).profile_image);
            }
        }


    }
}
