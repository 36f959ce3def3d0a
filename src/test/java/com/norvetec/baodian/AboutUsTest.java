/*
 * Opens the about screen for a logged-in user and taps its three rows in turn, checking a started
 * web page with the agreement title, the clipboard's text and a dial intent. Each started screen
 * is taken off Robolectric's record when it is checked, so the dial intent read at the end is the
 * next one left.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.util.UserManager;

import com.fenvatec.ksbao.modulethree.view.WebViewActivity;
import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 关于我们 (AboutUsActivity; nothing in the app opens it): its agreement row opens the use agreement
 * in the web view (CC "WelriVo"), its QQ row copies the service QQ, its phone row opens the dialer.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    /**
     * Robolectric's test application, used both for system services and as the record of started
     * screens.
     */
    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    @Test
    public void theRowsOpenTheAgreementCopyTheQqAndDial() throws Exception {
        loggedIn();
        AboutUsActivity about = open(AboutUsActivity.class, new Intent(app(), AboutUsActivity.class));

        tap(about.agreementText);
        WebViewActivity page = open(WebViewActivity.class, started(WebViewActivity.class));
        // The web page's title view must show the agreement's title.
        assertEquals("示例题库用户使用协议", page.binding.title.getText().toString());

        tap(about.qqText);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the service QQ that UserManager holds.
        assertEquals(UserManager.getInstance().getServiceQQ(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(about.phoneText);
        // The QQ tap starts no screen, so the next started intent is the dialer's.
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes as a tel: URI, which opens the dialer with it filled in and places no
        // call.
        assertEquals("tel:" + UserManager.getInstance().getServicePhone(), dial.getDataString());
    }
}
