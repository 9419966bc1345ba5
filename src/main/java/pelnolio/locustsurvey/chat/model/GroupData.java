/*
 * Holds one chat group, filled by Gson from JSON and passed between Android components as a
 * Parcelable. Gson fills the fields from the keys named in @SerializedName. writeToParcel and the
 * Parcel constructor copy the same seven fields in one fixed order, and CREATOR lets the framework
 * rebuild instances from that data. The group id can arrive under either of two JSON keys, and
 * getGroupId merges them into one value.
 */
package pelnolio.locustsurvey.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupData implements Parcelable {

    @SerializedName("group_members_info")
    @Expose
    private List<GroupMembersInfo> groupMembersInfo = null;
    /**
     * Primary id key; when it is null or empty, getGroupId returns groupId1 instead.
     */
    @SerializedName("id")
    @Expose
    private String groupId;
    @SerializedName("group_id1")
    @Expose
    private String groupId1;
    @SerializedName("group_name")
    @Expose
    private String groupName;
    @SerializedName("image_url")
    @Expose
    private String groupImage;
    @SerializedName("group_ejabberd_id")
    @Expose
    private String groupEjabberdId;
    @SerializedName("about")
    @Expose
    private String detail;

    public List<GroupMembersInfo> getGroupMembersInfo() {
        return groupMembersInfo;
    }

    public void setGroupMembersInfo(List<GroupMembersInfo> groupMembersInfo) {
        this.groupMembersInfo = groupMembersInfo;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later string into the wrong field.
     */
    public GroupData(Parcel in) {
        groupMembersInfo = in.createTypedArrayList(GroupMembersInfo.CREATOR);
        groupId = in.readString();
        groupId1 = in.readString();
        groupName = in.readString();
        groupImage = in.readString();
        groupEjabberdId = in.readString();
        detail = in.readString();
    }

    public static final Creator<GroupData> CREATOR = new Creator<GroupData>() {
        @Override
        public GroupData createFromParcel(Parcel in) {
            return new GroupData(in);
        }

        @Override
        public GroupData[] newArray(int size) {
            return new GroupData[size];
        }
    };

    public String getGroupId() {
        // Example: id "" and group_id1 "g7" gives "g7", while id "g3" gives "g3" whatever
        // group_id1 holds. No setter writes groupId1.
        return TextUtils.isEmpty(groupId) ? groupId1 : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public String getGroupEjabberdId() {
        return groupEjabberdId;
    }

    public void setGroupEjabberdId(String groupEjabberdId) {
        this.groupEjabberdId = groupEjabberdId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public GroupData() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null member list is written as a marker that createTypedArrayList reads back as null,
        // so null survives the round trip.
        parcel.writeTypedList(groupMembersInfo);
        parcel.writeString(groupId);
        parcel.writeString(groupId1);
        parcel.writeString(groupName);
        parcel.writeString(groupImage);
        parcel.writeString(groupEjabberdId);
        parcel.writeString(detail);
    }
}
