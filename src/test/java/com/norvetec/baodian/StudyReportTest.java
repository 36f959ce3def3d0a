/*
 * Checks that the study report opened from the question bank tab shows the logged-in user's own
 * answers. The test first sends one right answer over HTTP with the user's guid. It then opens the
 * main screen, waits for its data to load, switches to the third tab and taps the shortcut.
 * Finally it opens the started report and fetches the URL its web view loaded, to check the user
 * and the answer count on the page.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.util.UserManager;

import com.norvetec.baodian.entity.MainUiBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.Study_Presentation_Activity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The study report: the question bank tab's 学习报告 shortcut opens it; its web view loads the report
 * page of the logged-in user and subject, which counts the answers the user sent.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyReportTest {

    private static String read(String url) throws Exception {
        // Reads the whole response body as UTF-8; try-with-resources closes the stream even when
        // reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theQuestionBankShortcutOpensTheReportOfTheUsersAnswers() throws Exception {
        loggedIn();
        // The login's guid goes with the sent answer and must appear in the report URL, which ties
        // both to the same user.
        String guid = UserManager.getInstance().getLoginInfo().getGuid();
        // one right answer (the question bank's 810001 is answered B) sent as chapter practice does
        read("https://exam.example/api/exam/updateUserReplys?guid=" + guid
                + "&cptID=8110&allTestID=810001&childTableID=-1&lastUserReply=B");

        MainUiBean.getInstance().pagerType.set(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainUiBean ui = main.viewModel.getUiData().getValue();
        // pagerType is reset to 0 before building and waited above 0, together with the question
        // time data, as the sign the main screen has finished loading. Switching tabs earlier
        // could find no shortcut.
        waitUntil(() -> ui.pagerType.get() > 0 && ui.questionTimeData.getValue() != null);
        main.binding.mainRgMenu.check(R.id.main_rb_three);
        shadowOf(Looper.getMainLooper()).idle();
        tapText(main.getWindow().getDecorView(), "学习报告");

        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Study_Presentation_Activity.class.getName(), next.getComponent().getClassName());
        Study_Presentation_Activity report = open(Study_Presentation_Activity.class, next);
        String url = shadowOf(report.webView).getLastLoadedUrl();
        // The URL doubles as the failure message, so a failing run shows what was loaded.
        assertTrue(url, url.contains("guid=" + guid) && url.contains("appID=1001"));
        String page = read(url);
        assertTrue(page, page.contains("测试学员"));
        // (?s) lets . match line breaks, so 答对: followed by a nonzero digit may sit anywhere in
        // the page.
        assertTrue(page, page.matches("(?s).*答对: [1-9].*"));
        waitUntil(() -> report.editionsView.getText().length() > 0);
    }
}
