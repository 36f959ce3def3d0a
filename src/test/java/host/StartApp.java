package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (README, "Start"): plays Android's part only. It launches the app
 * through the manifest's launcher intent with its Application, starts each activity the app asks
 * for, lets the main looper run until idle, and prints the screen reached; a PNG of the window goes
 * to target/screens/. Actions given in -Dstart.actions ("tap TEXT; type ID TEXT; back; wait SECONDS;
 * allow; deny" - the last two answer the system's permission request), separated by ';', are done as a
 * user would, the screen printed after each.
 * Not a test (surefire's default names leave it out): build/start.sh runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final List<Activity> stack = new ArrayList<>();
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
            stack.removeIf(Activity::isFinishing);
            if (i < seconds) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(200); // the app's requests answer on their own threads, in real time
            }
        }
    }

    private View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return stack.isEmpty() ? null : top().getWindow().getDecorView();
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
        if (dialog != null && dialog.isShowing()) System.out.println("dialog: " + dialog.getClass().getName());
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
                if (v == null) System.out.println("(nothing shows \"" + action.substring(4).trim() + "\")");
                else tap(v);
                break;
            }
            case "type": {
                Activity top = top();
                int id = top.getResources().getIdentifier(words[1], "id", top.getPackageName());
                View v = screen().findViewById(id);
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

    /** Clicks the view, or the nearest clickable parent of it. */
    private static void tap(View v) {
        View target = v;
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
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
