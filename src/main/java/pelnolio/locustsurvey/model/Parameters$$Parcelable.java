/*
 * Converts a Parameters object to and from an Android Parcel. It either wraps one instance for
 * writeToParcel, or CREATOR decodes one with a new IdentityCollection. The static write and read
 * are also called directly by Notification$$Parcelable, which passes in its own collection so the
 * nested object shares that pass's identity keys.
 */
package pelnolio.locustsurvey.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Parameters$$Parcelable
    implements Parcelable, ParcelWrapper<pelnolio.locustsurvey.model.Parameters>
{

  private pelnolio.locustsurvey.model.Parameters parameters$$0;
  public static final Creator<pelnolio.locustsurvey.model.Parameters$$Parcelable> CREATOR = new Creator<pelnolio.locustsurvey.model.Parameters$$Parcelable>() {


    @Override
    public pelnolio.locustsurvey.model.Parameters$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new pelnolio.locustsurvey.model.Parameters$$Parcelable(pelnolio.locustsurvey.model.Parameters$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public pelnolio.locustsurvey.model.Parameters$$Parcelable[] newArray(int size) {
      return new pelnolio.locustsurvey.model.Parameters$$Parcelable[size];
    }
  }
  ;

  public Parameters$$Parcelable(pelnolio.locustsurvey.model.Parameters parameters$$2) {
    parameters$$0 = parameters$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags) {
    pelnolio.locustsurvey.model.Parameters$$Parcelable.write(parameters$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(pelnolio.locustsurvey.model.Parameters parameters$$3, Parcel parcel$$4, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written. Anything else is a back-reference, and only
    // its key is emitted.
    int identity$$0 = identityMap$$0 . getKey(parameters$$3);
    if (identity$$0 != -1) {
      parcel$$4 . writeInt(identity$$0);
    } else {
      parcel$$4 . writeInt(identityMap$$0 . put(parameters$$3));
      // The six fields are ints and strings only, with no nested objects, so nothing further is
      // delegated. read must consume them in this same order.
      parcel$$4 . writeInt(parameters$$3 . triggerId);
      parcel$$4 . writeInt(parameters$$3 . postId);
      parcel$$4 . writeString(parameters$$3 . title);
      parcel$$4 . writeString(parameters$$3 . body);
      parcel$$4 . writeString(parameters$$3 . type);
      parcel$$4 . writeInt(parameters$$3 . question_id);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public pelnolio.locustsurvey.model.Parameters getParcel() {
    return parameters$$0;
  }

  public static pelnolio.locustsurvey.model.Parameters read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5 . readInt();
    // A key already in the collection returns the earlier instance. A key that is still reserved
    // signals a reference loop, and decoding throws instead of recursing.
    if (identityMap$$1 . containsKey(identity$$1)) {
      if (identityMap$$1 . isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((pelnolio.locustsurvey.model.Parameters) identityMap$$1 . get(identity$$1));
    } else {
      int key$$16 = identityMap$$1 . reserve();
      pelnolio.locustsurvey.model.Parameters parameters$$4 = new pelnolio.locustsurvey.model.Parameters();
      identityMap$$1 . put(key$$16, parameters$$4);
      parameters$$4 . triggerId = parcel$$5 . readInt();
      parameters$$4 . postId = parcel$$5 . readInt();
      parameters$$4 . title = parcel$$5 . readString();
      parameters$$4 . body = parcel$$5 . readString();
      parameters$$4 . type = parcel$$5 . readString();
      parameters$$4 . question_id = parcel$$5 . readInt();
      // Registering the finished instance under the stream's key lets later back-references in the
      // same parcel resolve to it.
      identityMap$$1 . put(identity$$1, parameters$$4);
      return parameters$$4;
    }
  }
}
