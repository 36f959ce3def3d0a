/*
 * Runs the account screens under Robolectric against a live user API and checks each result twice:
 * on screen, through toasts, dialogs and started intents, and on the server, through direct API
 * calls whose status is 200 for yes and 201 for no. Helpers make accounts with the SMS code, write
 * login info into UserManager and ACache, and wait for the next started screen, which is then
 * built from its intent. Before each test the preferences, ACache and recorded toasts are cleared,
 * and after each test the captcha switch is turned off, so no test leaves state for the next.
 */
package com.norvetec.baodian;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;
import app.util.UserManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nis.captcha.Captcha;
import com.norvetec.baodian.entity.GeneralActivity;
import com.norvetec.baodian.mvp.ui.activity.AccountSecurityActivity;
import com.norvetec.baodian.mvp.ui.activity.BadingPhoneNumber;
import com.norvetec.baodian.mvp.ui.activity.ConfirmOffUserDataActivity;
import com.norvetec.baodian.mvp.ui.activity.ForgetPwdActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.OfUserfNumberActivity;
import com.norvetec.baodian.mvp.ui.activity.OffNumber_AgreementActivity;
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity;
import com.norvetec.baodian.mvp.ui.activity.PermanentOffActivity;
import com.norvetec.baodian.mvp.ui.activity.PersonalCenterSettingsActivity;
import com.norvetec.baodian.mvp.ui.activity.QuickLoginActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs against the backend stand-in: quick login with an SMS code, forgotten password,
 * binding a phone, the WeChat pay callback, account deactivation and the system permissions.
 * Each test makes an account of its own (a phone of its own), so the stand-in's shared users stay
 * as they are.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** The stand-in's SMS code (data.json "smsCode"); no SMS leaves it. */
    private static final String CODE = "2468";

    @Before
    public void emptyStores() {
        // Clearing both stores drops any login or saved pay result left by an earlier test;
        // resetting toasts keeps toastSays from matching an old toast.
        SPStaticUtils.clear();
        ACache.getInstance().clear();
        ShadowToast.reset();
    }

    @After
    public void captchaPassesAgain() {
        // Runs even when a test fails, so a test that makes the captcha fail cannot leave it
        // failing for the next test.
        Captcha.failChecks(false);
    }

    private static JsonObject call(String path) throws Exception {
        // Reads the whole body as one JSON object; the reader is closed on every path, and a body
        // that is not an object throws.
        try (InputStreamReader in = new InputStreamReader(
                new URL("https://user-api.example/api/user/" + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static int status(String path) throws Exception {
        // Only the status is returned; on this API 200 means success or yes and 201 failure or no,
        // as checkUser shows before and after a phone is registered.
        return call(path).get("status").getAsInt();
    }

    /** An account made by logging in with an SMS code, as the quick login makes one. */
    private static JsonObject newAccount(String phone) throws Exception {
        // The code must be asked for before codeLogin accepts it; the returned data holds the new
        // account's guid and login fields.
        assertEquals(200, status("getLoginCode?userName=" + phone));
        JsonObject answer = call("codeLogin?userName=" + phone + "&code=" + CODE);
        assertEquals(200, answer.get("status").getAsInt());
        return answer.getAsJsonObject("data");
    }

    private static void loggedInAs(JsonObject data, String userId) {
        // Both stores are written, the user id to ACache and the login to UserManager, and the
        // login is saved so screens that reload it find this user.
        ACache.getInstance().put("USER_ID", userId);
        UserManager.getInstance().setLoginInfo(new Gson().fromJson(data, UserLoginBean.UserLoginInfo.class));
        UserManager.getInstance().saveLoginInfo();
    }

    private static Intent nextScreen(Class<?> expected) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // A one-slot array lets the lambda keep what it took from Robolectric between polls.
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            // Started intents without a component, such as implicit ones, are skipped; when none
            // is left it returns false and the wait goes on.
            while (next[0] == null || next[0].getComponent() == null) {
                next[0] = shadowOf(app).getNextStartedActivity();
                if (next[0] == null) return false;
            }
            return true;
        });
        // Fails when the first explicit screen started is a different one.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static <T extends Activity> T openNext(Class<T> type) throws InterruptedException {
        return open(type, nextScreen(type));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling runs any main-thread work the text change posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void toastSays(String text) throws InterruptedException {
        // Waits for the latest toast to match exactly, then clears the record so the next wait
        // cannot match this toast.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    // ---- 1. quick login with an SMS code ----

    /** Types a whole code into the code boxes (PhoneCode's input field). */
    private static void typeCode(QuickLoginActivity quick, String code) {
        ((EditText) ((ViewGroup) quick.phoneCode).getChildAt(1)).setText(code);
        // Idling lets the code boxes react to the whole code before the test waits on the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quickLoginRegistersANewPhoneWithItsCodeAndRefusesAWrongOne() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        // The login screen is built directly; its quick-login link starts the quick login screen.
        tap(login.findViewById(R.id.quick_Login));
        QuickLoginActivity quick = openNext(QuickLoginActivity.class);

        type(quick, R.id.userNum_et, "13700000001");
        tap(quick.checkLoginBtn);
        // After the phone is checked, the get-code button shows once the server has answered.
        waitUntil(() -> quick.getLoginCodeBtn.getVisibility() == View.VISIBLE);
        tap(quick.getLoginCodeBtn);
        waitUntil(() -> quick.codeLayout.getVisibility() == View.VISIBLE);

        typeCode(quick, "1111");
        // A wrong code is refused with a toast, the phone stays unregistered (201) and the screen
        // stays open.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(201, status("checkUser?userName=13700000001"));
        assertFalse(quick.isFinishing());

        typeCode(quick, CODE);
        // a new account is offered a password; skipping it goes on like a password login
        waitUntil(() -> quick.passChangeInputLayout.getVisibility() == View.VISIBLE);
        // The right code registers the phone at once, before any password is chosen.
        assertEquals(200, status("checkUser?userName=13700000001"));
        tap(quick.quickLogin);
        nextScreen(SelectSubjectActivity.class);
        // Skipping leads to the subject choice with this phone stored as the user's, and the quick
        // login screen finishes.
        assertEquals("13700000001", UserManager.getInstance().getUserPhone());
        assertTrue(quick.isFinishing());
    }

    @Test
    public void backFromTheNewPasswordStepShowsThePhoneStepAlone() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        tap(login.findViewById(R.id.quick_Login));
        QuickLoginActivity quick = openNext(QuickLoginActivity.class);
        type(quick, R.id.userNum_et, "13700000006");
        tap(quick.checkLoginBtn);
        waitUntil(() -> quick.getLoginCodeBtn.getVisibility() == View.VISIBLE);
        tap(quick.getLoginCodeBtn);
        waitUntil(() -> quick.codeLayout.getVisibility() == View.VISIBLE);
        typeCode(quick, CODE);
        waitUntil(() -> quick.passChangeInputLayout.getVisibility() == View.VISIBLE);

        // Back from the password step returns to the phone check, with the password step hidden
        // again.
        tap(quick.backLayout);
        assertEquals(View.VISIBLE, quick.checkLayout.getVisibility());
        assertEquals(View.GONE, quick.passChangeInputLayout.getVisibility());
        assertEquals(View.GONE, quick.quickLogin.getVisibility()); // no 跳过 on the phone step
    }

    // ---- 2. forgotten password ----

    private static void submitNewPassword(ForgetPwdActivity forget, String code, String password) {
        // No idle here: callers wait on a toast or on the screen finishing.
        forget.forgetpwdEtIdentifying.setText(code);
        forget.forgetpwdEtPwd.setText(password);
        tap(forget.forgetpwdBtnSubmit);
    }

    @Test
    public void forgottenPasswordSetsANewOneWithTheCodeAndOnlyItLogsIn() throws Exception {
        String phone = "13700000002";
        newAccount(phone);
        // A known password is set through the API first, so the old password can be checked below.
        assertEquals(200, status("resetPwd?userName=" + phone + "&password=111111&code=" + CODE));

        Application app = ApplicationProvider.getApplicationContext();
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        tap(login.findViewById(R.id.forget));
        ForgetPwdActivity forget = openNext(ForgetPwdActivity.class);
        forget.forgetpwdEtPhone.setText(phone);
        tap(forget.forgetpwdBtnIdentifying);
        // The code request must succeed before any submit.
        toastSays("验证码已发送");

        submitNewPassword(forget, "1111", "222222");
        toastSays("验证码错误");
        assertFalse(forget.isFinishing());
        // After a refused code the old password still logs in.
        assertEquals(200, status("userlogin?username=" + phone + "&password=111111"));

        submitNewPassword(forget, CODE, "222222");
        // A right code closes the screen; then only the new password logs in, and the old one gets
        // 201.
        waitUntil(forget::isFinishing);
        assertEquals(200, status("userlogin?username=" + phone + "&password=222222"));
        assertEquals(201, status("userlogin?username=" + phone + "&password=111111"));
    }

    // ---- 3. binding a phone ----

    @Test
    public void aFreeTrialUserBindsAPhoneWithItsCode() throws Exception {
        // A free-trial user from a fixed device id; its id, user name and guid become the login,
        // marked as a trial.
        JsonObject tourist = call("freeLogin?deviceID=account-test").getAsJsonObject("data");
        // as FreeLoginObserver keeps a free-trial login
        UserLoginBean.UserLoginInfo info = new UserLoginBean.UserLoginInfo();
        info.setUserID(tourist.get("userID").getAsInt());
        info.setUserPhone(tourist.get("userName").getAsString());
        info.setGuid(tourist.get("guid").getAsString());
        info.setTourist(true);
        UserManager.getInstance().setLoginInfo(info);
        UserManager.getInstance().saveLoginInfo();

        Application app = ApplicationProvider.getApplicationContext();
        AccountSecurityActivity security = open(AccountSecurityActivity.class, new Intent(app, AccountSecurityActivity.class));
        // The phone row of account security opens the binding screen.
        tap(security.settingPhoneRea);
        BadingPhoneNumber bind = openNext(BadingPhoneNumber.class);
        bind.bindPhoneNumber.setText("13700000003");
        tap(bind.getYanZhengNumber);
        toastSays("验证码发送成功");

        bind.bindYanZheng.setText("1111");
        tap(bind.commitBind);
        toastSays("验证码错误");
        // A wrong code binds nothing: the server still does not know the phone.
        assertEquals(201, status("checkUser?userName=13700000003"));

        bind.bindYanZheng.setText(CODE);
        tap(bind.commitBind);
        // Success shows a dialog; after it, the bound phone can log in by password on the server.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(200, status("userlogin?username=13700000003&password=123456"));
    }

    // ---- 4. WeChat pay callback ----

    private static Activity wechatAnswers(int errCode) {
        // Only errCode is set; in the OpenSDK's codes 0 is success, -2 a user cancel and -1 a
        // general failure.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return wechatAnswers(resp, "WXPayEntryActivity");
    }

    /** Hands an entry the response as WeChat does: the OpenSDK's own message to <app>.wxapi.<entry>. */
    private static Activity wechatAnswers(BaseResp resp, String entry) {
        Application app = ApplicationProvider.getApplicationContext();
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields, errCode among them, into the bundle that is sent
        // along.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // send starts an activity, which Robolectric records instead of delivering, so the test
        // takes the intent back and starts its target itself.
        args.targetClassName = app.getPackageName() + ".wxapi." + entry;
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent delivered = shadowOf(app).getNextStartedActivity();
        // the manifest's alias names the activity that takes it
        String target = app.getPackageManager().resolveActivity(delivered, 0).activityInfo.targetActivity;
        try {
            // The aliased class is loaded by name and checked to be an Activity, then built from
            // the delivered intent; the looper is then drained so the entry finishes handling the
            // response.
            Class<? extends Activity> type = Class.forName(target).asSubclass(Activity.class);
            Activity started = Robolectric.buildActivity(type, delivered).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return started;
        } catch (ClassNotFoundException e) {
            // A missing target class fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPaidWechatOrderOpensThePaySuccessScreenWithTheSavedResult() throws Exception {
        // The saved pay result is handed to the success screen as is.
        ACache.getInstance().put("successPay", "{\"appName\":\"VIP班\"}");
        Activity entry = wechatAnswers(0);
        Intent next = nextScreen(PaySuccessActivity.class);
        assertEquals("money", next.getStringExtra("pay_type"));
        assertEquals("{\"appName\":\"VIP班\"}", next.getStringExtra("pay_result"));
        // The entry uses up the saved result: it is gone from the cache, and the entry has
        // finished.
        assertNull(ACache.getInstance().getString("successPay"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aCancelledOrFailedWechatPaymentClearsTheSavedResultAndSaysSo() throws Exception {
        // Each case puts the saved result back, because the case before removed it.
        ACache.getInstance().put("successPay", "{}");
        assertTrue(wechatAnswers(-2).isFinishing());
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertNull(ACache.getInstance().getString("successPay"));

        ACache.getInstance().put("successPay", "{}");
        assertTrue(wechatAnswers(-1).isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(ACache.getInstance().getString("successPay"));
        // Neither outcome starts any screen.
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    @Test
    public void aWechatLoginOrShareAnswerClosesTheEntry() {
        SendAuth.Resp login = new SendAuth.Resp();
        // A cancelled login answer still closes the entry; the built class is the one the manifest
        // alias names.
        login.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Activity entry = wechatAnswers(login, "WXEntryActivity");
        assertEquals("com.fenvatec.ksbao.Activity.wxapi.WXEntryActivity", entry.getClass().getName());
        assertTrue(entry.isFinishing());
    }

    // ---- 5. clearing the video records ----

    private static int watched(String guid) throws Exception {
        // Returns the progress of the first video in the list for this user, app and book; the
        // book name is URL-encoded.
        try (InputStreamReader in = new InputStreamReader(new URL("https://video-api.example/api/video/getYMLJPVideoList?guid="
                + guid + "&appID=1001&bookName=" + URLEncoder.encode("2024年第一次模拟考试", "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data").get(0)
                    .getAsJsonObject().get("progress").getAsInt();
        }
    }

    @Test
    public void clearingTheVideoRecordsForgetsWhatWasWatched() throws Exception {
        MainTestSupport.loggedIn();
        String guid = UserManager.getInstance().getGuid();
        // Records 30 of 60 through the API and checks that it was kept before anything is cleared.
        new URL("https://video-api.example/api/video/progress?guid=" + guid
                + "&appID=1001&type=10&videoID=1&progress=30&totalProgress=60").openStream().close();
        assertEquals(30, watched(guid));

        Application app = ApplicationProvider.getApplicationContext();
        // 设置 → 通用 → 清除视频播放记录 → 确定
        PersonalCenterSettingsActivity settings = open(PersonalCenterSettingsActivity.class,
                new Intent(app, PersonalCenterSettingsActivity.class));
        tap(settings.findViewById(R.id.settings_general));
        GeneralActivity general = openNext(GeneralActivity.class);
        tap(general.clearVideoRea);
        // The latest dialog is the confirmation; its positive button comes from the base library's
        // layout.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(com.fenvatec.ksbao.baselib.R.id.btn_pos));
        toastSays("视频播放记录清除完成");
        // After the toast the server reports no progress for the same video.
        assertEquals(0, watched(guid));
    }

    private static int mistakes(String guid) throws Exception {
        // Reads how many mistakes are kept for this user and app.
        try (InputStreamReader in = new InputStreamReader(new URL("https://exam-api.example/api/exam/getErrorTest?guid="
                + guid + "&appID=1001").openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("count").getAsInt();
        }
    }

    @Test
    public void clearingTheAnswersForgetsThemAndTheMistakesGo() throws Exception {
        String phone = "13700000005";
        JsonObject account = newAccount(phone);
        // The phone also serves as the cached user id.
        loggedInAs(account, phone);
        String guid = account.get("guid").getAsString();
        // a wrong answer (the right one is B) makes a mistake
        new URL("https://exam-api.example/api/exam/updateUserReplys?guid=" + guid
                + "&appID=1001&allTestID=810001&childTableID=-1&lastUserReply=A").openStream().close();
        // One wrong answer gives exactly one mistake.
        assertEquals(1, mistakes(guid));

        Application app = ApplicationProvider.getApplicationContext();
        // 设置 → 通用 → 清空答题 → 清空
        PersonalCenterSettingsActivity settings = open(PersonalCenterSettingsActivity.class,
                new Intent(app, PersonalCenterSettingsActivity.class));
        tap(settings.findViewById(R.id.settings_general));
        GeneralActivity general = openNext(GeneralActivity.class);
        tap(general.genClearanswer);
        // The clear button is in the dialog just shown.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.isDeleteAnswer));
        toastSays("所有试题已经清空完成");
        assertEquals(0, mistakes(guid));
    }

    // ---- 6. account deactivation ----

    @Test
    public void deactivatingAnAccountWithAPhoneNeedsItsCodeThenRemovesItAndOpensLogin() throws Exception {
        String phone = "13700000004";
        // A fresh account with its own phone is logged in, so deactivating it touches no other
        // test's user.
        loggedInAs(newAccount(phone), phone);

        Application app = ApplicationProvider.getApplicationContext();
        // 设置 → 账号与安全 → 注销账号; no running class: the deactivation agreement
        AccountSecurityActivity security = open(AccountSecurityActivity.class, new Intent(app, AccountSecurityActivity.class));
        // The stores were emptied, so there is no running class and the row leads straight to the
        // agreement.
        tap(security.findViewById(R.id.setting_off_user));
        OffNumber_AgreementActivity agreement = openNext(OffNumber_AgreementActivity.class);
        // The next step is refused until the agreement box is checked.
        tap(agreement.againOffNumber);
        toastSays("请先勾选用户注销协议");
        agreement.isOffCheck.setChecked(true);
        tap(agreement.againOffNumber);
        ConfirmOffUserDataActivity confirm = openNext(ConfirmOffUserDataActivity.class);
        // The confirm screen shows the logged-in phone.
        assertEquals(phone, confirm.conUserPhone.getText().toString());
        tap(confirm.condelete);
        OfUserfNumberActivity off = openNext(OfUserfNumberActivity.class);
        // The code panel is shown for an account that has a phone.
        assertEquals(View.VISIBLE, off.offRela.getVisibility());

        // no code yet: a code is asked for, a wrong one refused
        tap(off.deleteUserdata);
        toastSays("请输入验证码");
        off.offCoteEdit.setText("1111");
        tap(off.deleteUserdata);
        toastSays("验证码错误");
        // The account still exists after both refusals.
        assertEquals(200, status("checkUser?userName=" + phone));

        // a failed captcha sends no code; once passed, the code is sent
        Captcha.failChecks(true);
        tap(off.getOffCode);
        // The expected toast is the app's validate-error string, read from resources so the test
        // follows its wording.
        toastSays(app.getString(R.string.forget_pwd_validate_error_hint));
        Captcha.failChecks(false);
        tap(off.getOffCode);
        toastSays("验证码发送成功");

        off.offCoteEdit.setText(CODE);
        tap(off.deleteUserdata);
        // The right code removes the account and opens login; afterwards the guid is null and the
        // server no longer knows the phone.
        nextScreen(LoginActivity.class);
        assertEquals("账号已经注销", ShadowToast.getTextOfLatestToast());
        assertTrue(off.isFinishing());
        assertNull(UserManager.getInstance().getGuid());
        assertEquals(201, status("checkUser?userName=" + phone));
    }

    @Test
    public void aUserWithARunningClassIsShownItBeforeTheAgreement() throws Exception {
        // One class whose end time lies far ahead counts as running; its row joins the class name
        // and version name with three dashes.
        ACache.getInstance().put("allsubject",
                "[{\"CName\":\"临床执业医师\",\"AppVnName\":\"VIP班\",\"EndTime\":\"2099-12-31T00:00:00.000Z\"}]");
        Application app = ApplicationProvider.getApplicationContext();
        AccountSecurityActivity security = open(AccountSecurityActivity.class, new Intent(app, AccountSecurityActivity.class));
        tap(security.findViewById(R.id.setting_off_user));
        PermanentOffActivity permanent = openNext(PermanentOffActivity.class);
        assertTrue(MainTestSupport.findText(permanent.getWindow().getDecorView(), "临床执业医师---VIP班") != null);
        // Going on leads to the agreement.
        tap(permanent.findViewById(R.id.per_next));
        nextScreen(OffNumber_AgreementActivity.class);
        // Revoking closes the screen.
        tap(permanent.findViewById(R.id.per_revoke));
        assertTrue(permanent.isFinishing());
    }

    // ---- 7. system permissions ----

    private static String stateOf(RecyclerView list, String name) {
        // Only laid-out rows are children, so the list must be measured and laid out first; a name
        // with no row fails with that name.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.permission_name)).getText())) {
                return ((TextView) row.findViewById(R.id.permission_state)).getText().toString();
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void systemPermissionsShowWhichAreOn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Only the camera is granted; recording stays denied.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AccountSecurityActivity security = open(AccountSecurityActivity.class, new Intent(app, AccountSecurityActivity.class));
        tap(security.findViewById(R.id.setting_permissions));
        SystemPermissionsActivity permissions = openNext(SystemPermissionsActivity.class);
        RecyclerView list = permissions.getBinding().recyclerView;
        // The wait is for all five permission rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // A 1080 by 1920 pass lays out the rows, so stateOf finds them as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("已开启", stateOf(list, "相机"));
        assertEquals("去开启", stateOf(list, "录音"));
    }
}
