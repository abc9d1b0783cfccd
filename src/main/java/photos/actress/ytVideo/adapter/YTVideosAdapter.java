/*
 * Binds search results to RecyclerView rows. Each row shows a title and a thumbnail loaded with
 * Glide, and a tap opens YTDetailsVideoActivity when at least 3 coins are stored, or shows a
 * dialog that leads to getting coins. The list is the caller's own object, so whoever adds or
 * clears items must call notifyDataSetChanged. A RecyclerViewAnimator tied to the same
 * RecyclerView is called as each row is created and bound.
 */
package photos.actress.ytVideo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import photos.actress.R;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.ytVideo.activity.YTDetailsVideoActivity;
import photos.actress.ytVideo.model.YTVideosItems;
import photos.actress.ytVideo.utility.RecyclerViewAnimator;

public class YTVideosAdapter extends RecyclerView.Adapter<YTVideosAdapter.MovieViewHolder> {
    private int rowLayout;
    private Activity activity;

    /**
     * The list is held by reference, not copied, and its size is the row count.
     */
    private List<YTVideosItems> ytVideosItemsList;
    private RecyclerViewAnimator mAnimator;

    public static class MovieViewHolder extends RecyclerView.ViewHolder {


        ImageView imageViewProfile;
        TextView movieTitle;


        public MovieViewHolder(View v) {
            super(v);

            movieTitle = v.findViewById(R.id.title);
            imageViewProfile = v.findViewById(R.id.imageViewProfile);

        }
    }

    public YTVideosAdapter(List<YTVideosItems> ytVideosItemsList, int rowLayout, Activity activity, RecyclerView ytRecyclerView) {
        this.ytVideosItemsList = ytVideosItemsList;
        this.rowLayout = rowLayout;
        this.activity = activity;
        mAnimator = new RecyclerViewAnimator(ytRecyclerView);
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        // The animator sees each newly inflated row before the holder wraps it.
        mAnimator.onCreateViewHolder(view);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, final int pos) {
        holder.movieTitle.setText(ytVideosItemsList.get(pos).getSnippet().getTitle());

        holder.itemView.setOnClickListener(v -> {
            Helper.fabricCustomEvent(activity, "VIDEO_BUTTON", ytVideosItemsList.get(pos).getSnippet().getTitle());

            int appCoins = Integer.parseInt(HelpRemember.getString("APP_COINS", "0"));

            // This is the same amount the detail screen subtracts when it opens: with 3 coins the
            // video opens and the count drops to 0, while with 2 the dialog appears.
            if (appCoins >= 3) {
                Intent i = new Intent(activity, YTDetailsVideoActivity.class);
                i.putExtra("title", ytVideosItemsList.get(pos).getSnippet().getTitle());
                i.putExtra("description", ytVideosItemsList.get(pos).getSnippet().getDescription());
                i.putExtra("videoId", ytVideosItemsList.get(pos).getId().getVideoId());
                i.putExtra("publishDate", ytVideosItemsList.get(pos).getSnippet().getPublishedAt());
                i.putExtra("channelTitle", ytVideosItemsList.get(pos).getSnippet().getChannelTitle());

                // On API 23 and up, the thumbnail and title are shared with the detail screen
                // through their transition names; older versions start it without a transition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Pair p1 = Pair.create(holder.imageViewProfile, ViewCompat.getTransitionName(holder.imageViewProfile));
                    Pair p2 = Pair.create(holder.movieTitle, ViewCompat.getTransitionName(holder.movieTitle));

                    ActivityOptionsCompat options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    activity, p1, p2);

                    // Now we can start the Activity, providing the activity options as a bundle
                    activity.startActivity(i, options.toBundle());
                } else {
                    activity.startActivity(i);

                }
            } else {
                errorView(ytVideosItemsList.get(pos).getSnippet().getTitle());
            }

        });

        // The thumbnail path is the video id followed by /0.jpg under a fixed host prefix, so each
        // row loads that video's image.
        Glide
                .with(activity)
                .load("https://img.youtube.com/vi/" + ytVideosItemsList.get(pos).getId().getVideoId() + "/0.jpg")
                .into(holder.imageViewProfile);


        mAnimator.onBindViewHolder(holder.itemView, pos);
    }

    /**
     * Touching outside or pressing back does not close this dialog. Its only button closes it and
     * calls Helper.getCoins, and msg is quoted in the message.
     */
    public void errorView(String msg) {
        PrettyDialog pDialog = new PrettyDialog(activity);
        pDialog.setIcon(libs.mjn.prettydialog.R.drawable.pdlg_icon_close)
                .setIconTint(R.color.pdlg_color_red);

        pDialog.addButton("GET COINS NOW", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
                pDialog.dismiss();
                Helper.getCoins(activity);
            }
        });

        pDialog.setTitle("SORRY")
                .setMessage("We need 3 coins to view '" + msg + "' Album");
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    public int getItemCount() {
        return ytVideosItemsList.size();
    }
}
