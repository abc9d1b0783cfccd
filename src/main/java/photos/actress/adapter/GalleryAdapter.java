/*
 * Shows a grid of image thumbnails for one album and opens a full-screen viewer on tap. The
 * constructor keeps the activity, the album name and the image list, and wraps the RecyclerView in
 * a RecyclerViewAnimator that is handed every created and bound item view. Each bind builds the
 * image URL from the album name and the image's URL, loads it with Glide, and attaches a click
 * listener that sends the same URL plus an extension-free file name to ImageViewActivity.
 */
package photos.actress.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import photos.actress.funtions.StringExtrasForImage;
import photos.actress.model.ImageModel;
import photos.actress.ytVideo.utility.RecyclerViewAnimator;

@SuppressWarnings("FieldCanBeLocal")
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {

    private final Activity activity;
    private final RecyclerViewAnimator mAnimator;
    /**
     * Album name, passed as the first argument to StringExtrasForImage.imageUrl for every item.
     */
    private final String filename;
    /**
     * Holds the model of the most recent bind or tap; it is overwritten on every bind and every
     * click, so it does not stay tied to any one row.
     */
    ImageModel imageModel;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        private final CardView card_view;

        public MyViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            card_view = view.findViewById(R.id.card_view);
        }
    }

    private final List<ImageModel> imageModels;

    public GalleryAdapter(Activity activity, List<ImageModel> imageModels, String filename, RecyclerView mRecyclerView) {
        this.activity = activity;
        this.filename = filename;
        this.imageModels = imageModels;

        mAnimator = new RecyclerViewAnimator(mRecyclerView);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_thumbnail, parent, false);
        mAnimator.onCreateViewHolder(itemView);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        imageModel = imageModels.get(position);

        String imageModelUrl = imageModel.getUrl();
        // Spaces are escaped both in the raw URL and in the combined URL, so a space in either the
        // album name or the image path ends up as %20, e.g. "my pic.jpg" becomes "my%20pic.jpg".
        String serverPath = imageModelUrl.replace(" ", "%20");
        String updatedURl = StringExtrasForImage.imageUrl(filename, serverPath);
        String replaceImageUrl = updatedURl.replace(" ", "%20");

        Glide.with(activity)
                .load(replaceImageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(Helper.defaultGlideViewFull())
                .into(holder.thumbnail);


        // The listener captures the bind-time position and reads the model again at tap time, so
        // it uses whatever list entry sits at that index when clicked.
        holder.card_view.setOnClickListener(v -> {

            imageModel = imageModels.get(position);
            String imageModelUrl1 = imageModel.getUrl();
            String serverPath1 = imageModelUrl1.replace(" ", "%20");
            String extraString = StringExtrasForImage.imageUrl(filename, serverPath1);
            String fileName = imageModel.getUrl();

            try {

                // Each replace removes every occurrence of that extension anywhere in the name,
                // e.g. "beach.jpg" gives "beach"; ".jpeg" survives the earlier ".jpg" removal
                // because ".jpeg" does not contain ".jpg".
                fileName = fileName
                        .replace(".jpg", "")
                        .replace(".png", "")
                        .replace(".jpeg", "")
                        .replace(".gif", "")
                        .replace(".tiff", "");

            } catch (Exception e) {
                Log.d("Exception", e.toString());
                // Any exception while stripping extensions gives the viewer a fixed fallback name
                // instead of aborting the click.
                fileName = "Trisha";
            }

            Intent intent = new Intent(activity, ImageViewActivity.class);
            intent.putExtra("IMAGE_URL", extraString);
            intent.putExtra("FILE_NAME", fileName);

            // On API 23 and up the thumbnail is passed as a shared element under its current
            // transition name so the viewer can animate from it; older versions start the viewer
            // without that animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                Pair<View, String> pair = Pair.create(holder.thumbnail, ViewCompat.getTransitionName(holder.thumbnail));
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair);
                activity.startActivity(intent, options.toBundle());

            } else {
                activity.startActivity(intent);
            }

        });

        // Called after all binding so the animator receives the fully prepared item view for this
        // position.
        mAnimator.onBindViewHolder(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return imageModels.size();
    }
}
