/*
 * Shows and posts the public chat for one topic, whose key arrives as the TITLE extra. onCreate
 * wires the views, the search box and the send button, then getChatList signs in anonymously with
 * Firebase and attaches a value listener to starzig/<TITLE> that rebuilds the shared message list
 * and refreshes ChatListAdapter on each change. sendChat validates the typed text, signs in again
 * and stores it through HelperClass.storeChatData, and the listener then brings the new message
 * into the list. The listener is removed in onDestroy, and the search view filters the adapter as
 * the query changes.
 */
package photos.actress.chatFlow;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import photos.actress.R;
import photos.actress.funtions.CustomToast;
import photos.actress.funtions.materialSearchView.MaterialSearchView;
import photos.actress.model.ChatMessage;

public class ChatListActivity extends AppCompatActivity {
    /**
     * Owned here and handed to ChatListAdapter, which keeps the same object as its unfiltered
     * source, so clearing and refilling it in onDataChange also changes what later searches run
     * against.
     */
    final List<ChatMessage> chatDetailsModelList = new ArrayList<>();
    Button button_chatbox_send;
    LinearLayout liProgress;
    EditText edittext_chatbox;
    RecyclerView recyclerView;
    MaterialSearchView search_view;
    TextView txNote, txHeader;
    Toolbar toolbar;
    private ChatListAdapter adapter;
    /**
     * True while the chat box is empty or blank and false once it holds non-blank text; the text
     * watcher keeps it in step.
     */
    private Boolean flagFab = true;
    private String TITLE = "";
    /**
     * The topic's node and the listener on it, kept so that onDestroy can remove the listener.
     */
    private DatabaseReference chatRef;
    private ValueEventListener chatListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chat);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("");
            toolbar.setNavigationIcon(R.drawable.close);
        }

        // The TITLE extra is both the header text and the child key under starzig, so screens
        // opened with the same title share one chat.
        TITLE = getIntent().getStringExtra("TITLE");
        txNote = findViewById(R.id.txNote);
        txHeader = findViewById(R.id.txHeader);
        // The key -random gets a fixed header instead of echoing the key.
        if(TITLE.equals("-random")) {
            txHeader.setText("Talk about Editor Hand-Picked Elite");
        }
        else{
            txHeader.setText("Talk about " + TITLE);
        }
        liProgress = findViewById(R.id.liProgress);
        recyclerView = findViewById(R.id.reyclerview_message_list);
        search_view = findViewById(R.id.search_view);
        edittext_chatbox = findViewById(R.id.edittext_chatbox);
        button_chatbox_send = findViewById(R.id.button_chatbox_send);

        adapter = new ChatListAdapter(chatDetailsModelList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Oldest entries sit at the top; getChatList scrolls to the last position after each
        // update so the end of the list is in view.
        layoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // The adapter must exist before these two calls, since both the query listener and the
        // data listener call into it.
        setSearchView();
        getChatList();
        edittext_chatbox.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() != 0 && flagFab) {
                    flagFab = false;
                } else if (s.toString().trim().length() == 0) {
                    flagFab = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        button_chatbox_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendChat();
            }
        });
    }

    private void getChatList() {
        // The spinner stays until the first data callback or a database error hides it; a failed
        // sign-in leaves it showing.
        liProgress.setVisibility(View.VISIBLE);
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                final FirebaseDatabase current_done_Database = FirebaseDatabase.getInstance(getString(R.string.data_base_instance_url));
                final DatabaseReference current_done_ref = current_done_Database.getReference("starzig");
                // This listener stays attached until onDestroy, so onDataChange runs again on every
                // change under the topic and rebuilds the whole list each time.
                chatRef = current_done_ref.child(TITLE);
                chatListener = chatRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        chatDetailsModelList.clear();
                        for (final DataSnapshot dst : dataSnapshot.getChildren()) {
                            // Messages containing any word from HelperClass.offenseWords are
                            // dropped here on read, on top of the check sendChat makes before
                            // storing.
                            if (!HelperClass.containsWords(String.valueOf(dst.child("messageText").getValue()), HelperClass.offenseWords)) {
                                ChatMessage chatDetailsModel = new ChatMessage();
                                chatDetailsModel.setMessageText(String.valueOf(dst.child("messageText").getValue()));
                                chatDetailsModel.setAndroid_id(String.valueOf(dst.child("android_id").getValue()));
                                // messageTime comes back as a database value and is turned into a
                                // long through its string form, which TimeAgo later formats.
                                chatDetailsModel.setMessageTime(Long.parseLong(String.valueOf(dst.child("messageTime").getValue())));
                                chatDetailsModelList.add(chatDetailsModel);
                            }
                        }
                        // The note is only made visible here; sendChat hides it again after a
                        // successful post.
                        if(chatDetailsModelList.isEmpty()){
                            txNote.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                        // Scrolling to the last index keeps the end of the rebuilt list in view
                        // after each change.
                        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        liProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // Runs when the read is refused or the listener is cancelled; the error
                        // text is shown to the user and the spinner hidden.
                        Log.e("CHAT", "ERROR: " + error.getMessage());
                        CustomToast.ToastTop(getApplicationContext(), ChatListActivity.this, error.getMessage());
                        liProgress.setVisibility(View.GONE);
                    }
                });
            } else {
                CustomToast.ToastTop(getApplicationContext(), this, "Something went wrong!");
            }
        });
    }

    public void sendChat() {
        // Checks run in order: blank text, offensive words, then web links, and only the first
        // match is reported. The word checks see the untrimmed text while storeChatData receives
        // it trimmed.
        if (edittext_chatbox.getText().toString().trim().length() == 0) {
            CustomToast.ToastTop(getApplicationContext(), this, "Message cannot be empty!");
        } else if (HelperClass.containsWords(edittext_chatbox.getText().toString(), HelperClass.offenseWords)) {
            CustomToast.ToastCenter(getApplicationContext(), this, "Text contains 'Offense Words', please check and write again!");
        } else if (HelperClass.containsWords(edittext_chatbox.getText().toString(), HelperClass.webLinksWords)) {
            CustomToast.ToastTop(getApplicationContext(), this, "Couldn't sent any links to avoid spam, please remove web links and continue!");
        } else {
            // Each send signs in anonymously before writing, separately from the sign-in
            // getChatList made.
            FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(authTask -> {
                if (authTask.isSuccessful()) {
                    // The message is not added to the list here; it appears when the value
                    // listener sees the write.
                    HelperClass.storeChatData(edittext_chatbox.getText().toString().trim(), this, TITLE);
                    edittext_chatbox.setText("");
                    txNote.setVisibility(View.GONE);
                } else {
                    CustomToast.ToastTop(getApplicationContext(), this, "Something went wrong!");
                }
            });
        }
    }

    public void setSearchView() {
        search_view.setHint("search message");
        search_view.setVoiceSearch(true);
        search_view.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke reruns the adapter's filter, and an empty query brings back the
                // full list.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        search_view.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }
        });
    }

    public void closeView() {
        finish();
        // Called after finish so the closing screen fades out instead of using the default
        // transition.
        overridePendingTransition(R.anim.pdlg_anim_fade_in, R.anim.pdlg_anim_fade_out);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // The search view needs this menu item to open from the toolbar action.
        search_view.setMenuItem(item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closeView();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The listener is null if the screen closes before sign-in succeeds, and in that case
        // chatRef was never set either.
        if (chatListener != null) {
            chatRef.removeEventListener(chatListener);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search, and only a second press leaves the screen.
        if (search_view.isSearchOpen()) {
            search_view.closeSearch();
        } else {
            closeView();
        }
    }

}
