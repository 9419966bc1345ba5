/*
 * Converts a Notification to and from an Android Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and call the static write or read. Those methods handle the fields in
 * one fixed order and hand the nested Parameters to Parameters$$Parcelable with the same
 * collection. The wrapper only holds the Notification it was built with or decoded into, and
 * getParcel returns it.
 */
package pelnolio.locustsurvey.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Notification$$Parcelable
    implements Parcelable, ParcelWrapper<pelnolio.locustsurvey.model.Notification>
{

  private pelnolio.locustsurvey.model.Notification notification$$0;
  /**
   * Android calls this to rebuild the wrapper. Each decode gets its own identity collection, so
   * shared instances are tracked only within one parcel.
   */
  public static final Creator<pelnolio.locustsurvey.model.Notification$$Parcelable> CREATOR = new Creator<pelnolio.locustsurvey.model.Notification$$Parcelable>() {


    @Override
    public pelnolio.locustsurvey.model.Notification$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new pelnolio.locustsurvey.model.Notification$$Parcelable(pelnolio.locustsurvey.model.Notification$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public pelnolio.locustsurvey.model.Notification$$Parcelable[] newArray(int size) {
      return new pelnolio.locustsurvey.model.Notification$$Parcelable[size];
    }
  }
  ;

  public Notification$$Parcelable(pelnolio.locustsurvey.model.Notification notification$$2) {
    notification$$0 = notification$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags) {
    pelnolio.locustsurvey.model.Notification$$Parcelable.write(notification$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(pelnolio.locustsurvey.model.Notification notification$$3, Parcel parcel$$4, int flags$$0, IdentityCollection identityMap$$0) {
    // An object already written in this pass is sent only as its key, so a repeated reference
    // costs one int and decodes to the same instance.
    int identity$$0 = identityMap$$0 . getKey(notification$$3);
    if (identity$$0 != -1) {
      parcel$$4 . writeInt(identity$$0);
    } else {
      parcel$$4 . writeInt(identityMap$$0 . put(notification$$3));
      // This field order must match read exactly. The parcel carries no field names, so reordering
      // or adding a field on one side shifts every later value.
      parcel$$4 . writeString(notification$$3 . createdAt);
      parcel$$4 . writeInt(notification$$3 . recipientId);
      parcel$$4 . writeInt(notification$$3 . id);
      parcel$$4 . writeString(notification$$3 . type);
      pelnolio.locustsurvey.model.Parameters$$Parcelable.write(notification$$3 . parameters, parcel$$4, flags$$0, identityMap$$0);
      // seen is written as 1 or 0. read treats only 1 as true, so a stray 2 would decode as false.
      parcel$$4 . writeInt(notification$$3 . seen ? 1: 0);
      parcel$$4 . writeString(notification$$3 . updatedAt);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public pelnolio.locustsurvey.model.Notification getParcel() {
    return notification$$0;
  }

  public static pelnolio.locustsurvey.model.Notification read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5 . readInt();
    // A known key means the stream points back to an earlier object. If that key is still only
    // reserved, the object is mid-construction, so the reference is a cycle and decoding stops
    // with an exception.
    if (identityMap$$1 . containsKey(identity$$1)) {
      if (identityMap$$1 . isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((pelnolio.locustsurvey.model.Notification) identityMap$$1 . get(identity$$1));
    } else {
      int key$$16 = identityMap$$1 . reserve();
      pelnolio.locustsurvey.model.Notification notification$$4 = new pelnolio.locustsurvey.model.Notification();
      identityMap$$1 . put(key$$16, notification$$4);
      notification$$4 . createdAt = parcel$$5 . readString();
      notification$$4 . recipientId = parcel$$5 . readInt();
      notification$$4 . id = parcel$$5 . readInt();
      notification$$4 . type = parcel$$5 . readString();
      notification$$4 . parameters = pelnolio.locustsurvey.model.Parameters$$Parcelable.read(parcel$$5, identityMap$$1);
      notification$$4 . seen = parcel$$5 . readInt() == 1;
      notification$$4 . updatedAt = parcel$$5 . readString();
      // The finished object is stored under the key taken from the stream, so later references
      // carrying that key return this same instance.
      identityMap$$1 . put(identity$$1, notification$$4);
      return notification$$4;
    }
  }
}
