package pelnolio.locustsurvey.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a chat group's "group_members_info" list. The app reads no member details, so
 * the entry carries none; it exists so GroupData can be parsed and parcelled.
 */
public class GroupMembersInfo implements Parcelable {

    public GroupMembersInfo() {
    }

    protected GroupMembersInfo(Parcel in) {
    }

    public static final Creator<GroupMembersInfo> CREATOR = new Creator<GroupMembersInfo>() {
        @Override
        public GroupMembersInfo createFromParcel(Parcel in) {
            return new GroupMembersInfo(in);
        }

        @Override
        public GroupMembersInfo[] newArray(int size) {
            return new GroupMembersInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
