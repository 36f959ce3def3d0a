/*
 * Robolectric tests for buying a class and redeeming activation codes. From a signed-in
 * MainActivity, the personal tab starts UserBuyActivity, whose price list comes from the server. A
 * price row's buy button starts PaymentDetailsActivity, and its pay button goes through PayTask,
 * which cancels unless answerNextPaymentPaid was called first; a paid answer starts
 * PaySuccessActivity. The code tests sign in as a separate account. They check length validation,
 * an unknown code, the grouping of a good code, its activation, and that a used code is refused.
 * The started-activity queue is cleared before each tap whose started screen is then checked.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alipay.sdk.app.PayTask;
import com.norvetec.baodian.mvp.ui.activity.CourseBuyCodeActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity;
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.personalTab;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a class from the personal tab's 充值购买: the price list from the backend stand-in, the
 * payment screen, an order from the stand-in paid through Alipay's stand-in (cancelled unless the
 * test has it answer paid), the pay-success screen; activation codes on the purchase page's code
 * tab and on the activation code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /** The data set's activation code for 临床助理医师 VIP班 (stubs/server/data/data.json). */
    private static final String CODE = "LCZL2024VIP000000001";

    /** The stand-in's user for activations, so that other tests' user keeps its purchases. */
    private static void codeUserLoggedIn() throws Exception {
        loggedIn("13700000013", "123456");
    }

    /**
     * Controllers of the activities this test built, destroyed newest first in cleanUp.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void cleanUp() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).destroy();
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup() runs the activity up to visible; idling afterwards lets posted work finish
        // before the caller looks at views.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }


    /** 充值购买 on the personal tab, as a signed-in user taps it; waits for the price list. */
    private UserBuyActivity openThePurchasePage() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        PersonalFragment personal = personalTab(main);
        // Clears intents started while MainActivity loaded, so started() sees the one the 充值购买 tap
        // starts.
        shadowOf(app()).clearNextStartedActivities();
        tap(personal.binding.buyLayout);
        UserBuyActivity buy = open(UserBuyActivity.class, started(UserBuyActivity.class));
        // The price list is empty until the server answers; a group count above zero means it is
        // bound.
        waitUntil(() -> buy.bugList.getExpandableListAdapter().getGroupCount() > 0);
        return buy;
    }

    /** The buy button of the price row of the version, in the expanded price list. */
    private static TextView buyButtonOf(UserBuyActivity buy, String version) {
        // Builds each child row through the adapter with no convertView instead of reading
        // on-screen rows, so it works whether or not a group is expanded or laid out. The tap on
        // the returned button takes effect only if the adapter attaches its click listener while
        // building the view.
        ExpandableListView list = buy.bugList;
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                View row = list.getExpandableListAdapter().getChildView(g, c, false, null, list);
                // The first row holding the version's text wins, e.g. "精品班".
                if (findText(row, version) != null) {
                    return row.findViewById(R.id.buy_tv);
                }
            }
        }
        // Reached only when no child row of any group shows the version.
        throw new AssertionError(version + " is not on the price list");
    }

    /** From the price list to the payment screen of the 精品班. */
    private PaymentDetailsActivity payFor(UserBuyActivity buy) {
        shadowOf(app()).clearNextStartedActivities();
        tap(buyButtonOf(buy, "精品班"));
        PaymentDetailsActivity pay = open(PaymentDetailsActivity.class, started(PaymentDetailsActivity.class));
        // The payment screen's view model carries the chosen version, so this checks the row's
        // data travelled with the tap.
        assertEquals("精品班", pay.getViewModel().getShowData().getValue().getVnName());
        return pay;
    }

    @Test
    public void aClassPaidWithAlipayOpensThePaySuccessScreen() throws Exception {
        loggedIn();
        PaymentDetailsActivity pay = payFor(openThePurchasePage());
        // Alipay is chosen before the queue is cleared, so selecting it cannot leave an intent
        // that started() would take for the result screen.
        tap(pay.binding.paymentItemType.aliPayLayout);
        shadowOf(app()).clearNextStartedActivities();
        // Without this call the payment answers cancelled, which is the path the next test takes.
        PayTask.answerNextPaymentPaid();
        tap(pay.binding.payBtn);
        // The payment answer arrives asynchronously; the wait ends when any screen starts, and
        // started() then checks that it is PaySuccessActivity.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent success = started(PaySuccessActivity.class);
        // pay_type tells the result screen what kind of purchase it is: "money" here, "code" after
        // an activation.
        assertEquals("money", success.getStringExtra("pay_type"));
        assertTrue(success.getStringExtra("pay_result").contains("精品班"));
        assertTrue(pay.isFinishing());
        PaySuccessActivity result = open(PaySuccessActivity.class, success);
        assertNotNull(findText(result.getWindow().getDecorView(), "支付结果"));
    }

    @Test
    public void aCancelledAlipayPaymentStaysOnThePaymentScreen() throws Exception {
        loggedIn();
        PaymentDetailsActivity pay = payFor(openThePurchasePage());
        tap(pay.binding.paymentItemType.aliPayLayout);
        shadowOf(app()).clearNextStartedActivities();
        tap(pay.binding.payBtn);
        waitUntil(() -> "支付失败".equals(toastText()));
        // A cancelled payment starts no screen and leaves the pay button enabled for another try.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(pay.binding.payBtn.isEnabled());
    }

    @Test
    public void theCodeTabActivatesARightCodeAndRefusesAWrongOne() throws Exception {
        codeUserLoggedIn();
        UserBuyActivity buy = openThePurchasePage();
        // The code tab's field shows only after this tap, which the next assertion checks.
        tap(buy.buyKemuRlCode);
        assertEquals(View.VISIBLE, buy.buyKemuEtCode.getVisibility());

        // too short: refused before anything is sent
        buy.buyKemuEtCode.setText("1234");
        tap(buy.buyKemuBtnActivation);
        // A four-character code is refused locally with a dialog asking for 20 characters.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请输入20位长度的充值码"));

        // the stand-in knows no such code
        buy.buyKemuEtCode.setText("LCZL2024VIP999999999");
        Thread.sleep(600);
        tap(buy.buyKemuBtnActivation);
        // An unknown code of the right length gets the server's refusal, shown in a dialog.
        waitUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "充值码错误，请核对后重新输入") != null);

        // the right one, typed in groups of four
        assertEquals("LCZL 2024 VIP0 0000 0001", format(buy, CODE));
        shadowOf(app()).clearNextStartedActivities();
        Thread.sleep(600);
        tap(buy.buyKemuBtnActivation);
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent success = started(PaySuccessActivity.class);
        assertEquals("code", success.getStringExtra("pay_type"));
        // pay_result names the activated class, and the result screen shows it under 激活结果.
        assertTrue(success.getStringExtra("pay_result").contains("VIP班"));
        PaySuccessActivity result = open(PaySuccessActivity.class, success);
        assertNotNull(findText(result.getWindow().getDecorView(), "激活结果"));
        assertNotNull(findText(result.getWindow().getDecorView(), "VIP班"));
    }

    @Test
    public void theActivationScreenUnlocksTheSubjectOfARightCode() throws Exception {
        codeUserLoggedIn();
        CourseBuyCodeActivity screen = open(CourseBuyCodeActivity.class, new Intent(app(), CourseBuyCodeActivity.class));
        screen.editTextCode.setText("HSZG2024VIP999999999");
        tap(screen.jiHuoTv);
        // The dialog may not exist yet when polling starts, so it is null-checked before its views
        // are searched.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && findText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "充值码错误，请核对后重新输入") != null);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Confirming the refusal dialog ends in a 充值失败 toast.
        waitUntil(() -> "充值失败".equals(toastText()));

        screen.editTextCode.setText("HSZG2024VIP000000001");
        // The field groups the characters as soon as setText runs, without idling the looper.
        assertEquals("HSZG 2024 VIP0 0000 0001", screen.editTextCode.getText().toString());
        Thread.sleep(600);
        tap(screen.jiHuoTv);
        waitUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null
                && ((TextView) findMessage()).getText().toString().startsWith("您已成功充值护士执业资格-VIP班"));
        shadowOf(app()).clearNextStartedActivities();
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitUntil(() -> "充值成功".equals(toastText()));
        // Confirming a successful activation leads on to MainActivity.
        started(MainActivity.class);

        // a code is good for one activation only
        CourseBuyCodeActivity again = open(CourseBuyCodeActivity.class, new Intent(app(), CourseBuyCodeActivity.class));
        again.editTextCode.setText("HSZG2024VIP000000001");
        tap(again.jiHuoTv);
        // The second activation of the same code is refused with 该充值码已被使用.
        waitUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该充值码已被使用") != null);
    }

    /** The message of the latest dialog (the text view that starts with 您已成功充值, if any). */
    private static View findMessage() {
        // Flattens the latest dialog's views depth first and returns the first TextView whose text
        // starts with 您已成功充值.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("您已成功充值")) return v;
        }
        // A new, empty TextView never starts with the prefix, so callers can read its text without
        // a null check.
        return new TextView(app());
    }

    /**
     * Pre-order walk: a parent is added before its children, in child index order.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String format(UserBuyActivity buy, String code) {
        buy.buyKemuEtCode.setText(code);
        // Idling runs any work the field's text handling posts, so the returned text is the
        // reformatted one.
        shadowOf(Looper.getMainLooper()).idle();
        return buy.buyKemuEtCode.getText().toString();
    }

    /** The text of the latest toast, also of one that shows its own view (utilcode's ToastUtils). */
    private static String toastText() {
        // Returns null while no toast has been shown, so waitUntil keeps polling.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // Toasts made from text have it readable here; one that shows its own view has none, so
        // the view's first non-empty TextView is read instead.
        if (text != null && !text.isEmpty()) return text;
        return toast.getView() == null ? null : firstText(toast.getView());
    }

    /**
     * Depth first: a non-empty TextView answers before its siblings are searched; null if the
     * whole tree shows no text.
     */
    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
