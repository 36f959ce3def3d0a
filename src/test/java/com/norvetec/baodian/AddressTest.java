/*
 * Robolectric tests of the address flows, each driving real activities and asserting on their
 * views, toasts and dialogs. Activities are built through open, which records each controller in
 * opened so cleanUp can destroy them after the test. Started activities are only recorded by
 * Robolectric, so each test takes the intent a tap produced and builds the next screen from it. A
 * new address is saved from the personal tab and shown and edited on the delivery screen, and the
 * form's field checks are walked through in order. The revise button with no saved address is
 * checked. The purchase screen's receipt form, with its three-level region dialog, hands its
 * result back to the purchase screen. toastText and firstText read toast text, including toasts
 * that carry a custom view.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import android.widget.ListView;

import com.fenvatec.ksbao.talnevik.view.OrderAddressActivity;
import com.google.gson.Gson;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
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
 * The handout delivery address from the personal tab's 我的讲义收货信息 (CC ComponentFive): the
 * region picker fed by the backend stand-in's region list, the name, phone and address checks, and
 * the saved address shown on the delivery information screen, which opens the form again to edit.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Controllers of every activity this class builds through open, in build order, so each test's
     * screens can be destroyed once it ends.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void cleanUp() {
        // Destroys newest first, so a screen is torn down before the one that opened it; as an
        // @After method it also runs when a test fails.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).destroy();
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views exist before the test touches them.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        // Runs tasks the activity posted to the main looper while starting, so the returned
        // activity has finished that work.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }


    /** 我的讲义收货信息 on the personal tab; waits for the region list. */
    private ShippingAddressActivity openTheAddressForm() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        PersonalFragment personal = personalTab(main);
        // The row is not guaranteed to be there right after setup, so the test polls until the
        // text appears.
        waitUntil(() -> findText(personal.getView(), "我的讲义收货信息") != null);
        // Forgets earlier started intents, so the peek below only succeeds once the row's tap has
        // started something.
        shadowOf(app()).clearNextStartedActivities();
        tapRow(findText(personal.getView(), "我的讲义收货信息"));
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The tap only records the intent; the form is built here from the ShippingAddressActivity
        // intent the app started.
        ShippingAddressActivity form = open(ShippingAddressActivity.class, started(ShippingAddressActivity.class));
        // Waits for the view model's region data, then idles so anything observing that data has
        // run before the picker is used.
        waitUntil(() -> form.viewModel.getSuccessData().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** Taps the row of the picker's list that shows the name. */
    private static void pick(ShippingAddressActivity form, String name) {
        // The list is not sized by a real window, so measuring and laying it out on a 1080 by 4000
        // area gives it child rows that findText can search.
        form.binding.addressList.measure(0, 0);
        form.binding.addressList.layout(0, 0, 1080, 4000);
        TextView row = findText(form.binding.addressList, name);
        // Fails with the region's name when no laid-out row shows it.
        assertNotNull(name + " is listed", row);
        tapRow(row);
    }

    private static void save(ShippingAddressActivity form) throws InterruptedException {
        // the save button takes one tap in half a second
        Thread.sleep(600);
        tap(form.binding.saveButton);
    }

    @Test
    public void aNewAddressIsSavedAndShownOnTheDeliveryScreen() throws Exception {
        // Logs in the account the saved-address tests use.
        loggedIn("13700000013", "123456");
        ShippingAddressActivity form = openTheAddressForm();
        // Opens the region picker; the three picks go province, city, then district, each from the
        // list the previous pick produced.
        tap(form.binding.firstRow);
        pick(form, "广东省");
        pick(form, "深圳市");
        pick(form, "南山区");
        // The chosen regions are joined with single spaces into the label the form keeps.
        assertEquals("广东省 深圳市 南山区", form.getUiData().obsName.get());
        form.binding.nameEdit.setText("李四");
        form.binding.phoneEdit.setText("13912345678");
        form.binding.addressEdit.setText("科技园1号");
        // Lets work posted by the text changes run before the form is saved.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears earlier starts so the wait below only passes once submitting has started the next
        // screen.
        shadowOf(app()).clearNextStartedActivities();
        save(form);
        // Saving a valid form first shows a dialog; only tapping its 确认提交 text submits the
        // address.
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提交"));
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Submitting closes the form as it starts the delivery screen.
        assertTrue(form.isFinishing());

        OrderAddressActivity order = open(OrderAddressActivity.class, started(OrderAddressActivity.class));
        // The delivery screen shows name and phone joined by a space, and the region label
        // followed by the detail address.
        waitUntil(() -> findText(order.binding.getRoot(), "李四 13912345678") != null);
        assertNotNull(findText(order.binding.getRoot(), "广东省 深圳市 南山区 科技园1号"));

        // 修改 opens the form with the saved address filled in
        Thread.sleep(600);
        tap(order.binding.reviseButton);
        // The screen started by 修改 is built from its intent, and its fields are checked against
        // the values saved above.
        ShippingAddressActivity edit = open(ShippingAddressActivity.class, started(ShippingAddressActivity.class));
        assertEquals("李四", edit.binding.nameEdit.getText().toString());
        assertEquals("13912345678", edit.binding.phoneEdit.getText().toString());
        assertEquals("广东省 深圳市 南山区", edit.getUiData().obsName.get());
    }

    @Test
    public void theFormRefusesABadNamePhoneOrMissingRegion() throws Exception {
        loggedIn("13700000013", "123456");
        ShippingAddressActivity form = openTheAddressForm();
        // The detail address is set once; each step below fixes the field the previous toast
        // reported, so every toast shows that the checks before it passed: a Latin-letter name,
        // then a one-character name, then a seven-digit phone, then no region chosen.
        form.binding.addressEdit.setText("科技园1号");

        form.binding.nameEdit.setText("Tom");
        form.binding.phoneEdit.setText("13912345678");
        save(form);
        waitUntil(() -> "收货人姓名只能是中文".equals(toastText()));

        form.binding.nameEdit.setText("李");
        save(form);
        waitUntil(() -> "收货人姓名至少两个字".equals(toastText()));

        form.binding.nameEdit.setText("李四");
        form.binding.phoneEdit.setText("1391234");
        save(form);
        waitUntil(() -> "请填写正确的手机号".equals(toastText()));

        form.binding.phoneEdit.setText("13912345678");
        save(form);
        waitUntil(() -> "请选择所在地区".equals(toastText()));
        // The latest dialog holds no 确认提交 text, so a form that fails the region check is never
        // offered for submission.
        assertNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提交"));
    }

    @Test
    public void reviseWithoutASavedAddressOpensNothing() throws Exception {
        // A different account, which this test expects to have no saved address.
        loggedIn("13900000000", "654321");
        OrderAddressActivity order = open(OrderAddressActivity.class, new Intent(app(), OrderAddressActivity.class));
        // Waits until the delivery screen has loaded its data, so the tap acts on the loaded state
        // and not on an empty screen.
        waitUntil(() -> order.viewModel.getUiData().getValue() != null);
        shadowOf(app()).clearNextStartedActivities();
        // Waits 600 ms before tapping, the same spacing save uses before its tap.
        Thread.sleep(600);
        tap(order.binding.reviseButton);
        shadowOf(Looper.getMainLooper()).idle();
        // No activity was started, so 修改 with nothing saved leads nowhere.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    /** Taps the view's row: the view, or its nearest clickable parent. */
    private static void tapRow(View view) {
        View row = view;
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        tap(row);
    }

    /** Taps the row of the region picker dialog's visible list that shows the name. */
    private static void pickInDialog(String name) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog has a province, city and county list; only those visible and holding an
        // adapter are searched, so the name is looked up on the tab currently shown.
        for (int id : new int[]{R.id.addressList, R.id.addressListtwo, R.id.addressListthree}) {
            ListView list = root.findViewById(id);
            if (list.getVisibility() != View.VISIBLE || list.getAdapter() == null) continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Each row is built fresh from the adapter, because the dialog's lists are not
                // laid out and have no child rows to search.
                if (findText(list.getAdapter().getView(i, null, list), name) != null) {
                    // Clicks position i with no row view and an id equal to i, which calls the
                    // list's item click listener as a real tap would.
                    list.performItemClick(null, i, i);
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // Reached only when no visible list holds a row showing the name.
        throw new AssertionError(name + " is not in the picker");
    }

    @Test
    public void theReceiptAddressChecksTheFormAndHandsTheAddressBackToThePurchase() throws Exception {
        loggedIn("13700000013", "123456");
        // a class that comes with printed handouts (version 72) asks for a delivery address
        PriceListBean price = new PriceListBean();
        // The price row is built by hand and passed to the purchase screen as Gson JSON under the
        // "data" extra.
        price.setAppID(1001);
        price.setAppEName("LCZYYS");
        price.setAppVer(72);
        price.setVerName("讲义班");
        price.setGouMaiJia("¥598");
        price.setEndTime("2027-12-31");
        Intent intent = new Intent(app(), BuyDetailsActivity.class).putExtra("data", new Gson().toJson(price));
        BuyDetailsActivity details = open(BuyDetailsActivity.class, intent);
        assertEquals("讲义班", details.titleTv.getText().toString());
        // The address row is visible for this class, and paying without an address is refused with
        // a toast.
        assertEquals(View.VISIBLE, details.addressLy.getVisibility());
        tap(details.buyTv);
        waitUntil(() -> "请您先填写收货地址之后再进行支付！".equals(toastText()));

        shadowOf(app()).clearNextStartedActivities();
        tap(details.addressLy);
        // The intent is kept because receiveResult later needs the same intent to match the
        // request the purchase screen made.
        Intent asked = started(Receipt_address_Activity.class);
        Receipt_address_Activity form = open(Receipt_address_Activity.class, asked);
        form.userName.setText("王五");
        // A seven-digit number fails the phone check; with a valid number the form moves on to
        // require a region.
        form.addressNumber.setText("1391234");
        tap(form.commitUserData);
        waitUntil(() -> "请输入正确号码".equals(toastText()));
        form.addressNumber.setText("13912345678");
        tap(form.commitUserData);
        waitUntil(() -> "请选择所在地区".equals(toastText()));

        // Opens the region dialog; the three picks below fill its province, city and county lists
        // in turn.
        tap(form.setAdddress);
        pickInDialog("广东省");
        // the city tab lists the cities of the province picked
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cityButton));
        pickInDialog("深圳市");
        // and the county tab the areas of the city picked
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.countyButton));
        pickInDialog("南山区");
        // After the county pick the address button's text includes the district chosen.
        assertTrue(form.setAdddress.getText().toString().contains("南山区"));
        tap(form.commitUserData);
        // With a region chosen, the remaining check is the detail address; once it is set,
        // committing shows the confirm dialog.
        waitUntil(() -> "请输入详细地址".equals(toastText()));
        form.xxAddress.setText("科技园1号");
        tap(form.commitUserData);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提交"));
        // Confirming closes the form with its result set.
        assertTrue(form.isFinishing());

        // Robolectric does not deliver activity results by itself, so the form's result code and
        // intent are handed back to the purchase screen for the recorded request.
        shadowOf(details).receiveResult(asked, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The returned address is shown on the purchase screen with the receiver's name and the
        // detail address.
        assertEquals(View.VISIBLE, details.addressShow.getVisibility());
        assertTrue(details.addressShow.getText().toString().contains("王五"));
        assertTrue(details.addressShow.getText().toString().contains("科技园1号"));
    }

    /** The text of the latest toast, also of one that shows its own view (utilcode's ToastUtils). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown at all.
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // Text given to the toast directly is preferred; when it is null or empty the toast's own
        // view is searched instead.
        if (text != null && !text.isEmpty()) return text;
        return toast.getView() == null ? null : firstText(toast.getView());
    }

    private static String firstText(View view) {
        // Depth-first search that returns the first TextView with non-empty text, checking a view
        // before its children and children in index order; empty text views are skipped.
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
