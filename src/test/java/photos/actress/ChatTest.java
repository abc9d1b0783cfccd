/*
 * Robolectric tests of ChatListActivity, the per-album discussion stored in Firebase Realtime
 * Database under starzig/<album title>. seed writes messages straight into the database, node
 * reads them back, and the screen is checked through its list, long-press menu, send box and
 * search; each stored message holds messageText, android_id and messageTime.
 */
package photos.actress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import photos.actress.activity.ImageGallerySubFilesActivity;
import photos.actress.chatFlow.ChatListActivity;

/** The discussion, its send checks and search filter. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppRun {

    private static FirebaseDatabase db() {
        // The database URL comes from the app's own string resource, so the tests read and write
        // the same instance the screen uses.
        return FirebaseDatabase.getInstance(RuntimeEnvironment.getApplication().getString(R.string.data_base_instance_url));
    }

    private static void seed(String title, String text, String androidId) {
        // push adds a child under a newly generated key, so each seed adds a message and never
        // replaces one; messageTime is the same fixed value for all.
        db().getReference("starzig").child(title).push()
                .setValue(Map.of("messageText", text, "android_id", androidId, "messageTime", 1700000000000L));
    }

    /** The messages stored under starzig/title. */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> node(String title) {
        // A one-slot array gives the anonymous listener somewhere to write, as locals it captures
        // must be effectively final.
        Object[] value = new Object[1];
        db().getReference("starzig").child(title).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // value[0] is read as soon as the listener is added, so the map holds only what the
        // listener delivered by then; no data gives an empty map, whose size is 0.
        return value[0] == null ? Map.of() : (Map<String, Map<String, Object>>) value[0];
    }

    private static ChatListActivity chat(Intent intent) {
        return Robolectric.buildActivity(ChatListActivity.class, intent).setup().get();
    }

    private static String toast() {
        // The toast uses its own layout, so its text is read from txToast rather than from a plain
        // toast message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txToast)).getText().toString();
    }

    @Test
    public void discussion() throws Exception {
        seed("Meera Nair", "Lovely red carpet look", "fan-42");
        // This second message holds a word the list must leave out, as checked below, although it
        // stays stored.
        seed("Meera Nair", "so sexy", "troll-1");
        ImageGallerySubFilesActivity album = Robolectric.buildActivity(ImageGallerySubFilesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageGallerySubFilesActivity.class).putExtra("filename", "Meera Nair"))
                .setup().get();
        // The comment area opens a dialog offering a video ad before the chat.
        album.findViewById(R.id.rlComment).performClick();
        // No reward ad ever loads here, so the chat opens at once.
        ImageTest.dialogButton("WATCH VIDEO [AD]").performClick();
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(ChatListActivity.class.getName(), open.getComponent().getClassName());
        // The TITLE extra carries the album name, which picks the database node and fills the
        // header.
        assertEquals("Meera Nair", open.getStringExtra("TITLE"));

        ChatListActivity a = chat(open);
        assertEquals("Talk about Meera Nair", ((TextView) a.findViewById(R.id.txHeader)).getText().toString());
        RecyclerView list = a.findViewById(R.id.reyclerview_message_list);
        // The messages arrive from the database asynchronously, so the assertion waits for them.
        assertTrue(waitFor(() -> texts(list).contains("Lovely red carpet look")));
        // The hidden message is filtered out on the screen although it sits in the same node.
        assertFalse(texts(list).contains("so sexy"));

        // Long-press: Copy, Share, Report.
        withText(list, "Lovely red carpet look").performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        PopupMenu.OnMenuItemClickListener click = shadowOf(popup).getOnMenuItemClickListener();
        click.onMenuItemClick(menu.findItem(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts exactly the message text on the clipboard.
        assertEquals("Lovely red carpet look", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click.onMenuItemClick(menu.findItem(R.id.share));
        // Share starts a chooser, whose EXTRA_INTENT holds the inner send intent with the text.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Lovely red carpet look", share.getStringExtra(Intent.EXTRA_TEXT));
        click.onMenuItemClick(menu.findItem(R.id.report));
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, report.getAction());
        // Report starts a mail intent whose data carries the message URL-encoded, spaces as %20.
        assertTrue(report.getData().toString().contains("Lovely%20red%20carpet%20look"));

        // A closed chat no longer follows the topic; an open one does.
        ActivityController<ChatListActivity> closed = Robolectric.buildActivity(ChatListActivity.class, open).setup();
        RecyclerView closedList = closed.get().findViewById(R.id.reyclerview_message_list);
        assertTrue(waitFor(() -> closedList.getAdapter().getItemCount() == 1));
        // Pausing, stopping and destroying the second screen must detach it from the node before
        // the next seed.
        closed.pause().stop().destroy();
        seed("Meera Nair", "Gorgeous saree look", "fan-9");
        // 2 and not 3: the filtered message is still left out, and only the open screen picks up
        // the new one.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertEquals(1, closedList.getAdapter().getItemCount());
    }

    @Test
    public void sendChecksAndSearch() throws Exception {
        seed("Priya Das", "Festival look is stunning", "fan-7");
        ChatListActivity a = chat(new Intent(RuntimeEnvironment.getApplication(), ChatListActivity.class).putExtra("TITLE", "Priya Das"));
        EditText box = a.findViewById(R.id.edittext_chatbox);
        View send = a.findViewById(R.id.button_chatbox_send);
        RecyclerView list = a.findViewById(R.id.reyclerview_message_list);
        assertTrue(waitFor(() -> texts(list).contains("Festival look is stunning")));
        // Each pair is an input that must be refused and the toast it must bring: blank text, a
        // word from the filter in any case, and a web link.
        String[][] refused = {{"   ", "Message cannot be empty!"},
                {"Such a SEXY pose", "Text contains 'Offense Words', please check and write again!"},
                {"more at www.photos.example", "Couldn't sent any links to avoid spam, please remove web links and continue!"}};
        for (String[] r : refused) {
            box.setText(r[0]);
            send.performClick();
            assertEquals(r[1], toast());
            // A refused text stays in the box so it can be edited, and the node still holds only
            // the seeded message.
            assertEquals(r[0], box.getText().toString());
            assertEquals(1, node("Priya Das").size());
        }

        box.setText("  Beautiful travel photos ");
        send.performClick();
        // Surrounding spaces are trimmed before sending, and the box empties once the message is
        // sent.
        assertTrue(waitFor(() -> box.getText().length() == 0 && texts(list).contains("Beautiful travel photos")));
        assertEquals(2, node("Priya Das").size());
        assertTrue(node("Priya Das").values().stream().anyMatch(m -> "Beautiful travel photos".equals(m.get("messageText"))));

        // The search filters by text or sender, ignoring case; clearing it shows all again.
        shadowOf(a).clickMenuItem(R.id.action_search);
        EditText search = a.findViewById(R.id.searchTextView);
        search.setText("festival");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1 && texts(list).contains("Festival look is stunning")));
        // The sender name matches too, ignoring case: "FAN-7" finds the message from fan-7, and
        // the list shows that sender.
        search.setText("FAN-7");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1 && texts(list).contains("fan-7")));
        search.setText("nothing like this");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 0));
        search.setText("");
        // Clearing the search brings back both messages, the seeded one and the one sent above.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
    }
}
