/*
 * Shows device gallery media as a grid led by a camera tile, and keeps a caller-supplied selection
 * list in step with the tile checkboxes. Binding reads `galleryImageList` with a one-slot offset,
 * because adapter position 0 is the camera tile. Ticking a checkbox builds a `PostMediaModelData`
 * for the tile and appends it to `postMediaModelDataList`. Unticking removes the entry whose
 * `mediaUrl` matches the tile's path. Location comes from EXIF GPS tags for images and from
 * container metadata for anything else. The result is stored as decimal-degree strings rounded to
 * six places, or "0.0" when absent.
 */
package pelnolio.locustsurvey.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.database.PostMediaModelData;
import pelnolio.locustsurvey.databinding.ItemCustomGalleryBinding;
import pelnolio.locustsurvey.interfaces.CustomGalleryClick;
import pelnolio.locustsurvey.model.GalleryData;

public class CustomGalleryAdapter extends RecyclerView.Adapter<CustomGalleryAdapter.ImagesHolder> {

    /**
     * Captured in `onCreateViewHolder` and used by Glide during binding, so it is null until the
     * first holder is created.
     */
    private Context context;
    /**
     * Shared with the caller and read by every checkbox click, so it must be assigned before any
     * tile can be ticked; the adapter itself never creates it.
     */
    public ArrayList<PostMediaModelData> postMediaModelDataList;
    /**
     * Gallery entries; adapter position p maps to index p - 1 because position 0 is the camera
     * tile.
     */
    private ArrayList<GalleryData> galleryImageList;
    private CustomGalleryClick customGalleryitemClick;

    public CustomGalleryAdapter(ArrayList<GalleryData> galleryImageList,
                                CustomGalleryClick customGalleryitemClick) {
        this.galleryImageList = galleryImageList;
        this.customGalleryitemClick = customGalleryitemClick;
    }

    @NonNull
    @Override
    public ImagesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemCustomGalleryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_custom_gallery, parent, false);
        return new ImagesHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImagesHolder imagesHolder, int position) {

        // The camera tile shows a fixed icon and hides both the checkbox and the play badge;
        // INVISIBLE keeps their layout space.
        if (position == 0) {
            imagesHolder.binding.ivPhoto.setImageResource(R.drawable.ic_camera);
            imagesHolder.binding.cbSelImg.setVisibility(View.INVISIBLE);
            imagesHolder.binding.ivVideoPlay.setVisibility(View.INVISIBLE);
        }
        if (position > 0) {

            String thumnailImagePath = galleryImageList.get(position - 1).thumnailImagePath;
            // Only a fileType of "Image" (any case) is treated as a photo; every other type gets
            // the play badge, and only when the file exists on disk.
            if (galleryImageList.get(position - 1).fileType.equalsIgnoreCase("Image")) {
                if (thumnailImagePath != null) {
                    Glide.with(context)
                            .load(thumnailImagePath)
                            .into(imagesHolder.binding.ivPhoto);
                    imagesHolder.binding.ivVideoPlay.setVisibility(View.INVISIBLE);
                }

            } else {
                if (thumnailImagePath != null && new File(thumnailImagePath).exists()) {
                    Glide.with(context)
                            .load(thumnailImagePath)
                            .into(imagesHolder.binding.ivPhoto);
                    imagesHolder.binding.ivVideoPlay.setVisibility(View.VISIBLE);
                }

            }

            // The checkbox is driven from the model's flag on every bind, so a recycled view shows
            // the selection of its new item.
            imagesHolder.binding.cbSelImg.setVisibility(View.VISIBLE);
            imagesHolder.binding.cbSelImg.setChecked(galleryImageList.get(position - 1).isImageSelected);

        }

    }

    public class ImagesHolder extends RecyclerView.ViewHolder {
        ItemCustomGalleryBinding binding;

        public ImagesHolder(ItemCustomGalleryBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // Every tile, the camera tile included, fires the same no-argument callback, so the
            // click carries no position.
            itemView.ivPhoto.setOnClickListener(view -> {
                if (customGalleryitemClick != null) {
                    customGalleryitemClick.onItemClick();
                }
            });

            itemView.cbSelImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Uses the same p - 1 mapping; the checkbox is invisible on position 0, so
                    // this handler is reached only for gallery tiles.
                    GalleryData galleryImageData = galleryImageList.get(getAdapterPosition() - 1);
                    boolean selectedImage = itemView.cbSelImg.isChecked();

                    // By the time this runs the checkbox has already toggled, so false means the
                    // user just unticked the tile.
                    if (!selectedImage) {

                        galleryImageData.isImageSelected = false;

                        int deleteImg = -1;

                        // Finds the first selection entry whose mediaUrl equals the tile path,
                        // ignoring case.
                        for (int i = 0; i < postMediaModelDataList.size(); i++) {
                            if (postMediaModelDataList.get(i).mediaUrl.equalsIgnoreCase(galleryImageData.thumnailImagePath)) {
                                deleteImg = i;
                                break;
                            }
                        }

                        postMediaModelDataList.remove(deleteImg);

                    } else if (postMediaModelDataList.size() <= 9) {

                        // Adding is allowed only while the list holds at most 9 entries, capping
                        // it at 10; with 10 entries the else branch unticks the box and nothing is
                        // added.
                        galleryImageData.isImageSelected = true;
                        setDataToSelectedDataList(galleryImageData);

                    } else {
                        // Reverts the tick the click just made, because the selection is full.
                        itemView.cbSelImg.setChecked(false);
                    }
                }


                private void setDataToSelectedDataList(GalleryData galleryImageData) {

                    if (galleryImageData.fileType.equalsIgnoreCase("Image") && postMediaModelDataList.size() <= 9) {

                        PostMediaModelData postMediaModelData = new PostMediaModelData();
                        postMediaModelData.fileType = "Image";
                        postMediaModelData.mediaUrl = galleryImageData.thumnailImagePath;
                        // Uses the low 32 bits of the current millisecond time, made non-negative,
                        // so two entries created in the same millisecond share an id.
                        postMediaModelData.uniqueId = Math.abs((int) System.currentTimeMillis());
                        // The EXIF lookup runs once per coordinate, so the file is read twice.
                        postMediaModelData.latitude = getImageLatLng(galleryImageData.thumnailImagePath)[0];
                        postMediaModelData.longitude = getImageLatLng(galleryImageData.thumnailImagePath)[1];
                        // An ISO-8601 instant in UTC, ending in "Z".
                        postMediaModelData.createdDate = DateTimeFormatter.ISO_INSTANT.format(ZonedDateTime.now(ZoneOffset.UTC));

                        postMediaModelDataList.add(postMediaModelData);

                    } else {
                        PostMediaModelData postMediaModelData = new PostMediaModelData();
                        postMediaModelData.fileType = "Video";
                        postMediaModelData.uniqueId = Math.abs((int) System.currentTimeMillis());
                        postMediaModelData.mediaUrl = galleryImageData.thumnailImagePath;
                        postMediaModelData.latitude = getVideoLatLng(galleryImageData.thumnailImagePath)[0];
                        postMediaModelData.longitude = getVideoLatLng(galleryImageData.thumnailImagePath)[1];
                        postMediaModelData.createdDate = DateTimeFormatter.ISO_INSTANT.format(ZonedDateTime.now(ZoneOffset.UTC));

                        postMediaModelDataList.add(postMediaModelData);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the camera tile, so an empty gallery still shows a single item.
        return galleryImageList.size() + 1;

    }

    /**
     * Reads the container location string and splits it on "+". For example, "+12.5+45.25/" splits
     * into ["", "12.5", "45.25/"]; the trailing "/" is stripped, giving 12.5 and 45.25.
     */
    private String[] getVideoLatLng(String path) {

        String[] latlng = new String[2];

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(path);

        String latLngOfVideo = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
        try {
            // The retriever is released before parsing; a failure on release is only logged.
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing value, the literal text "null", or fewer than three split parts all give "0.0"
        // for both coordinates.
        if (latLngOfVideo != null && !latLngOfVideo.equalsIgnoreCase("null")) {

            String[] latlonArr = latLngOfVideo.split("\\+");

            if (latlonArr.length > 2) {
                String strLatitude = latlonArr[1];
                String strLongitude = latlonArr[2].replace("/", "");
                // Rounds to six decimals: 12.3456789 becomes 12345678.9 after scaling, rounds to
                // 12345679, and scales back to 12.345679.
                latlng[0] = String.valueOf(Math.round(Double.parseDouble(strLatitude) * 1000000.0) / 1000000.0);
                latlng[1] = String.valueOf(Math.round(Double.parseDouble(strLongitude) * 1000000.0) / 1000000.0);
            } else {
                latlng[0] = "0.0";
                latlng[1] = "0.0";
            }

        } else {
            latlng[0] = "0.0";
            latlng[1] = "0.0";
        }
        return latlng;
    }

    /**
     * All four GPS tags are needed. A reference of "N" or "E" keeps the value positive, and any
     * other reference negates it. On an IOException both entries stay null.
     */
    private String[] getImageLatLng(String path) {

        String[] latlng = new String[2];
        try {

            ExifInterface exifInterface = new ExifInterface(path);

            String latitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String latitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String longitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String longitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);

            if (latitude != null && latitudeRef != null && longitude != null && longitudeRef != null) {

                if (latitudeRef.equals("N")) {
                    // convertToDegree returns a float, so precision is already limited to float
                    // before the six-decimal rounding.
                    latlng[0] = String.valueOf(Math.round(Double.parseDouble(String.valueOf(convertToDegree(latitude))) * 1000000.0) / 1000000.0);
                } else {
                    latlng[0] = String.valueOf(Math.round(Double.parseDouble(String.valueOf(0.0f - convertToDegree(latitude))) * 1000000.0) / 1000000.0);
                }

                if (longitudeRef.equals("E")) {
                    latlng[1] = String.valueOf(Math.round(Double.parseDouble(String.valueOf(convertToDegree(longitude))) * 1000000.0) / 1000000.0);
                } else {
                    latlng[1] = String.valueOf(Math.round(Double.parseDouble(String.valueOf(0.0f - convertToDegree(longitude))) * 1000000.0) / 1000000.0);
                }

            } else {
                latlng[0] = "0.0";
                latlng[1] = "0.0";
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return latlng;

    }

    /**
     * Parses an EXIF rational triple such as "12/1,30/1,36/1" into 12 + 30/60 + 36/3600 = 12.51
     * degrees.
     */
    private Float convertToDegree(String stringDMS) {
        float result;
        String[] DMS = stringDMS.split(",", 3);

        String[] stringD = DMS[0].split("/", 2);
        Double d0 = Double.valueOf(stringD[0]);
        Double d1 = Double.valueOf(stringD[1]);
        Double degrees = d0 / d1;

        String[] stringM = DMS[1].split("/", 2);
        Double m0 = Double.valueOf(stringM[0]);
        Double m1 = Double.valueOf(stringM[1]);
        Double minutes = m0 / m1;

        String[] stringS = DMS[2].split("/", 2);
        Double s0 = Double.valueOf(stringS[0]);
        Double s1 = Double.valueOf(stringS[1]);
        Double seconds = s0 / s1;

        result = (float) (degrees + (minutes / 60) + (seconds / 3600));

        return result;
    }

}
