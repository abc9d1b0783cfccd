/*
 * Lists image folders with a thumbnail, title and photo count, and filters them by folder name.
 * imageFileModels is the list currently shown while filterList keeps the full list given to the
 * constructor; CustomFilter searches filterList, and publishResults swaps the shown list and
 * redraws. Tapping a thumbnail opens ImageGallerySubFilesActivity for that folder using
 * MainActivity's request code, so the result comes back to the hosting activity's
 * onActivityResult.
 */
package photos.actress.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

import photos.actress.MainActivity;
import photos.actress.R;
import photos.actress.activity.ImageGallerySubFilesActivity;
import photos.actress.funtions.Helper;
import photos.actress.funtions.StringExtrasForImage;
import photos.actress.model.ImageFileModel;
import photos.actress.ytVideo.utility.RecyclerViewAnimator;

public class GalleryFilesAdapter extends RecyclerView.Adapter<GalleryFilesAdapter.MyViewHolder> implements Filterable {

    private final Activity activity;
    private final RecyclerViewAnimator mAnimator;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txTitle, txCount;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);

            thumbnail = view.findViewById(R.id.thumbnail);
            txTitle = view.findViewById(R.id.txTitle);
            txCount = view.findViewById(R.id.txCount);
        }
    }

    /**
     * Shown list; starts as the same object as filterList and is replaced after each filter run,
     * so positions and the item count refer to it.
     */
    private List<ImageFileModel> imageFileModels;
    /**
     * Full, unfiltered list that every search runs against, which is why clearing the query brings
     * back every folder.
     */
    List<ImageFileModel> filterList;
    CustomFilter filter;

    public GalleryFilesAdapter(Activity activity, List<ImageFileModel> imageFileModels, RecyclerView mRecyclerView) {
        this.activity = activity;
        this.imageFileModels = imageFileModels;
        this.filterList = imageFileModels;

        mAnimator = new RecyclerViewAnimator(mRecyclerView);
    }

    @NonNull
    @Override
    public GalleryFilesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_file_thumbnail, parent, false);
        mAnimator.onCreateViewHolder(itemView);

        return new GalleryFilesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryFilesAdapter.MyViewHolder holder, int position) {

        final ImageFileModel imageFileModel = imageFileModels.get(position);

        String imageLink = imageFileModel.getUrl();
        String imageFileIn = imageFileModel.getFile();

        String imageUrl = StringExtrasForImage.imageUrl(imageFileIn, imageLink);
        // Uri.encode escapes every character outside the allowed set, such as non-ASCII letters;
        // keeping "%" in that set stops the %20 produced for spaces from being encoded again into
        // %2520.
        String encodedImageUrl = Uri.encode(imageUrl.replace(" ", "%20"), "@#&=*+-_.,:!?()/~'%");

        Glide.with(activity)
                .load(encodedImageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(0.5f)
                .apply(Helper.defaultGlideView())
                .into(holder.thumbnail);

        // The count is joined to a fixed suffix, e.g. 12 shows "12 Photo(s)".
        holder.txCount.setText(imageFileModel.getCount() + " Photo(s)");
        holder.txTitle.setText(imageFileModel.getFile());

        holder.thumbnail.setOnClickListener(view -> {

            // Uses the model captured at bind time, so the tap opens the folder shown in this row
            // even after the list has been filtered.
            String imageFile = imageFileModel.getFile();
            Intent intent = new Intent(activity, ImageGallerySubFilesActivity.class);
            intent.putExtra("filename", imageFile);
            activity.startActivityForResult(intent, MainActivity.FILES_ACTIVITY_REQUEST_CODE);
        });

        mAnimator.onBindViewHolder(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return imageFileModels.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily on first request and reused for every later query.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A non-empty query does a case-insensitive substring match on the folder name by
            // upper-casing both sides, e.g. "sea" matches "Seaside" and "OVERSEAS".
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<ImageFileModel> filters = new ArrayList<>();

                for (int i = 0; i < filterList.size(); i++) {

                    if (filterList.get(i).getFile().toUpperCase().contains(constraint)) {
                        // Matches are copied into new model objects rather than sharing the
                        // instances held in filterList.
                        filters.add(new ImageFileModel(filterList.get(i).getFile(), filterList.get(i).getUrl(), filterList.get(i).getCount()));
                    }
                }
                results.count = filters.size();
                results.values = filters;
            } else {
                // A null or empty query returns the original list object itself, restoring the
                // full view.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering; results.values is cast to ArrayList,
            // replaces the shown list, and notifyDataSetChanged redraws every row against it.
            imageFileModels = (ArrayList<ImageFileModel>) results.values;
            notifyDataSetChanged();

        }
    }
}
