/*
 * Renders chat messages in a RecyclerView and narrows them with a text search. getItemViewType
 * compares each message's android_id with the stored CHAT_ANDROID_ID to pick the sent or received
 * layout, onCreateViewHolder inflates that layout and onBindViewHolder hands the message to the
 * matching holder's bind. The adapter reads from chatDetailsModelList, which starts as the
 * caller's list; CustomFilter builds a new list from filterList and publishResults swaps it in, so
 * the caller's list stays the source for every later search.
 */
package photos.actress.chatFlow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.marlonlom.utilities.timeago.TimeAgo;

import java.util.ArrayList;
import java.util.List;

import photos.actress.R;
import photos.actress.funtions.ColorGenerator;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.TextDrawable;
import photos.actress.model.ChatMessage;

public class ChatListAdapter extends RecyclerView.Adapter implements Filterable {
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private static final int VIEW_TYPE_MESSAGE_TOKEN_GENERATION = 3;
    private final List<ChatMessage> filterList;
    private final Activity activity;
    private final int[] colors = {0x30212121, 0x30000000};
    private CustomFilter filter;
    /**
     * Points either at the caller's live list or at the latest filtered copy, depending on the
     * last filter result.
     */
    private List<ChatMessage> chatDetailsModelList;
    private ChatMessage chatDetailsModel;

    public ChatListAdapter(List<ChatMessage> messageList, Activity activity) {
        chatDetailsModelList = messageList;
        filterList = messageList;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return chatDetailsModelList.size();
    }

    // Determines the appropriate ViewType according to the sender of the message.
    @Override
    public int getItemViewType(int position) {
        chatDetailsModel = chatDetailsModelList.get(position);
        // Messages from this device carry the ID saved under CHAT_ANDROID_ID; when none is saved
        // the default "0" is compared instead, so every message with another ID counts as
        // received.
        if (chatDetailsModel.getAndroid_id().equals(HelpRemember.getString("CHAT_ANDROID_ID", "0"))) {
            return VIEW_TYPE_MESSAGE_SENT;
        } else {
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = chatDetailsModelList.get(position);
        // The holder's view type, set when onCreateViewHolder made it, decides the cast, so each
        // branch receives the holder class built for that type.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_TOKEN_GENERATION:
                ((TokenGenerationHolder) holder).bind(message);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_sent, parent, false);
            return new ChatListAdapter.SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_chat_details, parent, false);
            return new ReceivedMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_TOKEN_GENERATION) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_chat_token_generation, parent, false);
            return new TokenGenerationHolder(view);
        }
        return null;
    }

    /**
     * Search using a filter.
     *
     * @return Filtered results
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    // Nested classes to represent each item view
    private static class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText;
        TextView timeText;

        SentMessageHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_message_body);
            timeText = itemView.findViewById(R.id.text_message_time);
        }

        void bind(ChatMessage message) {
            messageText.setText(message.getMessageText());
            // TimeAgo gives a phrase relative to the current clock rather than a clock time, and
            // the phrase only changes when the row is bound again.
            String timeAgo = TimeAgo.using(message.getMessageTime());
            timeText.setText(timeAgo);
        }
    }

    private class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText;
        TextView timeText;
        TextView nameText;
        ImageView profileImage;

        ReceivedMessageHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_message_body);
            timeText = itemView.findViewById(R.id.text_message_time);
            nameText = itemView.findViewById(R.id.text_message_name);
            profileImage = itemView.findViewById(R.id.image_message_profile);
        }

        void bind(ChatMessage message) {
            messageText.setText(message.getMessageText());
            // Format the stored message time
            String timeAgo = TimeAgo.using(message.getMessageTime());
            timeText.setText(timeAgo);
            // The sender shown is the raw android_id, not a display name.
            nameText.setText(message.getAndroid_id());
            String ds = message.getMessageText();

            // The avatar letter is the first character of the message text. For example "hello"
            // gives "h", which the builder upper-cases. An empty text throws here, the catch
            // swallows it, and ds stays empty.
            try {
                ds = ds.substring(0, 1);
            } catch (Exception e) {
            }

            // generate random color
            int color = ColorGenerator.MATERIAL.getRandomColor();

            TextDrawable.IBuilder builder = TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.WHITE)
                    .useFont(Typeface.DEFAULT)
                    .fontSize(45) /* size in px */
                    .bold()
                    .toUpperCase()
                    .endConfig();
            TextDrawable drawable1 = builder.buildRound(ds, color);
            profileImage.setImageDrawable(drawable1);

            messageText.setOnLongClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(activity, messageText);
                popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(item -> {
                    // Menu actions are matched on their visible titles, so these strings must
                    // match the titles in R.menu.popup_menu.
                    if (item.getTitle().equals("Copy")) {
                        HelperClass.copyText(activity, messageText.getText().toString());
                    }else if (item.getTitle().equals("Share")) {
                        HelperClass.shareText(activity, messageText.getText().toString());
                    }else if (item.getTitle().equals("Report")) {
                        HelperClass.reportViaEmail(activity, messageText.getText().toString());
                    }
                    return true;
                });
                popupMenu.show();

                // Returning true consumes the long press so no click is delivered after it.
                return true;

            });
        }
    }

    private class TokenGenerationHolder extends RecyclerView.ViewHolder {
        TextView messageText;

        TokenGenerationHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_message_body);
        }

        void bind(ChatMessage message) {
            messageText.setText(message.getMessageText());
            // Token rows from this device are hidden, and those from other IDs are shown in the
            // black_transparent color.
            if(message.getAndroid_id().equals(HelpRemember.getString("CHAT_ANDROID_ID", "0"))){
                messageText.setVisibility(View.GONE);
            }
            else{
                messageText.setVisibility(View.VISIBLE);
                messageText.setTextColor(activity.getResources().getColor(R.color.black_transparent));
            }

        }
    }


    /**
     * Custom Filter class for message search
     */
    private class CustomFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint publishes the full source list itself rather than a copy.
            if (constraint != null && constraint.length() > 0) {
                //CONSTRAINT TO UPPER
                constraint = constraint.toString().toUpperCase();
                //STORE OUR FILTERED MESSAGES
                ArrayList<ChatMessage> filters = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    if (filterList.get(i).getMessageText().toUpperCase().contains(constraint)) {
                        // Matches are rebuilt from just the text and android_id through the
                        // two-argument constructor instead of reusing the source object.
                        ChatMessage chatModel = new ChatMessage(filterList.get(i).getMessageText(), filterList.get(i).getAndroid_id());
                        filters.add(chatModel);
                    }
                    else if (filterList.get(i).getAndroid_id().toUpperCase().contains(constraint)) {
                        ChatMessage chatModel = new ChatMessage(filterList.get(i).getMessageText(), filterList.get(i).getAndroid_id());
                        filters.add(chatModel);
                    }
                }
                results.count = filters.size();
                results.values = filters;
            } else {
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // performFiltering runs on a worker thread and this method on the UI thread, so the
            // list reference is swapped only here, just before the refresh.
            chatDetailsModelList = (ArrayList<ChatMessage>) results.values;
            notifyDataSetChanged();
        }

    }
}
