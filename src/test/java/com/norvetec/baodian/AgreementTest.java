/*
 * A single Robolectric test of the class agreement flow. It uses MainTestSupport's shared open and
 * opened helpers instead of managing controllers itself. An account that bought the class gets a
 * prompt on the main screen, which leads to the agreement form. The sign button stays off until
 * both the ID number and the name are filled. After signing and confirming, the main screen stops
 * prompting, and 考生信息 on the personal tab shows the signed name.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.norvetec.baodian.mvp.ui.activity.AgreementActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.opened;
import static com.norvetec.baodian.MainTestSupport.personalTab;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The class agreement of a bought 精品班 (MainActivityAgreementObserver's prompt → AgreementActivity,
 * signed through the backend stand-in), then 我的 → 考生信息.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Test
    public void thePromptLeadsToTheSignedExamineeInformation() throws Exception {
        loggedIn("13300000024", "123456");
        Application app = ApplicationProvider.getApplicationContext();
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        // The prompt dialog appears only after the main screen has loaded what the account bought,
        // so the test polls for it.
        waitUntil(() -> main.getDialog() != null);
        assertNotNull(findText(main.getDialog().getWindow().getDecorView(),
                "你已购买临床执业医师_精品班,为了保障你的权益,请填写您的考试信息"));
        tapText(main.getDialog().getWindow().getDecorView(), "立即填写");
        AgreementActivity agreement = opened(AgreementActivity.class);

        // the name left empty: the sign button stays off and asks nothing
        agreement.binding.contentEdit.setText("110101199001011234");
        tap(agreement.binding.agreementCheckBox);
        assertFalse(agreement.binding.agreementButton.isEnabled());
        // The latest dialog is kept before the tap. assertSame then proves the disabled button
        // opened no new dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        tap(agreement.binding.agreementButton);
        assertSame(shown, ShadowDialog.getLatestDialog());

        agreement.binding.nameEdit.setText("王五");
        // Lets the name change reach the code that enables the button before its state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agreement.binding.agreementButton.isEnabled());
        // Spaced like the save taps in AddressTest, so this tap is not ignored as a repeat.
        Thread.sleep(600);
        tap(agreement.binding.agreementButton);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Waits until the form's courseType changes to 1 after the confirmation, which is when the
        // form shows the signed name.
        waitUntil(() -> agreement.viewModel.getUiData().getValue().courseType == 1);
        assertEquals("王五", agreement.binding.nameText.getText().toString());

        // back on the main screen: no prompt, and 我的 → 考生信息 shows what was signed
        tap(agreement.binding.titleBinding.toolbarLeftView);
        MainActivity again = opened(MainActivity.class);
        // Waits until the new main screen has loaded the agreement data, so the no-prompt check
        // reflects loaded data.
        waitUntil(() -> again.viewModel.getUiData().getValue().userAlreadyAgreementData.getValue() != null);
        PersonalFragment personal = personalTab(again);
        tapText(personal.getView(), "考生信息");
        assertNull(again.getDialog());
        AgreementActivity info = opened(AgreementActivity.class);
        // The same activity opens in its read-only mode, titled 考生信息, and shows what was signed.
        assertEquals("考生信息", info.binding.titleBinding.getTitle());
        assertEquals("王五", info.binding.nameText.getText().toString());
    }
}
