/*
 * Shows a saved survey's media read-only: a Glide preview, a video badge and coordinates per
 * entry, with the delete button hidden. Tapping the item and tapping its location area each raise
 * a separate listener callback. Each callback carries the bound position and the
 * `PostMediaModelData` record.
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
import pelnolio.locustsurvey.databinding.ItemDetailImageBinding;
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner;

public class SurveyDetailsImageAdapter extends RecyclerView.Adapter<SurveyDetailsImageAdapter.ImageHolder> {

    private Context context;
    private List<PostMediaModelData> postMediaModelDataList;
    private CustomRecyclerItemClickListner customRecyclerItemClickListner;

    public SurveyDetailsImageAdapter(List<PostMediaModelData> postMediaModelDataList,
                                     CustomRecyclerItemClickListner customRecyclerItemClickListner) {
        this.postMediaModelDataList = postMediaModelDataList;
        this.customRecyclerItemClickListner = customRecyclerItemClickListner;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemDetailImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_detail_image, parent, false);
        return new ImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder imageHolder, int position) {

        // Sizes the photo to its container by copying the container's raw layout values, which may
        // be size constants such as MATCH_PARENT rather than pixel counts.
        ViewGroup.LayoutParams params = imageHolder.binding.ivPhoto.getLayoutParams();
        ViewGroup.LayoutParams llmain = imageHolder.binding.llMain.getLayoutParams();

        params.height = llmain.height;
        params.width = llmain.width;

        imageHolder.binding.ivPhoto.setLayoutParams(params);

        PostMediaModelData singleItem = postMediaModelDataList.get(position);

        if (singleItem.fileType.equalsIgnoreCase("Video")) {
            imageHolder.binding.ivVideoPlay.setVisibility(View.VISIBLE);
        } else {
            imageHolder.binding.ivVideoPlay.setVisibility(View.INVISIBLE);
        }

        Glide.with(context)
                .load(singleItem.mediaUrl)
                .into(imageHolder.binding.ivPhoto);

        // GONE removes the delete button and its space, since this view does not edit media.
        imageHolder.binding.ivDelete.setVisibility(View.GONE);

        // Passes the position captured at this bind, not one read at click time.
        imageHolder.binding.llMain.setOnClickListener(view -> {
            if (customRecyclerItemClickListner != null) {
                customRecyclerItemClickListner.onItemClicked(position, singleItem);
            }
        });

        // Sends the tapped location view along with the record, with an empty string as the final
        // value.
        imageHolder.binding.rlLocation.setOnClickListener(view -> {
            if (customRecyclerItemClickListner != null) {
                customRecyclerItemClickListner.onItemClickedWithValues(imageHolder.binding.rlLocation, position, singleItem, "");
            }
        });

        // Missing, empty, or literal "null" coordinates are shown as "0.0", the same fallback the
        // add-image strip uses.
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
        // Counts the list passed to the constructor; this adapter has no method for replacing it.
        return postMediaModelDataList.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {

        ItemDetailImageBinding binding;

        public ImageHolder(@NonNull ItemDetailImageBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
