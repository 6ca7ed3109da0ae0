/*
 * Runs the whole app once for a manual look rather than as a check. It starts the stub backend,
 * points SystemService at it and shows MainActivity in a window of the configured size. It
 * optionally logs in and opens a tab named by system properties. It then saves a PNG of the screen
 * and prints the texts visible on it and on any open dialog. The backend is stopped at the end
 * only when nothing before it throws.
 */
package com.talredex.makasining;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import stub.backend.BackendServer;

/**
 * Starts the app: the replacement backend, then MainActivity under Robolectric; saves target/app.png and
 * prints the texts shown. -Dlogin=user:password logs in first; -Dtab=navigation_events (an R.id name) picks a tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RunApp {
    @Test
    public void run() throws Exception {
        // The port comes from -Dport and defaults to 0.
        BackendServer server = BackendServer.start(Integer.getInteger("port", 0));
        SystemService.URLaddress = server.url();
        // visible() attaches the window so the views are laid out and have a size; save needs that
        // size to draw the screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        String login = System.getProperty("login", "");
        // The value is split at the first colon: juan:juan123 gives the user juan and the password
        // juan123. A password may itself hold colons.
        if (login.contains(":")) {
            ((EditText) activity.findViewById(R.id.userName)).setText(login.substring(0, login.indexOf(':')));
            ((EditText) activity.findViewById(R.id.userPassdw)).setText(login.substring(login.indexOf(':') + 1));
            activity.findViewById(R.id.btnUserLogin).performClick();
            idle();
        }
        String tab = System.getProperty("tab", "");
        if (!tab.isEmpty()) {
            // The tab's name is looked up as a static field of R.id by reflection; for example
            // navigation_events gives its int id. An unknown name throws NoSuchFieldException.
            activity.findViewById(R.id.class.getField(tab).getInt(null)).performClick();
            idle();
        }
        save(activity);
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still showing is printed, because the latest dialog may already have been
        // closed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog --");
            print(dialog.getWindow().getDecorView());
        }
        server.stop();
    }

    private static void idle() {
        // Two seconds of main looper time are run, so delayed posts and server replies due by then
        // are handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the size of the laid-out root view. Drawing the root into it captures
        // the whole screen as shown.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/app.png");
    }

    private static void print(View view) {
        // A hidden view is skipped along with all its children.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A view's text is printed when it has any, otherwise its hint in brackets. Views with
            // neither print nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) System.out.println(shown);
        }
        if (view instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) view);
            // Content given through loadDataWithBaseURL comes first, then plain loadData. A
            // WebView with neither prints nothing.
            String page = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                    : web.getLastLoadData() != null ? web.getLastLoadData().data : null;
            // Script blocks and then all tags are replaced by spaces, and runs of whitespace are
            // squeezed to one, so only the page's words are printed.
            if (page != null) System.out.println("(page) " + page.replaceAll("<script.*?</script>|<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
