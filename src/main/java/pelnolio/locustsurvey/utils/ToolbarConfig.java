/*
 * Carries a toolbar title and a set of show/hide flags that can travel between Android components
 * as a Parcelable. Callers build one with getInstance() and chain setters, each returning the same
 * instance, then read the values back through the is/get methods. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, one byte per flag, because the parcel
 * carries values only and no field names.
 */
package pelnolio.locustsurvey.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class ToolbarConfig implements Parcelable {
    /**
     * May be null; Parcel.writeString and readString carry a null through unchanged.
     */
    private String title;
    /**
     * Every flag starts false, so a fresh instance shows no buttons and keeps the bottom bar
     * visible.
     */
    private boolean showBackBtn = false;
    private boolean showDetectionEnableBtn = false;
    private boolean showNotificationBtn = false;
    private boolean showCompareBtn = false;
    private boolean showHealthBtn = false;
    private boolean showDateRangeBtn = false;
    private boolean showFarmListBtn = false;
    private boolean showShareBtn = false;
    private boolean showAskQuestionBtn = false;
    private boolean hideBottomBar = false;
    private boolean showSearchBtn = false;
    private boolean showMuteUnMuteBtn = false;
    private boolean showEditBtn = false;
    private boolean showSyncBtn = false;

    /**
     * Private, so instances come only from getInstance() or from CREATOR when unparcelled.
     */
    private ToolbarConfig() {
    }

    /**
     * Reads back what writeToParcel wrote: the title, then fourteen flag bytes in a fixed order,
     * where any nonzero byte means true. If writeToParcel gained a byte before hideBottomBar that
     * this constructor did not read, hideBottomBar would receive that byte and showSyncBtn would
     * receive hideBottomBar's.
     */
    protected ToolbarConfig(Parcel in) {
        title = in.readString();
        showBackBtn = in.readByte() != 0;
        showDetectionEnableBtn = in.readByte() != 0;
        showNotificationBtn = in.readByte() != 0;
        showCompareBtn = in.readByte() != 0;
        showHealthBtn = in.readByte() != 0;
        showDateRangeBtn = in.readByte() != 0;
        showFarmListBtn = in.readByte() != 0;
        showShareBtn = in.readByte() != 0;
        showAskQuestionBtn = in.readByte() != 0;
        showSearchBtn = in.readByte() != 0;
        showMuteUnMuteBtn = in.readByte() != 0;
        showEditBtn = in.readByte() != 0;
        // hideBottomBar is read here and written in writeToParcel after showEditBtn,
        // though it is declared earlier.
        hideBottomBar = in.readByte() != 0;
        showSyncBtn = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<ToolbarConfig> CREATOR = new Creator<ToolbarConfig>() {
        @Override
        public ToolbarConfig createFromParcel(Parcel in) {
            return new ToolbarConfig(in);
        }

        @Override
        public ToolbarConfig[] newArray(int size) {
            return new ToolbarConfig[size];
        }
    };

    /**
     * Returns a new, independent instance on each call, not a shared one.
     */
    public static ToolbarConfig getInstance() {
        return new ToolbarConfig();
    }

    /**
     * Setters return this so calls chain, for example
     * getInstance().setTitle(title).setShowBackBtn(true).
     */
    public ToolbarConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public ToolbarConfig setShowBackBtn(boolean showBackBtn) {
        this.showBackBtn = showBackBtn;
        return this;
    }

    public ToolbarConfig setShowNotificationBtn(boolean showNotificationBtn) {
        this.showNotificationBtn = showNotificationBtn;
        return this;
    }

    public ToolbarConfig setShowCompareBtn(boolean showCompareBtn) {
        this.showCompareBtn = showCompareBtn;
        return this;
    }

    public ToolbarConfig setShowDateRangeBtn(boolean showDateRangeBtn) {
        this.showDateRangeBtn = showDateRangeBtn;
        return this;
    }

    public ToolbarConfig setShowFarmListBtn(boolean showFarmListBtn) {
        this.showFarmListBtn = showFarmListBtn;
        return this;
    }

    public ToolbarConfig setShowAskQuestionBtn(boolean showAskQuestionBtn) {
        this.showAskQuestionBtn = showAskQuestionBtn;
        return this;
    }

    public ToolbarConfig setShowSearchBtn(boolean showSearchBtn) {
        this.showSearchBtn = showSearchBtn;
        return this;
    }

    public ToolbarConfig setHideBottomBar(boolean hideBottomBar) {
        this.hideBottomBar = hideBottomBar;
        return this;
    }
    public ToolbarConfig setShowEditBtn(boolean showEditBtn){
        this.showEditBtn = showEditBtn;
        return this;
    }
    public ToolbarConfig setShowSyncBtn(boolean showSyncBtn){
        this.showSyncBtn = showSyncBtn;
        return this;
    }

    public boolean isShowEditBtn() {
        return showEditBtn;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowBackBtn() {
        return showBackBtn;
    }

    public boolean isShowDetectionEnableBtn() {
        return showDetectionEnableBtn;
    }

    public boolean isShowNotificationBtn() {
        return showNotificationBtn;
    }

    public boolean isShowCompareBtn() {
        return showCompareBtn;
    }

    public boolean isShowHealthBtn() {
        return showHealthBtn;
    }

    public boolean isShowDateRangeBtn() {
        return showDateRangeBtn;
    }

    public boolean isShowFarmListBtn() {
        return showFarmListBtn;
    }

    public boolean isShowShareBtn() {
        return showShareBtn;
    }

    public boolean isShowAskQuestionBtn() {
        return showAskQuestionBtn;
    }

    public boolean isShowSearchBtn() {
        return showSearchBtn;
    }

    public boolean isHideBottomBar() {
        return hideBottomBar;
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the title, then each flag as a single byte, 1 for true and 0 for false, in the
        // order the Parcel constructor reads them.
        dest.writeString(title);
        dest.writeByte((byte) (showBackBtn ? 1 : 0));
        dest.writeByte((byte) (showDetectionEnableBtn ? 1 : 0));
        dest.writeByte((byte) (showNotificationBtn ? 1 : 0));
        dest.writeByte((byte) (showCompareBtn ? 1 : 0));
        dest.writeByte((byte) (showHealthBtn ? 1 : 0));
        dest.writeByte((byte) (showDateRangeBtn ? 1 : 0));
        dest.writeByte((byte) (showFarmListBtn ? 1 : 0));
        dest.writeByte((byte) (showShareBtn ? 1 : 0));
        dest.writeByte((byte) (showAskQuestionBtn ? 1 : 0));
        dest.writeByte((byte) (showSearchBtn ? 1 : 0));
        dest.writeByte((byte) (showMuteUnMuteBtn ? 1 : 0));
        dest.writeByte((byte) (showEditBtn ? 1 : 0));
        dest.writeByte((byte) (hideBottomBar ? 1 : 0));
        dest.writeByte((byte) (showSyncBtn ? 1 : 0));
    }

    public boolean isShowMuteUnMuteBtn() {
        return showMuteUnMuteBtn;
    }
    public boolean isShowSyncBtn(){
        return showSyncBtn;
    }
}
