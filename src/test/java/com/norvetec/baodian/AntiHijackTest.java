/*
 * Checks the app's window-hijack watcher under Robolectric. The test registers a callback on
 * UihijackSDK and writes the "main" window's values through Settings2, focused and then unfocused.
 * It runs the main looper past 2.1 s and expects the risk warning. It then repeats the focus loss
 * after a TimeoutScheduler.schedule call and expects no message. The callback is static, so it is
 * cleared after every test.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.misarel.antihijack.api.SDKResource;
import com.misarel.antihijack.api.UihijackSDK;
import com.misarel.antihijack.others.timer.TimeoutScheduler;
import com.misarel.antihijack.others.window.Settings2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The anti-hijack watcher the app starts with (its provider): a window losing focus is warned about. */
@RunWith(RobolectricTestRunner.class)
public class AntiHijackTest {

    /**
     * Holds the last message the callback received, or null when none came. The test resets it
     * before the second case.
     */
    private final String[] told = new String[1];

    @After
    public void noCallback() {
        // mCallback is static and outlives the test, so it is nulled here. Otherwise a later test
        // would still write into this instance's array.
        UihijackSDK.mCallback = null;
    }

    /**
     * Writes one window state for "main" with messages enabled and the window alive, varying only
     * the focus. The first write is expected to return 1.
     */
    private static int window(boolean focused) {
        ContentValues values = new ContentValues();
        values.put("MessageEnabled", true);
        values.put("WindowAlive", true);
        values.put("WindowFocused", focused);
        return Settings2.WindowsSettings.putWindowValue(ApplicationProvider.<Application>getApplicationContext(), "main", values);
    }

    @Test
    public void anotherWindowTakingTheAppsPlaceIsWarnedAboutUnlessTheUserLeft() {
        UihijackSDK.mCallback = message -> told[0] = message;
        assertEquals(1, window(true));
        window(false);
        // Runs main-looper work posted with delays of up to 2.1 s, so a delayed check after the
        // focus loss has run before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(SDKResource.risk_warning_msg, told[0]);

        // the home key: leaving on purpose is not warned about
        told[0] = null;
        window(true);
        // Scheduled before the focus loss. The assertion below expects it to keep the same focus
        // loss from producing a message within the next 2.1 s.
        TimeoutScheduler.schedule(3200L);
        window(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(told[0]);
    }
}
