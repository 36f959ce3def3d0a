/*
 * Checks the quit question that the back key raises on the main screen. back() sends a back press
 * to the window, drains the main looper and returns the showing dialog that asks 确定要退出吗？, or null
 * if none does. The test cancels once, checking that the dialog closes and the screen stays. It
 * then presses back again and confirms, which must finish the screen.
 */
package com.norvetec.baodian;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The back key on the main screen (MainActivity.onKeyDown) asks before quitting: 取消 keeps the
 * screen, 确定 finishes every screen (GlobalActionClickListener).
 */
@RunWith(RobolectricTestRunner.class)
public class MainQuitTest {

    /** Presses the device's back key: down and up go to the screen's window. */
    private static Dialog back(MainActivity main) {
        View window = main.getWindow().getDecorView();
        // Both down and up are sent, as in a real key press.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Draining the looper lets the dialog show before the search.
        shadowOf(Looper.getMainLooper()).idle();
        // Every shown dialog is searched rather than only the latest, so another dialog shown
        // later cannot hide the quit question.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), "确定要退出吗？") != null) return dialog;
        }
        return null;
    }

    @Test
    public void backOnTheMainScreenAsksBeforeQuitting() throws Exception {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog quit = back(main);
        assertNotNull(quit);
        tapText(quit.getWindow().getDecorView(), "取消");
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());

        // After the cancel, a second back press must raise the question again before it is
        // confirmed.
        tapText(back(main).getWindow().getDecorView(), "确定");
        assertTrue(main.isFinishing());
    }
}
