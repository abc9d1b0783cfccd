/*
 * Binds each image result to a grid card: it loads the image from its link with Glide, shows its
 * title, and opens ImageViewActivity with the link and title when the card is tapped. It reads the
 * same list object the activity fills, so it shows new pages as soon as the activity notifies it.
 * RecyclerViewAnimator is called when each cell is created and when it is bound.
 */
package photos.actress.google;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import photos.actress.R;
import photos.actress.activity.ImageViewActivity;
import photos.actress.funtions.Helper;
import photos.actress.google.model.GoogleImageDetailsModel;
import photos.actress.ytVideo.utility.RecyclerViewAnimator;

public class GoogleImagesAdapter extends RecyclerView.Adapter<GoogleImagesAdapter.MyViewHolder> {

    /**
     * Same list instance the activity appends to; the constructor stores the reference without
     * copying.
     */
    List<GoogleImageDetailsModel> googleImageDetailsModelList;
    private final Activity activity;

    private final RecyclerViewAnimator mAnimator;

    public GoogleImagesAdapter(Activity activity, List<GoogleImageDetailsModel> googleImageDetailsModelList, RecyclerView recyclerView) {
        this.activity = activity;
        this.googleImageDetailsModelList = googleImageDetailsModelList;
        mAnimator = new RecyclerViewAnimator(recyclerView);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_grid_item, parent, false);
        mAnimator.onCreateViewHolder(view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // model is a shared field that each bind overwrites, so the click handler below reads the
        // item again by position.
        model = googleImageDetailsModelList.get(position);

        Glide.with(activity)
                .load(model.getLink())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(Helper.defaultGlideViewFull())
                .into(holder.imageView);


        holder.textView.setText(model.getHtmlTitle());

        holder.card_view.setOnClickListener(v -> {
            // position is the index at bind time, which stays valid here because the list only
            // grows by appending.
            model = googleImageDetailsModelList.get(position);
            Intent goToNext = new Intent(activity, ImageViewActivity.class);
            goToNext.putExtra("IMAGE_URL", model.getLink());
            goToNext.putExtra("FILE_NAME", model.getTitle());
            // From API 23 the image view is passed as a shared element under its transition name;
            // older versions start the activity without a transition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Pair<View, String> pair = Pair.create(holder.imageView, ViewCompat.getTransitionName(holder.imageView));
                @SuppressWarnings("unchecked") ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair);
                activity.startActivity(goToNext, activityOptions.toBundle());
            } else {
                activity.startActivity(goToNext);
            }
        });

        mAnimator.onBindViewHolder(holder.itemView, position);

    }

    @Override
    public int getItemCount() {
        return googleImageDetailsModelList.size();
    }

    /**
     * Holds the item from the most recent bind or click; it is not tied to any single cell.
     */
    GoogleImageDetailsModel model;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        CardView card_view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.img_name);
            card_view = itemView.findViewById(R.id.card_view);
        }
    }
}
