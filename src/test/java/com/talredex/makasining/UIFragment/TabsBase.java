package com.talredex.makasining.UIFragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.talredex.makasining.AppTest;
import com.talredex.makasining.MainActivity;
import com.talredex.makasining.R;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/** The tabs' tests: a fresh backend each, a member logged in through MainActivity, the WebView pages. */
public abstract class TabsBase extends AppTest {
    MainActivity activity;

    /** Logs in through MainActivity's form (password juan123), then picks the tab on nav_view. */
    void login(String user, int tab) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        login(activity, user, "juan123");
        view(tab).performClick();
        idle();
    }

    /** Opens the Members page as the Club and Find tabs do: MEMCODE (a member's card) or none (the club's list). */
    void members(String memcode) {
        Bundle args = new Bundle();
        args.putString("CHAPCODE", "MK001");
        if (memcode != null) args.putString("MEMCODE", memcode);
        args.putString("DBASE", "members");
        Navigation.findNavController(activity, R.id.nav_bottom).navigate(R.id.navigation_members, args);
        idle();
    }

    Fragment shown() {
        // The host's primary navigation fragment is the page shown now.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_bottom);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Pauses and resumes the shown tab twice without stopping it (setMaxLifecycle STARTED, then RESUMED). */
    void pauseAndResumeTwice() {
        for (int i = 0; i < 2; i++) {
            for (Lifecycle.State state : new Lifecycle.State[]{Lifecycle.State.STARTED, Lifecycle.State.RESUMED}) {
                // commitNow applies each cap at once: STARTED pauses the tab without stopping it,
                // and RESUMED resumes it.
                shown().getParentFragmentManager().beginTransaction().setMaxLifecycle(shown(), state).commitNow();
            }
        }
    }

    <V extends View> V view(int id) {
        return activity.findViewById(id);
    }

    WebView web() {
        return view(R.id.browser);
    }

    /** The html last given to the WebView: by loadDataWithBaseURL if it was used, else by loadData ("" if none). */
    static String html(WebView web) {
        // Checked first, so when both loads were used, the loadDataWithBaseURL html wins even if
        // loadData came later.
        if (shadowOf(web).getLastLoadDataWithBaseURL() != null) return shadowOf(web).getLastLoadDataWithBaseURL().data;
        return shadowOf(web).getLastLoadData() == null ? "" : shadowOf(web).getLastLoadData().data;
    }

    /**
     * Fires the page's first on(dbl)click handler that starts with call, e.g. "editRecord('E1'": runs its
     * script function as far as the page's call of the JavaScript bridge, and makes that call.
     */
    static Object click(WebView web, String call) throws Exception {
        // The handler ends at the attribute's next double quote, so quotes inside it must be
        // HTML-escaped.
        Matcher h = Pattern.compile("on(?:dbl)?click=\"(" + Pattern.quote(call) + "[^\"]*)\"").matcher(html(web));
        if (!h.find()) throw new AssertionError("no handler " + call + " on the page:\n" + html(web));
        // The whole handler must be one call, name(args) with an optional semicolon, or it does
        // not match.
        Matcher c = Pattern.compile("(\\w+)\\((.*)\\);?").matcher(unescapeHtml(h.group(1)));
        if (!c.matches()) throw new AssertionError("not a call: " + h.group(1));
        List<Object> values = args(c.group(2));
        Matcher f = Pattern.compile("function " + c.group(1) + "\\(([^)]*)\\)\\s*\\{.*?(\\w+)\\.onButtonClick\\(([^)]*)\\)",
                Pattern.DOTALL).matcher(html(web));
        if (!f.find()) throw new AssertionError("no function " + c.group(1) + " calling a bridge");
        // E.g. onclick="editRecord('E1', 2)" with function editRecord(code, n) {
        // Android.onButtonClick(n, code) } gives out = [2, "E1"].
        List<String> params = List.of(f.group(1).split("\\s*,\\s*"));
        String[] passed = f.group(3).split("\\s*,\\s*");
        Object bridge = shadowOf(web).getJavascriptInterface(f.group(2));
        if (bridge == null) throw new AssertionError("no bridge " + f.group(2));
        for (Method m : bridge.getClass().getMethods()) {
            // Overloads are told apart only by argument count, and the first one found is called.
            if (!m.getName().equals("onButtonClick") || m.getParameterCount() != passed.length) continue;
            // A WebView exposes only @JavascriptInterface methods to a page, so this fails rather
            // than calling one the page could not.
            if (!m.isAnnotationPresent(JavascriptInterface.class)) throw new AssertionError("not open to pages: " + m);
            Object[] out = new Object[passed.length];
            for (int i = 0; i < passed.length; i++) {
                // Each argument of the bridge call must be a parameter name, else indexOf gives -1
                // and get throws.
                Object v = values.get(params.indexOf(passed[i]));
                //strings reach Java as new objects, as a WebView hands them over
                out[i] = m.getParameterTypes()[i] == int.class ? ((Number) v).intValue() : new String(String.valueOf(v));
            }
            return m.invoke(bridge, out);
        }
        throw new AssertionError("bridge " + f.group(2) + " has no onButtonClick");
    }

    //JavaScript literals: 'strings' and integers
    private static List<Object> args(String text) {
        List<Object> out = new ArrayList<>();
        // Only single-quoted strings and integers are read, e.g. 'a\'b', -3 gives a'b and -3.
        Matcher m = Pattern.compile("\\s*(?:'((?:[^'\\\\]|\\\\.)*)'|(-?\\d+))\\s*(?:,|$)").matcher(text);
        while (m.find()) {
            // \n and \r become line breaks before the other escapes are dropped, else they would
            // turn into n and r.
            out.add(m.group(1) != null ? m.group(1).replace("\\n", "\n").replace("\\r", "\r")
                    .replaceAll("\\\\(.)", "$1") : Integer.valueOf(m.group(2)));
        }
        return out;
    }

    private static String unescapeHtml(String s) {
        // &amp; goes last, so &amp;quot; ends as &quot; and not as a quote.
        return s.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&amp;", "&");
    }
}
