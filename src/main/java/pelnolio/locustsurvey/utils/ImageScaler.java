/*
 * Shrinks a picture, given by content Uri, to a target width and saves it as a JPEG in the app's
 * private images folder with some EXIF data kept. scaleImage decodes the stream, center-crops the
 * bitmap to the new size and writes the file. It then reopens the source and copies location and
 * time tags into the new file through copyExifData. Any IOException or OutOfMemoryError is sent to
 * Crashlytics, and the input Uri is returned unchanged in its place.
 */
package pelnolio.locustsurvey.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageScaler {

    public Uri scaleImage(Context context, int bitmapSize, Uri imageUri) {
        SimpleLogKt.logDebug(this, "scaling image");
        SimpleLogKt.logDebug(this, "scaling " + imageUri.toString() + " to width: " + bitmapSize);
        try {
            Bitmap bitmap;
            BitmapFactory.Options options = new BitmapFactory.Options();
            try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                // decodeStream also fills options.outWidth and outHeight with the source size,
                // which the height calculation below reads.
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // decodeStream returns null for data it cannot decode; this is turned into an
            // IOException, so the catch returns the original Uri.
            if (bitmap == null) {
                throw new IOException("Could not decode " + imageUri);
            }
            bitmap.getWidth();
            // The height keeps the source aspect ratio for the requested width, with integer
            // division truncating; e.g. a 4000x3000 source with bitmapSize 1024 gives
            // 1024*3000/4000 = 768, so the result is 1024x768.
            int newHeight = (bitmapSize * options.outHeight / options.outWidth);
            int newWidth = bitmapSize;
            String finalFileName = imageUri.getLastPathSegment();

            // Because the target has the source's ratio, centerCrop mostly scales, with little or
            // nothing cut off.
            bitmap = TransformationUtils.centerCrop(new LruBitmapPool(1), bitmap, newWidth, newHeight);
            context.getExternalCacheDir();
            // Only the text ".png" is replaced; any other name is kept as it is, even though the
            // bytes written are JPEG.
            String jpegFileName = finalFileName.replace(".png", ".jpg");
            File mediaStorageDir = new File(context.getFilesDir().toString()
                    + "/images/");
            mediaStorageDir.mkdirs();
            // The file is named after the Uri's last path segment, so scaling a second image with
            // the same name overwrites the earlier file.
            File scaledImageFile = new File(mediaStorageDir, jpegFileName);
            SimpleLogKt.logDebug(this, "creating new image: " + scaledImageFile.toString());
            FileOutputStream out = new FileOutputStream(scaledImageFile);
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            out.close();
            // EXIF is read from a fresh stream because the first one closed after decoding; the
            // compressed JPEG holds no source tags until they are copied below.
            ExifInterface source;
            try (InputStream exifIn = context.getContentResolver().openInputStream(imageUri)) {
                source = new ExifInterface(exifIn);
            }
            ExifInterface destination = new ExifInterface(scaledImageFile);
            // getLatLong returns null when the source has no usable GPS data, and then no location
            // is written.
            double[] coordinates = source.getLatLong();
            if (coordinates != null) {
                destination.setLatLong(coordinates[0], coordinates[1]);
            }
            copyExifData(source, destination, ExifInterface.TAG_DATETIME);
            copyExifData(source, destination, ExifInterface.TAG_DATETIME_DIGITIZED);
            copyExifData(source, destination, ExifInterface.TAG_DATETIME_ORIGINAL);
            copyExifData(source, destination, ExifInterface.TAG_OFFSET_TIME_ORIGINAL);
            copyExifData(source, destination, ExifInterface.TAG_GPS_LATITUDE);
            copyExifData(source, destination, ExifInterface.TAG_GPS_LONGITUDE);
            // The copied attributes reach the file only when saveAttributes runs; without it they
            // are lost.
            destination.saveAttributes();
            return Uri.fromFile(scaledImageFile);
        } catch (IOException | OutOfMemoryError e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return imageUri;
        }
    }

    /**
     * Copies one tag as its raw string value from the source to the destination.
     */
    private void copyExifData(ExifInterface source, ExifInterface destination, String tag) {
        String attributeValue = source.getAttribute(tag);
        SimpleLogKt.logDebug(this, "copying exif attribute " + tag + " value " + attributeValue);
        destination.setAttribute(tag, attributeValue);
    }

}
