/*
 * Base class for the Robolectric tests: a @Before step starts one local HTTP server for the whole
 * run and stores its address as the app's BASE_URL, and static helpers drive the main looper and
 * walk view trees. Server answers arrive on other threads, and their callbacks run only when the
 * main looper is idled, so subclasses call waitFor after any action that reaches the server.
 */
package photos.actress;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import photos.actress.funtions.HelpRemember;
import standin.StandInServer;

/**
 * What every run of the app here shares: the stand-in server (started once, on a free port), the BASE_URL
 * setting that points the app at it, and ways to wait for answers and to read and photograph the screen.
 */
public abstract class AppRun {
    /**
     * Static, so the one server outlives each test instance, as JUnit makes a new instance per
     * test.
     */
    private static HttpServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port; the files under stubs/server/data are
            // what the server answers with.
            server = StandInServer.start(0, Paths.get("stubs/server/data"));
        }
        // Retrofit runs its callbacks on the main thread only where java.vm.name says Android, as on a device.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // forName with true runs retrofit2.Platform's static initialization while the property is
        // swapped; a class is initialized only once, so restoring the real name afterwards leaves
        // that choice in place, and in later tests this call does nothing.
        Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        System.setProperty("java.vm.name", vm);
        // Set before every test, so a test that points BASE_URL elsewhere affects only itself; the
        // trailing slash is required by Retrofit's base URL.
        HelpRemember.putString(AppConstants.BASE_URL, "http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each pass runs whatever was posted to the main looper, such as network callbacks,
            // before checking; the 10 ms sleep gives background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        // Runs out after ten seconds without failing, so a caller must assert the result to fail
        // on timeout.
        return false;
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not visible adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are skipped, so blank labels do not shift the indexes callers read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        // contentEquals compares against any CharSequence, such as styled text; the search is
        // depth-first and returns the first match in layout order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the activity's window into target/screenshots/<name>.png and returns that file. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The window must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // mkdirs creates the folder when it is absent, and a second shot under the same name
        // overwrites the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
