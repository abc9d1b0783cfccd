/*
 * Shows a list of GoogleSamplesModel titles as RecyclerView cards, each title on a randomly
 * coloured label, and passes the trimmed title to Helper.openGoogleView when a card is tapped.
 * getFilter lazily creates one CustomFilter, which scans filterList (the list given to the
 * constructor) for titles containing the search text in any case. It then swaps the matches into
 * imageFileModels, the list that getItemCount and onBindViewHolder read, and redraws.
 */
package photos.actress.google;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import photos.actress.R;
import photos.actress.funtions.Helper;
import photos.actress.funtions.MaterialColorPalette;
import photos.actress.google.model.GoogleSamplesModel;

public class GoogleTopResultsAdapter extends RecyclerView.Adapter<GoogleTopResultsAdapter.MyViewHolder> implements Filterable {
    private final Activity activity;
    /**
     * The list now on screen; publishResults replaces it with each filter result.
     */
    private List<GoogleSamplesModel> imageFileModels;
    /**
     * Shared scratch reference, overwritten on every bind and every click.
     */
    GoogleSamplesModel imageFileModel;
    CustomFilter filter;
    /**
     * Base list for filtering, assigned only in the constructor, so each search scans the full
     * list rather than the last result.
     */
    List<GoogleSamplesModel> filterList;

    public GoogleTopResultsAdapter(Activity activity, List<GoogleSamplesModel> imageFileModels) {
        this.activity = activity;
        this.imageFileModels = imageFileModels;
        filterList = imageFileModels;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txTitle;
        public CardView card_view;
        public MyViewHolder(View view) {
            super(view);
            txTitle = view.findViewById(R.id.txTitle);
            card_view = view.findViewById(R.id.card_view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_google_top_results, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position indexes the current list, which may be a filtered one.
        imageFileModel = imageFileModels.get(position);
        holder.txTitle.setText(imageFileModel.getTitle().trim());
        Typeface face = Typeface.createFromAsset(activity.getAssets(), "fonts/OpenSans-Regular.ttf");
        holder.txTitle.setTypeface(face);
        // A new colour is picked on every bind, so a row's colour can change when it is rebound
        // while scrolling.
        int randomColor = MaterialColorPalette.getRandomColor("500");
        holder.txTitle.setBackgroundColor(randomColor);

        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the list again at the position captured when the row was bound.
                imageFileModel = imageFileModels.get(position);
                Helper.openGoogleView(activity,imageFileModel.getTitle().trim());
            }
        });

    }

    @Override
    public int getItemCount() {
        return imageFileModels.size();
    }

    @Override
    public Filter getFilter() {
        // Created on first call and reused after that.
        if(filter==null)
            filter=new CustomFilter();
        return filter;
    }

    private class CustomFilter extends Filter
    {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results=new FilterResults();
            // A null or empty constraint goes to the else branch, which restores the full
            // filterList.
            if(constraint != null && constraint.length() > 0) {
                //CONSTARINT TO UPPER
                constraint=constraint.toString().toUpperCase();

                ArrayList<GoogleSamplesModel> filters=new ArrayList<GoogleSamplesModel>();

                //get specific items
                for(int i=0;i<filterList.size();i++)
                {
                    // contains matches the text anywhere in the title, not only at its start.
                    if(filterList.get(i).getTitle().toUpperCase().contains(constraint))
                    {
                        // Each match is added as a new object built from its title and desc.
                        filters.add(new GoogleSamplesModel(filterList.get(i).getTitle(),filterList.get(i).getDesc()));
                    }
                }

                results.count=filters.size();
                results.values=filters;

            } else
            {
                results.count=filterList.size();
                results.values=filterList;

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter runs this on the UI thread; the whole list is swapped and every row is
            // redrawn.
            imageFileModels = (ArrayList<GoogleSamplesModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
