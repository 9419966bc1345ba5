/*
 * Carries one contact's name, profile image string, list of number strings and an add-contact
 * flag, and implements Parcelable so Android can pass it between components, with CREATOR
 * rebuilding instances from a Parcel.
 */
package briravia.hb.com.chatlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContactSchema implements Parcelable {

    public ArrayList<String> number;
    public String name;
    public String profile_image;
    public boolean canAddContact;

    public ContactSchema(String name, String profile_image, ArrayList<String> number, boolean canAddContact) {
        this.name = name;
        this.profile_image = profile_image;
        this.number = number;
        this.canAddContact = canAddContact;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    protected ContactSchema(Parcel in) {
        name = in.readString();
        profile_image = in.readString();
        number = in.createStringArrayList();
        // The flag travels as a byte written as 1 or 0, so any nonzero byte reads back as true.
        canAddContact = in.readByte() != 0;
    }

    public static final Creator<ContactSchema> CREATOR = new Creator<ContactSchema>() {
        @Override
        public ContactSchema createFromParcel(Parcel in) {
            return new ContactSchema(in);
        }

        @Override
        public ContactSchema[] newArray(int size) {
            return new ContactSchema[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(profile_image);
        dest.writeStringList(number);
        dest.writeByte((byte) (canAddContact ? 1 : 0));
    }
}
