/*
 * Shows the media attached to a survey being created as an editable strip. Each
 * `PostMediaModelData` entry gets a Glide-loaded preview, a play badge for videos, its
 * coordinates, and a delete button. A delete tap is reported to the listener rather than handled
 * here. The caller swaps in a new list through `setResult`.
 */
package pelnolio.locustsurvey.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.database.PostMediaModelData;
import pelnolio.locustsurvey.databinding.ItemAddImageBinding;
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner;

public class SurveyAddImageAdapter extends RecyclerView.Adapter<SurveyAddImageAdapter.ImageHolder> {

    private Context context;
    /**
     * Held by reference and replaced wholesale by setResult.
     */
    private List<PostMediaModelData> postMediaModelDataList;
    private CustomRecyclerItemClickListner customRecyclerItemClickListner;

    public SurveyAddImageAdapter(List<PostMediaModelData> postMediaModelDataList,
                                 CustomRecyclerItemClickListner customRecyclerItemClickListner) {
        this.postMediaModelDataList = postMediaModelDataList;
        this.customRecyclerItemClickListner = customRecyclerItemClickListner;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemAddImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_add_image, parent, false);
        return new ImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder imageHolder, int position) {

        PostMediaModelData singleItem = postMediaModelDataList.get(position);

        // Only fileType "Video" (any case) shows the badge; INVISIBLE keeps the layout stable for
        // other types.
        if (singleItem.fileType.equalsIgnoreCase("Video")) {
            imageHolder.binding.ivVideoPlay.setVisibility(View.VISIBLE);
        } else {
            imageHolder.binding.ivVideoPlay.setVisibility(View.INVISIBLE);
        }

        // Loads whatever mediaUrl holds; entries from the gallery adapter carry a local file path.
        Glide.with(context)
                .load(singleItem.mediaUrl)
                .into(imageHolder.binding.ivPhoto);

        // The position is read at click time, so it reflects moves since binding, while the record
        // is the one captured at bind.
        imageHolder.binding.ivDelete.setOnClickListener(view -> {
            if (customRecyclerItemClickListner != null) {
                customRecyclerItemClickListner.onDeleteClicked(imageHolder.getAdapterPosition(), singleItem);
            }
        });

        // A null, empty, or literal "null" latitude is shown as "0.0"; this covers the null
        // entries left when EXIF reading fails.
        if (singleItem.latitude == null || TextUtils.isEmpty(singleItem.latitude) || singleItem.latitude.equalsIgnoreCase("null")) {
            imageHolder.binding.tvLatitude.setText("0.0");
        } else {
            imageHolder.binding.tvLatitude.setText(singleItem.latitude);
        }

        if (singleItem.longitude == null || TextUtils.isEmpty(singleItem.longitude) || singleItem.longitude.equalsIgnoreCase("null")) {
            imageHolder.binding.tvLongitude.setText("0.0");
        } else {
            imageHolder.binding.tvLongitude.setText(singleItem.longitude);
        }

    }

    @Override
    public int getItemCount() {
        return postMediaModelDataList.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {

        ItemAddImageBinding binding;

        public ImageHolder(@NonNull ItemAddImageBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Replaces the list and redraws every row; the previous list is no longer referenced.
     */
    public void setResult(List<PostMediaModelData> postMediaModelDataList) {
        this.postMediaModelDataList = postMediaModelDataList;
        notifyDataSetChanged();
    }

}
