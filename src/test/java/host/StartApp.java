/*
 * Runs the app under Robolectric as a device would, one step at a time. start() launches the
 * launcher activity, lets the app settle, prints the screen, then does each requested action
 * followed by another settle and print. The list `stack` mirrors the back stack: launch pushes and
 * pauses the screen below, and settle starts the screens and services the app asked for and pops
 * finished screens in lifecycle order. The fields toasts/shownToasts, pages and answered carry
 * what was seen between prints, so each toast, page load and permission request is handled once. A
 * print always comes after a settle, so lookups such as screen(), find and seen see the windows as
 * the app left them.
 */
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
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (README, "Start"): plays Android's part only. It launches the app
 * through the manifest's launcher intent with its Application, starts each activity the app asks
 * for (a screen opened over another pauses and stops it; when the top one finishes, the one below
 * restarts and resumes, one finishing too is not shown again), lets the main looper run until idle, and
 * prints the screen reached (its popup window or dialog, the toasts shown meanwhile, the texts seen); a
 * PNG of the window goes to target/screens/. Actions given in -Dstart.actions ("tap TEXT; type ID TEXT;
 * back; wait SECONDS; allow; deny; scroll; offline; online" - back presses the device's back key, allow
 * and deny answer the system's permission request, offline and online take the device's network away and
 * give it back, scroll swipes the scroll view or list on the screen a screen further), separated by ';', are done as a user
 * would, the screen printed after each. TEXT may also be a link inside a text or a view's id. A web view shows
 * the page it was given: its text, fetched from the backend stand-in when it is an https address
 * (the host has no web engine).
 * Not a test (surefire's default names leave it out): build/start.sh runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Holds the controllers in start order, with the top screen last. launch appends to it, and
     * settle removes the screens that are finishing.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The toasts shown since the screen was last printed. */
    private final List<String> toasts = new ArrayList<>();
    /** The page each web view shows (a javascript: address the app loads runs in it, it is no page). */
    private static final java.util.Map<WebView, String> pages = new java.util.WeakHashMap<>();
    /**
     * Counts the pictures taken. The first one is screen-1.png.
     */
    private int shots;
    /**
     * How many toasts ShadowToast had counted at the last check. A higher count means a new toast
     * was shown.
     */
    private int shownToasts;
    /**
     * The permission request already answered, compared by identity. While it stays the latest
     * request, print does not show it again and allow/deny report that there is nothing to answer.
     */
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Uses the launcher intent the manifest declares for the app's own package, so the first
        // screen is the one a device would open.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        settle(5);
        print();
        // With no property set, the split gives one empty action, which the loop skips.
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
        // Loads the activity class named by the intent's component. asSubclass fails with
        // ClassCastException for a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // the screen opened over another pauses it, and stops it once shown, as Android does
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        // The new screen is created, started and resumed between the pause and the stop of the one
        // below. It gets a parcelled copy of the intent, so it shares no extras objects with the
        // sender.
        stack.add(Robolectric.buildActivity(type, copied(intent)).setup());
        if (below != null) below.stop();
    }

    /** The intent as another screen receives it: its extras are copies (parcelled), as between screens on a device. */
    private static Intent copied(Intent intent) {
        // A null result intent passes through as null.
        if (intent == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds to the start, so the intent is read back from what was just written.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Runs the main looper, moving the clock on a second at a time, and starts what the app asked. */
    private void settle(int seconds) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Runs seconds + 1 rounds. settle(5) makes 6 idles and 5 one-second clock steps, with 200
        // ms of real sleep after each step.
        for (int i = 0; i <= seconds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            toasts();
            Intent next;
            // Drains every pending start. A screen launched here may ask for another in its own
            // callbacks, and the idle runs those first so the loop picks them up.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // An implicit intent names no class to build, so it is only reported.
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
                // Each service is created and given one start command with flags 0 and startId 1.
                // Nothing here stops or destroys it.
                Robolectric.buildService(type, next).create().startCommand(0, 1);
            }
            boolean shown = true;
            // Walks from the top down, so removing index k never shifts an entry not yet visited.
            for (int k = stack.size() - 1; k >= 0; k--) {
                ActivityController<? extends Activity> done = stack.get(k);
                if (!done.get().isFinishing()) continue;
                stack.remove(k);
                // the top screen finished: it pauses, the one below restarts, takes the result of a screen
                // started for one and resumes, then the finished one stops and goes, as Android does; a
                // screen below that is finishing too is not shown again, the next one below it is
                boolean top = k == stack.size();
                // Worked example: with [A, B, C] where B and C are finishing, C goes first as the
                // top and is paused. A finishing B is neither restarted nor resumed, and shown
                // becomes false. B, now the top, is then removed without pause or stop, and A is
                // restarted and resumed.
                boolean showing = top && shown;
                if (showing) done.pause();
                if (k > 0) {
                    ActivityController<? extends Activity> below = stack.get(k - 1);
                    boolean showBelow = top && !below.get().isFinishing();
                    if (showBelow) below.restart();
                    ShadowActivity finished = shadowOf(done.get());
                    try {
                        // The result intent is parcelled like any extras passed between screens.
                        shadowOf(below.get()).receiveResult(done.get().getIntent(), finished.getResultCode(), copied(finished.getResultIntent()));
                    } catch (RuntimeException notStartedForResult) {
                        // started with startActivity: no result
                    }
                    if (showBelow) below.resume();
                    if (top) shown = showBelow;
                }
                // Only a screen that was showing is stopped, but every finished screen is
                // destroyed.
                if (showing) done.stop();
                done.destroy();
            }
            toasts();
            // Only the top screen's own window is searched for web views with a new page.
            if (!stack.isEmpty()) pagesLoaded(top().getWindow().getDecorView());
            // The last round does not move the clock, so print sees the state right after an idle.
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
            // Acts once per new http(s) address of each view. A javascript: load leaves the
            // recorded page in place, and page() falls back to that recorded page.
            if (url != null && url.startsWith("http") && !url.equals(pages.get(view))) {
                pages.put((WebView) view, url);
                if (shadow.getWebViewClient() != null) {
                    // The favicon is passed as null, and finished follows started at once, since
                    // nothing loads in between.
                    shadow.getWebViewClient().onPageStarted((WebView) view, url, null);
                    shadow.getWebViewClient().onPageFinished((WebView) view, url);
                }
                // the page's own call on load (<body onload="NAME.METHOD('ARGUMENT')">)
                java.util.regex.Matcher onload = java.util.regex.Pattern.compile(
                        "<body[^>]*onload=\"(\\w+)\\.(\\w+)\\('(.*?)'\\)\"").matcher(fetch(url));
                if (onload.find()) callBridge((WebView) view, onload.group(1), onload.group(2), onload.group(3));
            }
        }
        if (view instanceof ViewGroup) {
            // Searches the whole tree, so a web view nested at any depth is found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pagesLoaded(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The window on top: the top screen's popup window (a menu), else the dialog on top, else the screen. */
    private View screen() {
        if (stack.isEmpty()) return null;
        // Only the most recently shown popup window is considered. It counts only while it is
        // still showing and belongs to the top screen.
        android.widget.PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && owner(popup.getContentView().getContext()) == top()) return popup.getContentView().getRootView();
        return underPopups();
    }

    /** The window on top but for popup windows: the dialog on top, else the screen. */
    private View underPopups() {
        Dialog dialog = topDialog();
        // Uses the decor view of the dialog or screen, so texts, pictures and lookups cover the
        // whole window.
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is reached. When no Activity is wrapped, it
     * returns the innermost context, which is not an Activity.
     */
    private static android.content.Context owner(android.content.Context owner) {
        while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return owner;
    }

    /** The dialog on top: the newest of those still showing over the top screen. */
    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The list is in show order, so scanning from the end finds the newest dialog first.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (shown(dialogs.get(i))) return dialogs.get(i);
        }
        return null;
    }

    /** The dialog shows over the top screen (a dialog of a screen underneath is hidden by it). */
    private boolean shown(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) return false;
        // A dialog whose context leads to no Activity counts as showing over whatever screen is on
        // top.
        return !(owner(dialog.getContext()) instanceof Activity) || stack.isEmpty() || owner(dialog.getContext()) == top();
    }

    private Activity top() {
        // Fails when the stack is empty, so callers check isEmpty first.
        return stack.get(stack.size() - 1).get();
    }

    /** Keeps the text of a toast shown since the last look (a toast is text on the screen). */
    private void toasts() {
        // Runs after every idle in settle and wait, so a toast that disappears before the next
        // print is still kept.
        if (ShadowToast.shownToastCount() > shownToasts) {
            String text = ShadowToast.getTextOfLatestToast();
            // A custom toast has no plain text, so the texts of its view are used instead.
            toasts.add(text != null ? text : textOf(ShadowToast.getLatestToast().getView()));
        }
        shownToasts = ShadowToast.shownToastCount();
    }

    /** The text a view made of texts (a toast's own view) shows. */
    private static String textOf(View view) {
        // Child texts are joined depth-first with no separator.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(textOf(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private void print() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("screen: (the app has closed)");
            return;
        }
        // The printed order is the top screen, then its dialog or popup, toasts, any new
        // permission request, the visible texts and a picture.
        System.out.println("screen: " + top().getClass().getName());
        Dialog dialog = topDialog();
        // A dialog is named only when screen() resolves to it. Any other root that is not the top
        // screen's decor view is reported as a popup.
        if (dialog != null && screen() == dialog.getWindow().getDecorView()) System.out.println("dialog: " + dialog.getClass().getName());
        else if (screen() != top().getWindow().getDecorView()) System.out.println("popup: " + screen().getClass().getName());
        for (String toast : toasts) System.out.println("toast: " + toast);
        toasts.clear();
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
        // A hidden view, or one not seen, is skipped together with its whole subtree.
        if (view == null || !view.isShown() || !seen(view)) return;
        if (view instanceof WebView) out.add(page((WebView) view));
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Newlines are flattened so each text prints on one line. An empty field prints its
            // hint in brackets instead.
            if (text != null && text.length() > 0) out.add(text.toString().replace('\n', ' '));
            else if (hint != null && hint.length() > 0) out.add("[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private void png(View view) {
        try {
            // A view that was never laid out gives no picture. Any failure, including from native
            // drawing, is printed as a line, so the run goes on.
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
        // Splits into at most three words, so the TEXT of type keeps its inner spaces.
        String[] words = action.split("\\s+", 3);
        switch (words[0]) {
            case "tap": {
                // Tries four ways in order: a view showing the text, a view whose id resource has
                // that name (only for a plain word), a link span inside a text, then a link on a
                // web page.
                String text = action.substring(4).trim();
                View v = find(screen(), view -> shows(view, text));
                // getIdentifier gives 0 when no id of that name exists, and then the id lookup is
                // skipped.
                int id = text.matches("\\w+") ? top().getResources().getIdentifier(text, "id", top().getPackageName()) : 0;
                if (v == null && id != 0) v = find(screen(), view -> view.getId() == id);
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
                // With no TEXT given, the field is cleared.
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
                // Every permission in the request gets the same answer.
                java.util.Arrays.fill(results, words[0].equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // Allowing also records the grant with the application, so later permission checks
                // see it as granted.
                if (words[0].equals("allow")) shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(asked.requestedPermissions);
                top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                break;
            }
            case "back":
                back();
                break;
            case "scroll":
                // Lists and RecyclerViews are preferred. Only when none can go further is any
                // vertically scrollable view swiped.
                if (!scroll(screen(), v -> v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof AbsListView)) scroll(screen(), v -> true);
                break;
            case "offline":
            case "online":
                network(words[0].equals("online"));
                break;
            case "wait":
                // Each second takes five rounds of 200 ms looper time and 200 ms of real sleep.
                // "wait 2" runs 10 rounds and keeps the toasts shown meanwhile. SECONDS must be a
                // whole number.
                for (long i = 0; i < Long.parseLong(words[1]) * 5; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    toasts();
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

    /**
     * The device's back key: its down goes to the window that has the focus (a focusable popup window,
     * else the dialog on top, else the top screen) through that window's root view, as Android's input
     * dispatch hands it on (a dialog's key listener and onKeyDown/onKeyUp, a screen's dispatchKeyEvent
     * with onKeyDown/onKeyUp and onBackPressed, a popup's own dismissal). Its up goes to the window
     * focused by then; a window that lost the focus meanwhile gets it cancelled.
     */
    private void back() {
        // The down and the up share one down time, as one press of the key.
        long at = android.os.SystemClock.uptimeMillis();
        View down = focused();
        if (down == null) return;
        down.dispatchKeyEvent(new KeyEvent(at, at, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        // The idle lets the down's effects, such as a dismissed dialog, take place before the
        // target of the up is chosen.
        shadowOf(Looper.getMainLooper()).idle();
        View up = focused();
        KeyEvent release = new KeyEvent(at, android.os.SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0);
        // Example: the down dismisses a dialog, so the up goes to the screen, and the dialog's
        // root gets the same up with FLAG_CANCELED.
        if (up != down) down.dispatchKeyEvent(KeyEvent.changeFlags(release, KeyEvent.FLAG_CANCELED));
        if (up != null) up.dispatchKeyEvent(release);
    }

    /** The root view of the window that takes keys: the window on top, but a popup window only when focusable. */
    private View focused() {
        if (stack.isEmpty()) return null;
        android.widget.PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        // A popup window on top that is not focusable takes no keys, so they go to the dialog or
        // screen below it.
        if (popup == null || screen() != popup.getContentView().getRootView() || popup.isFocusable()) return screen();
        return underPopups();
    }

    /** Swipes the first view of the kind on the screen (a list, a scroll view) that can go further down by its height. */
    private static boolean scroll(View view, Predicate<View> kind) {
        if (view == null || !view.isShown() || !seen(view)) return false;
        // canScrollVertically(1) tests for room further down. A list scrolls by its rows, any
        // other view by a plain scrollBy of its own height.
        if (kind.test(view) && view.canScrollVertically(1)) {
            if (view instanceof AbsListView) ((AbsListView) view).scrollListBy(view.getHeight());
            else view.scrollBy(0, view.getHeight());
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
        // The Wi-Fi capabilities are sent to the callbacks when the network comes back.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Offline clears the active network info, and online sets a connected Wi-Fi one, so
        // polling code agrees with the callbacks.
        if (!online) shadowOf(manager).setActiveNetworkInfo(null);
        else shadowOf(manager).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        // Iterates over a copy, so a callback that unregisters itself does not disturb the loop.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(manager).getNetworkCallbacks())) {
            if (online) callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), wifi);
            else callback.onLost(ShadowNetwork.newInstance(1));
        }
        // Also sends the connectivity broadcast, for receivers that listen for it instead of using
        // callbacks.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Clicks the link (a clickable span) showing text inside a text view under view. */
    private static boolean tapLink(View view, String text) {
        if (view == null || !view.isShown()) return false;
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                // The whole text covered by the span must equal the text.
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
     * web engine, so it makes that one call as the page's script would. A plain link
     * (href="ADDRESS") goes to its address as Android's web view does: its client decides first.
     */
    private static boolean tapPageLink(View view, String text) {
        if (view == null || !view.isShown()) return false;
        // Only a web view with a recorded page is searched, since the links come from fetching
        // that address again.
        if (view instanceof WebView && pages.get(view) != null) {
            String html = fetch(pages.get(view));
            // Group 1 is the bridge name, 2 the method, 3 the argument and 4 the link text up to
            // the next tag.
            java.util.regex.Matcher call = java.util.regex.Pattern.compile(
                    "onclick=\"(\\w+)\\.(\\w+)\\('(.*?)'\\)\"[^>]*>([^<]*)<").matcher(html);
            while (call.find()) {
                if (!call.group(4).trim().equals(text)) continue;
                // The first bridge call with matching text decides the result. If that bridge is
                // not registered, false is returned and plain links are not tried.
                return callBridge((WebView) view, call.group(1), call.group(2), call.group(3));
            }
            java.util.regex.Matcher link = java.util.regex.Pattern.compile("<a href=\"([^\"]*)\"[^>]*>([^<]*)<").matcher(html);
            while (link.find()) {
                if (!link.group(2).trim().equals(text)) continue;
                // A relative href is resolved against the page address, and &amp; is unescaped
                // first.
                String url = java.net.URI.create(pages.get(view)).resolve(link.group(1).replace("&amp;", "&")).toString();
                WebView web = (WebView) view;
                // If the client claims the link, nothing loads. Otherwise loadUrl records the new
                // address, and the next settle reports it as loaded through pagesLoaded.
                if (shadowOf(web).getWebViewClient() == null || !shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(url))) {
                    web.loadUrl(url);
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

    /** Makes the page script's call NAME.METHOD('ARGUMENT') through the web view's bridge NAME. */
    private static boolean callBridge(WebView view, String name, String method, String argument) {
        // Looks the bridge up by the name given to addJavascriptInterface. A missing bridge makes
        // no call and returns false.
        Object bridge = shadowOf(view).getJavascriptInterface(name);
        if (bridge == null) return false;
        try {
            // The method must be public and take one String. The argument loses its escaped quotes
            // and HTML entities first, and a reflection failure becomes an IllegalStateException.
            bridge.getClass().getMethod(method, String.class).invoke(bridge,
                    argument.replace("\\'", "'").replace("&quot;", "\"").replace("&amp;", "&"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** A link's request to the address, as the web view hands it to its client. */
    private static android.webkit.WebResourceRequest request(String url) {
        return new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    private static String fetch(String url) {
        // On any failure the result is the exception's text in parentheses, which the HTML
        // patterns never match.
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
        // The last address loaded is preferred over the one the view reports.
        String url = shadow.getLastLoadedUrl() != null ? shadow.getLastLoadedUrl() : web.getUrl();
        // A javascript: load shows the page recorded for the view.
        if (url != null && url.startsWith("javascript:") && pages.get(web) != null) url = pages.get(web);
        // HTML given through loadDataWithBaseURL wins over any address and is labelled "(html)".
        if (shadow.getLastLoadDataWithBaseURL() != null) {
            html = shadow.getLastLoadDataWithBaseURL().data;
            url = "(html)";
        } else if (url != null && url.startsWith("https://")) {
            try (InputStream in = new URL(url).openStream()) {
                // Only https addresses are fetched. The head is removed so the title and scripts
                // are not printed as page text.
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s)<head>.*?</head>", "");
            } catch (Exception e) {
                html = "(" + e + ")";
            }
        }
        if (url == null) return "web page: (none)";
        // Tags become spaces and whitespace is collapsed, so "<p>Hi</p>\n<b>there</b>" prints as
        // "Hi there".
        String text = html == null ? "" : " " + html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        return "web page: " + url + text;
    }

    /**
     * Clicks the view, or the nearest clickable parent of it, scrolled into view first; a list row is
     * clicked as its list's item; a disabled view takes no tap.
     */
    private static void tap(View v) {
        // Asks the parents to scroll the whole view into sight at once, as a user would scroll
        // before tapping.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View target = v;
        // Climbs to the nearest clickable ancestor. A row directly inside an AdapterView is
        // clicked as that list's item at its position and id.
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = (View) target.getParent();
        }
        // With no clickable ancestor, the view itself is clicked.
        target = target != null && target.isClickable() ? target : v;
        if (target.isEnabled()) target.performClick();
        else System.out.println("(disabled: takes no tap)");
    }

    /** The view shows text: as its text (trimmed), as an empty field's hint, or as its description. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            TextView field = (TextView) view;
            if (text.equals(field.getText().toString().trim())) return true;
            if (field.getText().length() == 0 && field.getHint() != null && text.equals(field.getHint().toString().trim())) return true;
        }
        // Otherwise the content description must equal the text.
        return text.contentEquals(String.valueOf(view.getContentDescription()));
    }

    private static View find(View view, Predicate<View> match) {
        // Searches depth-first in pre-order and returns the first match. Hidden or unseen subtrees
        // are skipped, which keeps a pager's neighbouring pages out.
        if (view == null || !view.isShown() || !seen(view)) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A laid-out view is seen inside the window, or below or above it in a scroll view or list, which
     * scrolls to it; not beside it (a pager's neighbouring page).
     */
    private static boolean seen(View view) {
        // A view with no width yet counts as seen, and so does one with any part visible.
        if (view.getWidth() == 0 || view.getGlobalVisibleRect(new android.graphics.Rect())) return true;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view lying wholly to the left or right of its window is not seen.
        if (at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) return false;
        // A view above or below the window is seen only if some ancestor can scroll vertically to
        // it.
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (((View) p).canScrollVertically(1) || ((View) p).canScrollVertically(-1)) return true;
        }
        return false;
    }
}
