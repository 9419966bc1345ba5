package pelnolio.locustsurvey.utils.mediahelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Decodes and scales images to a target size, either cropping to fill it or fitting inside it.
 */
public class ScalingUtilities {

    public enum ScalingLogic {
        CROP, FIT
    }

    /**
     * Decodes the file at the largest power-of-two reduction that still covers the target size.
     */
    public static Bitmap decodeResource(String path, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= dstWidth
                && options.outHeight / (options.inSampleSize * 2) >= dstHeight) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap createScaledBitmap(Bitmap unscaledBitmap, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        Rect src = srcRect(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), dstWidth, dstHeight, scalingLogic);
        Rect dst = dstRect(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), dstWidth, dstHeight, scalingLogic);
        Bitmap scaled = Bitmap.createBitmap(dst.width(), dst.height(), Bitmap.Config.ARGB_8888);
        new Canvas(scaled).drawBitmap(unscaledBitmap, src, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaled;
    }

    /** CROP takes the centre part of the source that has the target's aspect ratio. */
    private static Rect srcRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        if (scalingLogic == ScalingLogic.CROP) {
            float srcAspect = (float) srcWidth / srcHeight;
            float dstAspect = (float) dstWidth / dstHeight;
            if (srcAspect > dstAspect) {
                int width = (int) (srcHeight * dstAspect);
                int left = (srcWidth - width) / 2;
                return new Rect(left, 0, left + width, srcHeight);
            }
            int height = (int) (srcWidth / dstAspect);
            int top = (srcHeight - height) / 2;
            return new Rect(0, top, srcWidth, top + height);
        }
        return new Rect(0, 0, srcWidth, srcHeight);
    }

    /** FIT keeps the source's aspect ratio inside the target size. */
    private static Rect dstRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        if (scalingLogic == ScalingLogic.FIT) {
            float srcAspect = (float) srcWidth / srcHeight;
            float dstAspect = (float) dstWidth / dstHeight;
            if (srcAspect > dstAspect) {
                return new Rect(0, 0, dstWidth, (int) (dstWidth / srcAspect));
            }
            return new Rect(0, 0, (int) (dstHeight * srcAspect), dstHeight);
        }
        return new Rect(0, 0, dstWidth, dstHeight);
    }
}
