package com.norvetec.baodian;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import app.defend.bridge.JsBridge;
import com.norvetec.baodian.entity.MainUiBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.defend.mvp.ui.DefendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.toastShows;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 面审答辩 (DefendActivity) against the backend stand-in: the home tab's function point opens the
 * subject's defend page; a mock question the page hands over is answered by recording, the answer
 * is uploaded to the stand-in's object store through the OSS SDK and listed; a user without the
 * defend class is offered it through WeChat, which this device does not have.
 */
@RunWith(RobolectricTestRunner.class)
public class DefendTest {

    private static final Pattern CALL = Pattern.compile("onclick=\"android\\.(\\w+)\\('(.*?)'\\)\">([^<]*)<");

    /** The defend page the screen's web view loaded, once loaded, and its text. */
    private static String loadedPage(DefendActivity defend) throws Exception {
        ShadowWebView web = shadowOf(defend.webView);
        waitUntil(() -> web.getLastLoadedUrl() != null && web.getLastLoadedUrl().startsWith("https://"));
        // the page has loaded: the loading mask goes
        web.getWebViewClient().onPageFinished(defend.webView, web.getLastLoadedUrl());
        // (the main screen behind may show a popup of its own meanwhile)
        int masks = 0;
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && owner != defend) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (owner == defend) {
                masks++;
                assertTrue(!dialog.isShowing());
            }
        }
        assertTrue(masks > 0);
        try (InputStream in = new URL(web.getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps the page's link showing text: its script hands its argument to the app's bridge. */
    private static void tapPageLink(WebView web, String page, String text) throws Exception {
        Matcher call = CALL.matcher(page);
        while (call.find()) {
            if (call.group(3).equals(text)) {
                Object bridge = shadowOf(web).getJavascriptInterface("android");
                Method method = bridge.getClass().getMethod(call.group(1), String.class);
                method.invoke(bridge, call.group(2).replace("&quot;", "\"").replace("&amp;", "&"));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("the page has no link " + text);
    }

    /** Opens the defend page from the home tab's tile (user 13500000024) and its first mock question. */
    private static DefendActivity firstMockQuestion() throws Exception {
        loggedIn("13500000024", "123456");
        MainUiBean.getInstance().pagerType.set(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        waitUntil(() -> findText(screen, "面审答辩") != null);
        View tile = findText(screen, "面审答辩");
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tap(tile);
        DefendActivity defend = open(DefendActivity.class, started(DefendActivity.class));
        String page = loadedPage(defend);
        assertTrue(shadowOf(defend.webView).getLastLoadedUrl().contains("appEName=ZYZYYS"));
        assertTrue(page.contains("请简述中医辨证论治的基本原则。"));
        // the page hands its first mock question to the app, which shows it with the record button
        tapPageLink(defend.webView, page, "模拟答辩1");
        assertEquals(View.VISIBLE, defend.questionPanel.getVisibility());
        waitUntil(() -> findText(defend.recycleList, "请简述中医辨证论治的基本原则。") != null);
        return defend;
    }

    /** Answers the permission request recording made: granted or refused, as the system's dialog does. */
    private static void answerPermissions(DefendActivity defend, boolean grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(defend).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        if (grant) {
            shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(asked.requestedPermissions);
        }
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        defend.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDefendTileOpensThePageAndAMockAnswerIsRecordedAndUploaded() throws Exception {
        DefendActivity defend = firstMockQuestion();
        String address = shadowOf(defend.webView).getLastLoadedUrl();

        // recording asks for the microphone; the recorder, started before it was allowed, records
        // nothing (as a device's), so stopping submits nothing
        tap(defend.recordButton);
        answerPermissions(defend, true);
        assertEquals(View.VISIBLE, defend.layoutRecordingAnim.getVisibility());
        tap(defend.recordButton);
        assertEquals(1, defend.recycleList.getAdapter().getItemCount());

        // allowed, the next recording records: the waves and the seconds show
        tap(defend.recordButton);
        waitUntil(() -> "2".equals(defend.tvRecordingVoiceLength.getText().toString()));

        // stopping uploads the answer to the store; it is listed under the question
        tap(defend.recordButton);
        waitUntil(() -> toastShows("提交成功"));
        waitUntil(() -> defend.recycleList.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(defend.recycleList, "2"));
        // the page reports the answer the store's callback recorded
        String again;
        try (InputStream in = new URL(address).openStream()) {
            again = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(again.contains("（已录1条）"));
    }

    @Test
    public void aMockQuestionKeepsItsAppAndRejoinIdsAsWholeNumbers() throws Exception {
        DefendActivity defend = firstMockQuestion();
        JsBridge bridge = (JsBridge) shadowOf(defend.webView).getJavascriptInterface("android");
        // the ids the answer's upload path and callback carry
        assertEquals("1003", bridge.audioHelper.moNiData.getAppId());
        assertEquals("1", bridge.audioHelper.moNiData.getReJoinID());
    }

    @Test
    public void aRefusedMicrophoneRecordsNothingAndStoppingSubmitsNothing() throws Exception {
        DefendActivity defend = firstMockQuestion();
        tap(defend.recordButton);
        answerPermissions(defend, false);
        tap(defend.recordButton);
        assertEquals("开始录音", defend.recordButton.getText().toString());
        assertEquals(1, defend.recycleList.getAdapter().getItemCount());
    }

    @Test
    public void aUserWithoutTheDefendClassIsOfferedItAndWeChatPayIsRefused() throws Exception {
        loggedIn();
        app.util.UserManager.getInstance().getLoginInfo().setAppID(1003);
        app.util.UserManager.getInstance().getLoginInfo().setAppEName("ZYZYYS");
        DefendActivity defend = open(DefendActivity.class,
                new Intent((Application) ApplicationProvider.getApplicationContext(), DefendActivity.class));
        String page = loadedPage(defend);
        assertTrue(page.contains("购买答辩班后开始练习"));

        tapPageLink(defend.webView, page, "微信支付购买");
        waitUntil(() -> toastShows("您没有安装微信，请先安装微信之后再使用微信支付功能！"));
        assertEquals(View.GONE, defend.questionPanel.getVisibility());
    }
}
