/*
 * Drives two assessment web pages end to end without a real browser engine. openedFromHome builds
 * the main screen, waits for the entry's block to be shown, taps it and returns the started
 * WebViewActivity. loaded fetches the page's HTML itself from the web view's last URL and reports
 * the load finished. It then replays the body's onload call into the activity's toAndroidListener.
 * tapLink follows either a plain href, loading and replaying it through loaded, or a KtJsUtil
 * onclick, calling toAndroidListener directly. The tests answer one question wrong and then B
 * until the result page, and check where its final link leads.
 */
package com.norvetec.baodian;

import android.os.Looper;
import android.view.View;

import com.fenvatec.ksbao.modulethree.view.WebViewActivity;
import com.norvetec.baodian.entity.MainUiBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.opened;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 能力测评 and 定位测试 (WebViewActivity, tags ZNCPpoint and OrientationTest) against the backend
 * stand-in's assessment pages: the home's entry opens the page, whose load hides the loading mask
 * through the app's JavaScript interface; the answers lead to the result, whose links the app
 * follows (the purchase page, or the page closes).
 */
@RunWith(RobolectricTestRunner.class)
public class AssessmentPagesTest {

    /**
     * Captures the script method, its single-quoted argument and the link text. For
     * onclick="KtJsUtil.toAndroidListener('x')">B< the groups are toAndroidListener, x and B.
     * tapLink uses only the argument and the text.
     */
    private static final Pattern CALL = Pattern.compile("onclick=\"KtJsUtil\\.(\\w+)\\('(.*?)'\\)\">([^<]*)<");
    /**
     * Captures a plain link's href and its visible text, up to the next tag.
     */
    private static final Pattern LINK = Pattern.compile("<a href=\"([^\"]*)\">([^<]*)<");

    /** The home's entry showing text, tapped, and the web page it opens, loaded. */
    private static WebViewActivity openedFromHome(String text) throws Exception {
        // MainUiBean is a singleton shared by all tests, so its pager type is reset before the
        // main screen is built.
        MainUiBean.getInstance().pagerType.set(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // The entry's text may exist before its block is sized, so the wait also requires the
        // block not to be shrunk.
        waitUntil(() -> findText(screen, text) != null && entryShown(findText(screen, text)));
        View entry = findText(screen, text);
        while (!entry.isClickable()) entry = (View) entry.getParent();
        tap(entry);
        return opened(WebViewActivity.class);
    }

    /** Whether the entry's block is shown (its adapter shrinks a hidden one to a pixel). */
    private static boolean entryShown(View view) {
        // Climbs until the parent is no longer a View, which is the view root. The first
        // item_container ancestor decides, and width 1 means hidden. With no such ancestor the
        // entry counts as shown.
        for (; view.getParent() instanceof View; view = (View) view.getParent()) {
            if (view.getId() == R.id.item_container) return view.getLayoutParams().width != 1;
        }
        return true;
    }

    /** The page the web view shows, loaded as Android's engine does: its load call is made. */
    private static String loaded(WebViewActivity page) throws Exception {
        ShadowWebView web = shadowOf(page.binding.webView);
        String html;
        // The last loaded URL is fetched over java.net.URL, so the HTML comes from whatever serves
        // that address in the test, not from the shadow web view.
        try (InputStream in = new URL(web.getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the page-finished callback is fired, since the shadow web view runs no page
        // lifecycle of its own.
        web.getWebViewClient().onPageFinished(page.binding.webView, web.getLastLoadedUrl());
        Matcher onload = Pattern.compile("onload=\"KtJsUtil\\.toAndroidListener\\('(.*?)'\\)\"").matcher(html);
        // The onload argument is JSON stored in an HTML attribute, so &quot; is turned back into
        // quotes before the app parses it. Pages without onload skip this call.
        if (onload.find()) page.toAndroidListener(onload.group(1).replace("&quot;", "\""));
        // Runs what the listener posted to the main thread, such as the loading-mask update
        // checked by the first test.
        shadowOf(Looper.getMainLooper()).idle();
        return html;
    }

    /** Taps the page's link showing text: a plain link loads its address, a script link calls the app. */
    private static String tapLink(WebViewActivity page, String html, String text) throws Exception {
        for (Matcher link = LINK.matcher(html); link.find(); ) {
            if (link.group(2).equals(text)) {
                String base = shadowOf(page.binding.webView).getLastLoadedUrl();
                // The href is HTML-escaped and may be relative. &amp; is decoded and the href is
                // resolved against the current page's URL before loading. Plain links are searched
                // first, so they win over a script link with the same text.
                page.binding.webView.loadUrl(URI.create(base).resolve(link.group(1).replace("&amp;", "&")).toString());
                return loaded(page);
            }
        }
        for (Matcher call = CALL.matcher(html); call.find(); ) {
            if (call.group(3).equals(text)) {
                page.toAndroidListener(call.group(2).replace("&quot;", "\""));
                shadowOf(Looper.getMainLooper()).idle();
                // A script link leaves the web view's URL unchanged, so the same HTML is returned.
                return html;
            }
        }
        throw new AssertionError("the page has no link " + text);
    }

    @Test
    public void theAbilityAssessmentRunsToItsResultWhichOffersTheNextClass() throws Exception {
        loggedIn();
        WebViewActivity page = openedFromHome("能力测评");
        String html = loaded(page);
        assertEquals(0, (int) page.isShowLoading().getValue()); // the loading mask is gone
        assertTrue(html, html.contains("第1题") && html.contains("（生理学）"));

        // A tapLink call throws when the page has no B link, which ends this loop if the result
        // never appears.
        html = tapLink(page, html, "A"); // wrong
        while (!html.contains("能力测评结果")) html = tapLink(page, html, "B");
        assertTrue(html, html.contains("得分") && html.contains("薄弱章节：生理学"));
        tapLink(page, html, "报名精品班");
        opened(UserBuyActivity.class);
    }

    @Test
    public void theOrientationTestOfATrialUserRunsToItsResultAndCloses() throws Exception {
        loggedIn("13900000000", "654321");
        // the subject choice's request: 临床执业医师 without a class of it (the trial version)
        new URL("https://user.service.example/api/user/setLastApp?appID=1001&guid="
                + app.util.UserManager.getInstance().getGuid()).openStream().close();
        // The second login runs after the subject change, so the user state it loads follows that
        // change rather than the first login's.
        loggedIn("13900000000", "654321");
        WebViewActivity page = openedFromHome("定位测试");
        String html = loaded(page);
        html = tapLink(page, html, "A"); // wrong
        while (!html.contains("定位测试结果")) html = tapLink(page, html, "B");
        assertTrue(html, html.contains("预测通过率") && html.contains("薄弱章节：生理学"));
        tapLink(page, html, "开始学习");
        // The result's 开始学习 link goes to the app through the script interface, and the app then
        // finishes the page.
        assertTrue(page.isFinishing());
    }
}
