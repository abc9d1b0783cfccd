/*
 * Binds a list of image URL strings to grid cards. Each cell loads its image with Glide, shows the
 * last path segment as a label, and on tap opens ImageViewActivity with the URL and a file name
 * without its extension. The list is held by reference, so the owning activity changes it and
 * calls notifyDataSetChanged. A RecyclerViewAnimator receives every item view as it is created and
 * bound.
 */
package photos.actress.google;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import photos.actress.funtions.StringExtrasForImage;
import photos.actress.ytVideo.utility.RecyclerViewAnimator;

public class GoogleImagesSearchAdapter extends RecyclerView.Adapter<GoogleImagesSearchAdapter.MyViewHolder> {

    private final Activity activity;
    /**
     * The caller's list instance, not a copy; its size drives getItemCount.
     */
    List<String> googleImageDetailsModelList;
    private final RecyclerViewAnimator mAnimator;
    /**
     * Overwritten on every bind and click, so it only holds the last URL touched.
     */
    String currentImageUrl;

    public GoogleImagesSearchAdapter(Activity activity, List<String> googleImageDetailsModelList,
                                     RecyclerView recyclerView) {
        this.activity = activity;
        this.googleImageDetailsModelList = googleImageDetailsModelList;

        // The animator is tied to the RecyclerView passed in and is called from both
        // onCreateViewHolder and onBindViewHolder.
        mAnimator = new RecyclerViewAnimator(recyclerView);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        CardView card_view;

        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
            textView = view.findViewById(R.id.img_name);
            card_view = view.findViewById(R.id.card_view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_grid_item, parent, false);

        mAnimator.onCreateViewHolder(itemView);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The label is the text after the last "/", e.g. "a/b/my pic.jpg" gives "my pic.jpg".
        currentImageUrl = googleImageDetailsModelList.get(position);
        String[] removeOnly = currentImageUrl.split("/");

        String baseUrl = StringExtrasForImage.imageUrlBase(currentImageUrl);
        // Spaces are encoded as %20 after StringExtrasForImage builds the base URL.
        baseUrl = baseUrl.replace(" ", "%20");
        // The final copy lets the click handler pass the same encoded URL that Glide loaded.
        final String finalBaseUrl = baseUrl;

        Glide.with(activity).load(baseUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(Helper.defaultGlideViewFull())
                .into(holder.imageView);

        holder.textView.setText(removeOnly[removeOnly.length - 1]);

        holder.card_view.setOnClickListener(view -> {
            // Uses the position captured at bind time to read the URL again from the list.
            currentImageUrl = googleImageDetailsModelList.get(position);
            String[] removeOnly1 = currentImageUrl.split("/");

            String fileName = removeOnly1[removeOnly1.length - 1];

            try {
                // Each replace removes that suffix wherever it appears, e.g. "cat.png" becomes
                // "cat".
                fileName = fileName.replace(".jpg", "");
                fileName = fileName.replace(".png", "");
                fileName = fileName.replace(".jpeg", "");
                fileName = fileName.replace(".gif", "");
                fileName = fileName.replace(".tiff", "");
            } catch (Exception e) {
                Log.d("Exception", e.toString());
            }

            Intent imageActivity = new Intent(activity, ImageViewActivity.class);
            imageActivity.putExtra("IMAGE_URL", finalBaseUrl);
            imageActivity.putExtra("FILE_NAME", fileName);

            // On API 23 and above the image view is shared with the new activity under its
            // transition name; older versions start it without the animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                Pair<View, String> p1 = Pair.<View, String>create(holder.imageView, ViewCompat.getTransitionName(holder.imageView));
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(activity, p1);
                activity.startActivity(imageActivity, optionsCompat.toBundle());
            } else {
                activity.startActivity(imageActivity);
            }
        });

        mAnimator.onBindViewHolder(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return googleImageDetailsModelList.size();
    }
}
