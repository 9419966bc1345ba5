/*
 * Receives a broadcast and forwards it to an ImageUploadListener as a completed upload.
 */
package pelnolio.locustsurvey.chat.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ImageUploadBroadcast extends BroadcastReceiver {
    ImageUploadListener listener;
    Context mContext;

    public ImageUploadBroadcast(Context context, ImageUploadListener contextListener) {
        listener = contextListener;
        mContext = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intent extras are not read, so every broadcast reports true. A null listener throws
        // here.
        listener.onUploadCompleted(true);
    }
}
