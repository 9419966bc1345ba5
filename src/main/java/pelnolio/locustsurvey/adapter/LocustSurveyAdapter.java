/*
 * Lists stored locust surveys, one row per `LocustSurveyTable` record. Each row shows the
 * location, country and date with localized label prefixes, plus an icon that reflects the
 * record's `isOnline` flag. A row tap is forwarded to the click listener together with the record.
 */
package pelnolio.locustsurvey.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.databinding.ItemLocustSurveyBinding;
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner;

public class LocustSurveyAdapter extends RecyclerView.Adapter<LocustSurveyAdapter.Holder> {

    /**
     * Captured in `onCreateViewHolder`; binding uses it to look up the localized label prefixes.
     */
    private Context context;
    private List<LocustSurveyTable> locustSurveyList;
    private CustomRecyclerItemClickListner customRecyclerItemClickListner;

    public LocustSurveyAdapter(CustomRecyclerItemClickListner customRecyclerItemClickListner,
                               List<LocustSurveyTable> locustSurveyList) {

        this.locustSurveyList = locustSurveyList;
        this.customRecyclerItemClickListner = customRecyclerItemClickListner;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemLocustSurveyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_locust_survey, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        LocustSurveyTable singleItem = locustSurveyList.get(position);

        // Each label reads as the localized prefix, then " : ", then the field value; for example,
        // "Location : <locationName>".
        holder.binding.tvLocationName.setText(context.getResources().getString(R.string.location) + " : " + singleItem.locationName);
        holder.binding.tvCountryName.setText(context.getResources().getString(R.string.country) + " : " + singleItem.country);
        holder.binding.tvSurveyDate.setText(context.getResources().getString(R.string.date) + " : " + singleItem.locustDate);

        // Passes the position captured at this bind along with the record itself.
        holder.binding.llMain.setOnClickListener(view -> {
            if (customRecyclerItemClickListner != null) {
                customRecyclerItemClickListner.onItemClicked(position, singleItem);
            }
        });

        AppCompatImageView ivSync = holder.binding.ivSync;

        //Setting the synced and not synced icon.
        if (singleItem.isOnline) {
            ivSync.setImageResource(R.drawable.ic_synced);
            // The icon and its tint are both reset on every bind, so a recycled row never keeps
            // the previous record's sync color.
            ImageViewCompat.setImageTintList(ivSync, ColorStateList.valueOf(ivSync.getResources().getColor(R.color.colorPrimaryDark)));
        } else {
            ivSync.setImageResource(R.drawable.ic_not_synced);
            ImageViewCompat.setImageTintList(ivSync, ColorStateList.valueOf(ivSync.getResources().getColor(R.color.npp_red)));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list stored by reference in the constructor, so edits the caller makes appear
        // once the adapter is notified.
        return locustSurveyList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        ItemLocustSurveyBinding binding;

        public Holder(ItemLocustSurveyBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
