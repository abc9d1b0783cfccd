/*
 * Launches the app at SplashActivity, lets one second pass so the splash screen starts
 * MainActivity, and then builds MainActivity from that very intent. MainActivity is created on its
 * own first, so a TextWatcher can be attached to the header before the later lifecycle steps
 * change it; the watcher records every text the header shows. The run then waits until the header
 * has changed more than once and the list holds text, and prints both. Native graphics mode makes
 * the views really draw, which the screenshot needs.
 */
package photos.actress;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: the app as its user starts it, at SplashActivity, against the stand-in server.
 * It prints what the screens show and saves a screenshot of the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppRun {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("SplashActivity shows: " + texts(splash.getWindow().getDecorView()));
        // Runs tasks posted for up to one second; if the splash screen waited longer, no activity
        // would be started yet and next would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("after one second it opens " + next.getComponent().getShortClassName() + ", finishing: " + splash.isFinishing());

        // Only create runs here, so the watcher is in place before start and resume set the
        // header.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).create();
        MainActivity main = controller.get();
        TextView header = main.findViewById(R.id.txHeader);
        List<String> headers = new ArrayList<>();
        header.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text is kept, including intermediate ones, in the order they were set.
                headers.add(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // The remaining lifecycle steps that setup() would have run.
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> headers.size() > 1 && texts(main.findViewById(R.id.recycler_view_local)).size() > 0);
        System.out.println("MainActivity's header showed: " + headers);
        System.out.println("MainActivity shows: " + texts(main.getWindow().getDecorView()));
        System.out.println("screenshot: " + screenshot(main, "MainActivity").getAbsolutePath());
    }
}
