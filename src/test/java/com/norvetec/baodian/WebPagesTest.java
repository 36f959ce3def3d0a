/*
 * Robolectric tests for screens that show web content or react to server and network state: the
 * agreement page from the login link, the guarantee agreement filled with the candidate's details,
 * a hot event's page, the system message list, the maintenance page and the network error page.
 * Most open a screen, tap, and open the activity the tap recorded. Web content is checked through
 * the WebView's shadow, which records the last URL or HTML loaded instead of rendering it. The
 * maintenance tests rely on the server answering 408 for a set time, and the network test calls
 * the app's registered connectivity callbacks directly.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.presenter.ServiceStatePresenter;
import app.util.UserManager;
import app.util2.AdsUtils;
import app.util2.PageRouter;

import com.fenvatec.ksbao.brametra.model.entity.SystemMessageBean;
import com.fenvatec.ksbao.brametra.view.SystemMessageActivity;
import com.fenvatec.ksbao.moduleone.view.ErrorTwoActivity;
import com.fenvatec.ksbao.modulethree.view.WebViewActivity;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity;
import com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity;
import com.norvetec.baodian.mvp.ui.activity.Popular_Events_Activity;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;
import com.norvetec.baodian.mvp.ui.activity.SplashActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemMaintenanceActivity;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.sunchen.netbus.NetStatusBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Web pages, events, system messages and the maintenance and network error pages, against the
 * backend stand-in: the login screen's agreement link and the guarantee agreement filled with the
 * candidate's details (WebViewActivity through CC "WelriVo"), a hot event's page and its button
 * (Popular_Events_Activity from PageRouter's ad jump), the message centre's system messages (CC
 * "ComponentEight"), the maintenance page a 408 answer opens and its retry, the network error page
 * a lost network opens (CC "ComponentA") and the restart once the network is back.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static Application app() {
        // The application context, whose shadow also records the activities and services started
        // during the test.
        return ApplicationProvider.getApplicationContext();
    }


    /**
     * The WebView's shadow, which exposes the last URL or HTML data loaded.
     */
    private static ShadowWebView web(WebView view) {
        return shadowOf(view);
    }

    @Test
    public void theLoginScreensAgreementLinkShowsTheAgreementPage() throws Exception {
        QuickLoginActivity login = open(QuickLoginActivity.class, new Intent(app(), QuickLoginActivity.class));
        tap(login.quickloginTvAgreement);
        WebViewActivity page = open(WebViewActivity.class, started(WebViewActivity.class));
        assertEquals("示例题库用户使用协议", page.binding.title.getText().toString());
        String url = web(page.binding.webView).getLastLoadedUrl();
        // Only the prefix and the file name are fixed, so the path between them may vary; the
        // actual URL is the failure message.
        assertTrue(url, url.startsWith("https://docs.app.example/agreement/") && url.endsWith("UseProtocol.html"));
    }

    @Test
    public void theSignedGuaranteeAgreementShowsTheCandidatesDetails() throws Exception {
        loggedIn();
        // 考生信息 as PersonalItemClickListener opens it: signed, with the name and id number.
        Intent intent = new Intent(app(), AgreementActivity.class);
        intent.putExtra(app().getString(R.string.intent_tag_tag), 1);
        intent.putExtra(app().getString(R.string.intent_tag_vn), 0);
        intent.putExtra(app().getString(R.string.intent_tag_id), "110101199001011234");
        intent.putExtra("appID", UserManager.getInstance().getAppID());
        intent.putExtra(app().getString(R.string.intent_tag_name), "张三");
        // The name field must show the name put in the intent.
        AgreementActivity agreement = open(AgreementActivity.class, intent);
        assertEquals("张三", agreement.binding.nameText.getText().toString());

        tap(agreement.binding.intoTwoText);
        WebViewActivity page = open(WebViewActivity.class, started(WebViewActivity.class));
        // The agreement is loaded as HTML data with a base URL, not by URL, and only after a
        // request, hence the wait.
        waitUntil(() -> web(page.binding.webView).getLastLoadDataWithBaseURL() != null);
        String html = web(page.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("学员：张三") && html.contains("专属保障协议"));
        // Together with the check above: the details are present, and neither of these strings is
        // left anywhere in the HTML.
        assertTrue(html, !html.contains("name") && !html.contains("987654321"));
    }

    @Test
    public void aHotEventOpensItsPageAndItsButtonTheEventsLink() throws Exception {
        loggedIn();
        Map<String, String> params = new HashMap<>();
        params.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        params.put("vip", "0");
        // blockingFirst waits for the banner request with vip 0; the HotActivity group is built
        // from its active list.
        BannerBean banners = new CommonHttpUtils(app()).setBuyAndKaoBanner(params).blockingFirst();
        ADSItemBeans event = null;
        for (ADSItemBeans item : AdsUtils.buildHotActivityMap(banners.getData().getActive()).get("HotActivity")) {
            // The event is chosen by title; if several match, the last one wins.
            if ("春季冲刺打卡".equals(item.getTitle())) event = item;
        }
        assertNotNull(event);

        // A plain Activity is the context PageRouter routes from; the events page it starts is
        // read from the recorded intent.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter.getInstance(main).handleAdJump(event, 0, main);
        Popular_Events_Activity page = open(Popular_Events_Activity.class, started(Popular_Events_Activity.class));
        assertEquals("https://activity.app.example/events/spring.html", web(page.xiangqingImage).getLastLoadedUrl());
        assertEquals("立即参加", page.tiyan.getText().toString());

        tap(page.tiyan);
        // The button starts a view intent for the join link rather than another screen of the app.
        Intent link = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://activity.app.example/events/join.html", link.getDataString());
    }

    @Test
    public void theMessageCentreListsTheSystemMessages() throws Exception {
        loggedIn();
        MyMessageFeedBackActivity messages = open(MyMessageFeedBackActivity.class,
                new Intent(app(), MyMessageFeedBackActivity.class));
        // The message menu has five rows once loaded; row 3 opens the system messages.
        waitUntil(() -> messages.myMessage.getAdapter() != null && messages.myMessage.getAdapter().getCount() == 5);
        messages.myMessage.performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        SystemMessageActivity system = open(SystemMessageActivity.class, started(SystemMessageActivity.class));
        waitUntil(() -> !system.getAdapter().getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (SystemMessageBean.DataBean message : system.getAdapter().getData()) titles.add(message.getTitle());
        assertTrue(titles.toString(), titles.contains("系统维护通知"));
        // The loading mask shown for the request is gone once the messages are there.
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives null when no dialog was ever shown, which also passes.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(loading == null || !loading.isShowing());
    }

    @Test
    public void maintenanceOpensItsPageWhichTheRetryLeavesOnceTheServiceIsUp() throws Exception {
        loggedIn();
        // as the start screen does
        ((MyApplication) app()).watchStatusEvents();
        // The body is read in full so this request has finished before the status is checked; the
        // next 3 seconds are the window the retries below are timed against.
        try (InputStream in = new URL("https://user-api.example/stub/maintenance?seconds=3").openStream()) {
            in.readAllBytes();
        }
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(408, (int) new ServiceStatePresenter(any).getServiceStatus().blockingFirst());
        // Idling runs what the status answer posted to the main thread, including the maintenance
        // page's start.
        shadowOf(Looper.getMainLooper()).idle();
        SystemMaintenanceActivity page = open(SystemMaintenanceActivity.class, started(SystemMaintenanceActivity.class));
        String msg = ((TextView) page.findViewById(R.id.maintenance_tv_msg)).getText().toString();
        assertTrue(msg, msg.startsWith("系统维护中"));

        // Still under maintenance: the page stays.
        tap(page.getRetryButton());
        // Half a second for the retry's answer, still inside the 3-second window, so no new
        // activity is started.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());

        // With 3.5 s passed in all, the window is over; the retry finishes the page and started()
        // checks that SplashActivity was the last start.
        Thread.sleep(3000);
        tap(page.getRetryButton());
        waitUntil(page::isFinishing);
        started(SplashActivity.class);
    }

    @Test
    public void leavingTheMaintenancePageBeforeItsRetryIsAnsweredDoesNotCrash() throws Exception {
        loggedIn();
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Anything thrown on this thread is collected instead of ending the test; the previous
        // handler is put back in finally so later tests keep it.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            org.robolectric.android.controller.ActivityController<SystemMaintenanceActivity> page =
                    Robolectric.buildActivity(SystemMaintenanceActivity.class,
                            new Intent(app(), SystemMaintenanceActivity.class)).setup();
            page.get().getRetryButton().performClick();
            // The retry request is in flight when the page is destroyed, so its answer arrives
            // after destroy.
            page.pause().stop().destroy(); // left with back before the service state answers
            // Two seconds of idling in 100 ms steps gives that answer time to arrive and be
            // delivered.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Comparing with an empty list prints any collected throwables when it fails.
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void aLostNetworkOpensTheErrorPageWhichTheReturningNetworkLeaves() throws Exception {
        loggedIn();
        // One NetStatusBus per process: it listens to the network of the application of this test.
        java.lang.reflect.Field instance = NetStatusBus.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SystemMessageActivity system = open(SystemMessageActivity.class, new Intent(app(), SystemMessageActivity.class));
        // Losing the network finishes the open screen and starts ErrorTwoActivity.
        network(false);
        ErrorTwoActivity error = open(ErrorTwoActivity.class, started(ErrorTwoActivity.class));
        assertTrue(system.isFinishing());

        // Back online, the app starts SplashActivity and finishes the error page.
        network(true);
        started(SplashActivity.class);
        assertTrue(error.isFinishing());
    }

    /** The device's network lost, or back on Wi-Fi, as the system tells the app's callbacks. */
    private static void network(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Application.CONNECTIVITY_SERVICE);
        // Capabilities with the Wi-Fi transport are what the callbacks receive when the network
        // returns.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The callbacks are copied first so any registering or unregistering inside a callback
        // cannot change the list being looped over.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(manager).getNetworkCallbacks())) {
            // Network 1 is used for both events, so a loss and a return refer to the same network.
            if (online) callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), wifi);
            else callback.onLost(ShadowNetwork.newInstance(1));
        }
        // Idling delivers what the callbacks posted to the main thread before the test checks the
        // started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
