package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (README, "Start"): plays Android's part only. It launches the app
 * through the manifest's launcher intent with its Application, starts each activity the app asks
 * for, lets the main looper run until idle, and prints the screen reached; a PNG of the window goes
 * to target/screens/. Actions given in -Dstart.actions ("tap TEXT; type ID TEXT; back; wait SECONDS;
 * allow; deny; scroll; offline; online" - allow and deny answer the system's permission request, offline and
 * online take the device's network away and give it back, scroll swipes the list on the screen a
 * screen further), separated by ';', are done as a user
 * would, the screen printed after each. TEXT may also be a link inside a text. A web view shows
 * the page it was given: its text, fetched from the backend stand-in when it is an https address
 * (the host has no web engine).
 * Not a test (surefire's default names leave it out): build/start.sh runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final List<Activity> stack = new ArrayList<>();
    /** The page each web view shows (a javascript: address the app loads runs in it, it is no page). */
    private static final java.util.Map<WebView, String> pages = new java.util.WeakHashMap<>();
    private int shots;
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        settle(5);
        print();
        String actions = System.getProperty("start.actions", "");
        for (String action : actions.split(";")) {
            action = action.trim();
            if (action.isEmpty()) continue;
            System.out.println("> " + action);
            act(action);
            settle(5);
            print();
        }
    }

    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** Runs the main looper, moving the clock on a second at a time, and starts what the app asked. */
    private void settle(int seconds) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        for (int i = 0; i <= seconds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("(intent outside the app: " + next + ")");
                    continue;
                }
                launch(next);
                shadowOf(Looper.getMainLooper()).idle();
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                if (next.getComponent() == null) continue;
                Class<? extends Service> type = Class.forName(next.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, next).create().startCommand(0, 1);
            }
            for (int k = stack.size() - 1; k > 0; k--) {
                Activity done = stack.get(k);
                if (!done.isFinishing()) continue;
                // a screen started for a result hands it back to the one below, as Android does
                ShadowActivity finished = shadowOf(done);
                try {
                    shadowOf(stack.get(k - 1)).receiveResult(done.getIntent(), finished.getResultCode(), finished.getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started with startActivity: no result
                }
            }
            stack.removeIf(Activity::isFinishing);
            if (!stack.isEmpty()) pagesLoaded(top().getWindow().getDecorView());
            if (i < seconds) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(200); // the app's requests answer on their own threads, in real time
            }
        }
    }

    /** A web view given a new page has loaded it: its client hears so, as from Android's web engine. */
    private static void pagesLoaded(View view) {
        if (view instanceof WebView) {
            ShadowWebView shadow = shadowOf((WebView) view);
            String url = shadow.getLastLoadedUrl();
            if (url != null && url.startsWith("http") && !url.equals(pages.get(view))) {
                pages.put((WebView) view, url);
                if (shadow.getWebViewClient() != null) {
                    shadow.getWebViewClient().onPageStarted((WebView) view, url, null);
                    shadow.getWebViewClient().onPageFinished((WebView) view, url);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pagesLoaded(((ViewGroup) view).getChildAt(i));
        }
    }

    private View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (shown(dialog)) return dialog.getWindow().getDecorView();
        return stack.isEmpty() ? null : top().getWindow().getDecorView();
    }

    /** The dialog shows over the top screen (a dialog of a screen underneath is hidden by it). */
    private boolean shown(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) return false;
        android.content.Context owner = dialog.getContext();
        while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return !(owner instanceof Activity) || stack.isEmpty() || owner == top();
    }

    private Activity top() {
        return stack.get(stack.size() - 1);
    }

    private void print() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("screen: (the app has closed)");
            return;
        }
        System.out.println("screen: " + top().getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (shown(dialog)) System.out.println("dialog: " + dialog.getClass().getName());
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            System.out.println("asks for permissions: " + String.join(", ", asked.requestedPermissions));
        }
        List<String> texts = new ArrayList<>();
        texts(screen(), texts);
        for (String t : texts) System.out.println("  " + t);
        png(screen());
    }

    private static void texts(View view, List<String> out) {
        if (view == null || !view.isShown()) return;
        if (view instanceof WebView) out.add(page((WebView) view));
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) out.add(text.toString().replace('\n', ' '));
            else if (view instanceof EditText && hint != null) out.add("[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private void png(View view) {
        try {
            if (view.getWidth() == 0 || view.getHeight() == 0) return;
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File file = new File(dir, "screen-" + (++shots) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + file.getPath());
        } catch (Throwable e) {
            System.out.println("(no picture: " + e + ")");
        }
    }

    private void act(String action) {
        String[] words = action.split("\\s+", 3);
        switch (words[0]) {
            case "tap": {
                View v = find(screen(), action.substring(4).trim());
                if (v != null) tap(v);
                else if (!tapLink(screen(), action.substring(4).trim()) && !tapPageLink(screen(), action.substring(4).trim())) System.out.println("(nothing shows \"" + action.substring(4).trim() + "\")");
                break;
            }
            case "type": {
                Activity top = top();
                int id = top.getResources().getIdentifier(words[1], "id", top.getPackageName());
                View v = screen().findViewById(id);
                // a code box (PhoneCode) takes its text in the field inside it
                while (v instanceof ViewGroup && !(v instanceof EditText) && ((ViewGroup) v).getChildCount() > 0) {
                    v = ((ViewGroup) v).getChildAt(((ViewGroup) v).getChildCount() - 1);
                }
                if (v instanceof EditText) ((EditText) v).setText(words.length > 2 ? words[2] : "");
                else System.out.println("(no text field " + words[1] + ")");
                break;
            }
            case "allow":
            case "deny": {
                ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
                if (asked == null || asked == answered) {
                    System.out.println("(no permission request)");
                    break;
                }
                answered = asked;
                int[] results = new int[asked.requestedPermissions.length];
                java.util.Arrays.fill(results, words[0].equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (words[0].equals("allow")) shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(asked.requestedPermissions);
                top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                break;
            }
            case "back":
                top().onBackPressed();
                break;
            case "scroll":
                if (!scroll(screen(), androidx.recyclerview.widget.RecyclerView.class)) scroll(screen(), android.widget.ScrollView.class);
                break;
            case "offline":
            case "online":
                network(words[0].equals("online"));
                break;
            case "wait":
                for (long i = 0; i < Long.parseLong(words[1]) * 5; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }
                break;
            default:
                System.out.println("(unknown action " + words[0] + ")");
        }
    }

    /** Swipes the first list (else the first scroll view) on the screen that can go further down by its height. */
    private static boolean scroll(View view, Class<? extends View> kind) {
        if (view == null || !view.isShown()) return false;
        if (kind.isInstance(view) && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight());
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (scroll(group.getChildAt(i), kind)) return true;
            }
        }
        return false;
    }

    /** Tells the app's network callbacks that the device's network is lost or back (Wi-Fi). */
    private static void network(boolean online) {
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        if (!online) shadowOf(manager).setActiveNetworkInfo(null);
        else shadowOf(manager).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(manager).getNetworkCallbacks())) {
            if (online) callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), wifi);
            else callback.onLost(ShadowNetwork.newInstance(1));
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Clicks the link (a clickable span) showing text inside a text view under view. */
    private static boolean tapLink(View view, String text) {
        if (view == null || !view.isShown()) return false;
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapLink(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Taps a link showing text on a web view's page whose script calls the app's bridge
     * (onclick="NAME.METHOD('ARGUMENT')", NAME given to addJavascriptInterface): the host has no
     * web engine, so it makes that one call as the page's script would.
     */
    private static boolean tapPageLink(View view, String text) {
        if (view == null || !view.isShown()) return false;
        if (view instanceof WebView && pages.get(view) != null) {
            String html = fetch(pages.get(view));
            java.util.regex.Matcher call = java.util.regex.Pattern.compile(
                    "onclick=\"(\\w+)\\.(\\w+)\\('(.*?)'\\)\"[^>]*>([^<]*)<").matcher(html);
            while (call.find()) {
                if (!call.group(4).trim().equals(text)) continue;
                Object bridge = shadowOf((WebView) view).getJavascriptInterface(call.group(1));
                if (bridge == null) return false;
                try {
                    bridge.getClass().getMethod(call.group(2), String.class).invoke(bridge,
                            call.group(3).replace("\\'", "'").replace("&quot;", "\"").replace("&amp;", "&"));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapPageLink(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "(" + e + ")";
        }
    }

    /** What a web view shows: the HTML it was given, else the page at its address, as text. */
    private static String page(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        String html = null;
        String url = shadow.getLastLoadedUrl() != null ? shadow.getLastLoadedUrl() : web.getUrl();
        if (url != null && url.startsWith("javascript:") && pages.get(web) != null) url = pages.get(web);
        if (shadow.getLastLoadDataWithBaseURL() != null) {
            html = shadow.getLastLoadDataWithBaseURL().data;
            url = "(html)";
        } else if (url != null && url.startsWith("https://")) {
            try (InputStream in = new URL(url).openStream()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s)<head>.*?</head>", "");
            } catch (Exception e) {
                html = "(" + e + ")";
            }
        }
        if (url == null) return "web page: (none)";
        String text = html == null ? "" : " " + html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        return "web page: " + url + text;
    }

    /** Clicks the view, or the nearest clickable parent of it; a list row is clicked as its list's item. */
    private static void tap(View v) {
        View target = v;
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = (View) target.getParent();
        }
        (target != null && target.isClickable() ? target : v).performClick();
    }

    private static View find(View view, String text) {
        if (view == null || !view.isShown()) return null;
        // a laid-out view wholly outside the window (a pager's neighbouring page) is not seen
        if (view.getWidth() > 0 && !view.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (text.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
