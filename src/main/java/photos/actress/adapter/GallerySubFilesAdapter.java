/*
 * Lists the sub-albums of a folder and gates opening them behind a stored coin balance. Each bind
 * loads the album's thumbnail, shows its photo count and derives a readable title from the second
 * segment of its file path. On tap the balance stored under "APP_COINS" is read; with 3 or more
 * coins ImageGalleryActivity opens for that album, otherwise a non-cancelable dialog leads to
 * Helper.getCoins. No coins are deducted in this class.
 */
package photos.actress.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;

import photos.actress.R;
import photos.actress.activity.ImageGalleryActivity;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.StringExtrasForImage;
import photos.actress.model.ImageFileModel;
import photos.actress.ytVideo.utility.RecyclerViewAnimator;

@SuppressWarnings("FieldCanBeLocal")
public class GallerySubFilesAdapter extends RecyclerView.Adapter<GallerySubFilesAdapter.MyViewHolder> {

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

    private final List<ImageFileModel> imageFileModels;

    public GallerySubFilesAdapter(Activity activity, List<ImageFileModel> imageFileModels, RecyclerView mRecyclerView) {
        this.activity = activity;
        this.imageFileModels = imageFileModels;

        mAnimator = new RecyclerViewAnimator(mRecyclerView);
    }

    @NonNull
    @Override
    public GallerySubFilesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_file_sub_thumbnail, parent, false);
        mAnimator.onCreateViewHolder(itemView);

        return new GallerySubFilesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GallerySubFilesAdapter.MyViewHolder holder, int position) {

        // The click listener below captures this model, so a tap always refers to this row's
        // album.
        ImageFileModel imageFileModel = imageFileModels.get(position);

        // Load Title Image
        String imageLink = imageFileModel.getUrl();
        String imageFileIn = imageFileModel.getFile();

        String getReadyURL = StringExtrasForImage.imageUrl(imageFileIn, imageLink);
        // Only spaces are escaped here, e.g. "a b.jpg" becomes "a%20b.jpg"; other characters reach
        // Glide unchanged.
        String updatedURL = getReadyURL.replace(" ", "%20");

        Glide.with(activity)
                .load(updatedURL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(0.5f)
                .apply(Helper.defaultGlideView())
                .into(holder.thumbnail);

        holder.txCount.setText(imageFileModel.getCount() + " Photo(s)");
        // The file path needs at least one "/", since a path without one makes index 1 throw
        // ArrayIndexOutOfBoundsException; the part after the first slash has dashes turned into
        // spaces, e.g. "actress/red-carpet" gives "red carpet" before Helper.capitalizeString
        // formats it.
        String replaceFile = imageFileModel.getFile().split("/")[1].replace("-", " ");
        String removeExtraFile = Helper.capitalizeString(replaceFile);
        holder.txTitle.setText(removeExtraFile);

        holder.thumbnail.setOnClickListener(view -> {

            String imageFile = imageFileModel.getFile();

            // The balance is stored as a string defaulting to "0"; Integer.parseInt throws
            // NumberFormatException if it holds anything but an integer.
            String available_coins = HelpRemember.getString("APP_COINS", "0");


            // The threshold is inclusive: a balance of exactly 3 opens the album, 2 shows the
            // dialog. Request code 2 identifies this launch when the result returns to the
            // activity.
            if (Integer.parseInt(available_coins) >= 3) {
                Intent intent = new Intent(activity, ImageGalleryActivity.class);
                intent.putExtra("filename", imageFile);
                activity.startActivityForResult(intent, 2);
            } else {

                // The title is rebuilt the same way as at bind time, so the dialog names the album
                // the user sees.
                String replaceFile1 = imageFileModel.getFile().split("/")[1].replace("-", " ");
                String removeExtraFile1 = Helper.capitalizeString(replaceFile1);

                errorView(removeExtraFile1);
            }


        });


        mAnimator.onBindViewHolder(holder.itemView, position);
    }

    /**
     * Builds a modal dialog naming the album, with one button that closes it and starts the coin
     * flow; it cannot be dismissed by touching outside it or pressing back.
     */
    public void errorView(String album_name) {

        PrettyDialog pDialog = new PrettyDialog(activity);

        pDialog
                .setIcon(libs.mjn.prettydialog.R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red);

        pDialog.addButton(
                "GET COINS NOW",                            // button text
                R.color.pdlg_color_white,                   // button text color
                R.color.pdlg_color_green,                   // button background color
                () -> {
                    // Dismissed before Helper.getCoins runs, so the dialog is gone before whatever
                    // that call shows or starts.
                    pDialog.dismiss();
                    Helper.getCoins(activity);
                });

        pDialog
                .setTitle("SORRY")
                .setMessage("We need 3 coins to view '" + album_name + "' Album");

        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    public int getItemCount() {
        return imageFileModels.size();
    }
}
