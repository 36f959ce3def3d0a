/*
 * Tests the sections of a chapter. The first test walks from the chapter list to the sections
 * screen and opens 生理学's questions. It answers one and hands the page's result back by hand, then
 * expects the row's answered count to change. The second builds the chapter's intent itself, with
 * both sections locked, and keeps the price list in ACache. It then checks three cases: a locked
 * section shows the buy dialog, the sharing-unlocked one opens, and after a fresh login holding
 * the bank the locked one opens too.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;
import app.util.UserManager;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A chapter's sections (Chaper_Exercise_level_Four, opened from the old chapter list): the
 * sections of the chapter listed, a section opening its questions on the answer page (its row then
 * counting the answers given there), and a locked
 * section asking for a purchase unless it was unlocked by sharing or the user holds the question bank.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterExerciseTest {

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the list row showing text, as a finger on it reaches the list's item listener. */
    private static void tapRow(ListView list, String text) {
        // Only the list's attached children are searched, so the row must be on screen. The child
        // index is passed as the click position and 0 as the id.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                list.performItemClick(list.getChildAt(i), i, 0);
                // Runs the work the item listener posted, so a started activity or a dialog is in
                // place when the caller checks.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void aSectionOfTheChapterOpensItsQuestions() throws Exception {
        loggedIn();
        Intent intent = new Intent(app(), Chapter_list_Activity.class);
        intent.putExtra("STATUSS", "zhangjieNew");
        Chapter_list_Activity chapters = open(Chapter_list_Activity.class, intent);
        waitUntil(() -> findText(screen(chapters), "基础医学综合") != null);
        tapRow(chapters.chapterLevelFourList, "基础医学综合");

        // started() gives the intent the chapter list launched. It is reopened here as a real
        // activity.
        Chaper_Exercise_level_Four sections = open(Chaper_Exercise_level_Four.class, started(Chaper_Exercise_level_Four.class));
        assertEquals("基础医学综合", sections.chapterLevelFourText.getText().toString());
        waitUntil(() -> findText(screen(sections), "生物化学") != null);
        tapRow(sections.chapterLevelFourList, "生理学");

        Intent next = started(AnswerPageActivity.class);
        assertEquals(8110, next.getIntExtra("CtpId", 0));
        AnswerPageActivity page = open(AnswerPageActivity.class, next);
        waitUntil(() -> findText(screen(page), "通道介导的易化扩散") != null);

        // an answer given, the page left: the section's row counts it
        View option = findText(screen(page), "单纯扩散");
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        tap(option);
        tapText(page, "返回");
        // Robolectric does not deliver an activity's result to its caller, so the answer page's
        // result code and intent are passed to the sections screen by hand. Without this its row
        // would not refresh.
        shadowOf(sections).receiveResult(next, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // One answer given out of the section's three questions.
        waitUntil(() -> findText(sections.chapterLevelFourList, "已答: 1 / 3题") != null);
    }

    /** The chapter as the chapter list hands it on: 生理学 locked, 生物化学 locked but unlocked by sharing. */
    private static Chaper_Exercise_level_Four lockedSections() {
        // Both sections carry the same lock value. Apart from id, name and question count they
        // differ only in sharing type, which decides which one the sections screen lets through.
        List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = new ArrayList<>();
        childs.add(section(8110, "生理学", 3, 10));
        childs.add(section(8120, "生物化学", 2, 11));
        Chapter_Classa_List_Bean.ChildsBeanXX chapter = new Chapter_Classa_List_Bean.ChildsBeanXX();
        chapter.setID(8100);
        chapter.setName("基础医学综合");
        chapter.setChilds(childs);
        Intent intent = new Intent(app(), Chaper_Exercise_level_Four.class);
        intent.putExtra("TitleName", "基础医学综合");
        intent.putExtra("CtpId", 8100);
        intent.putExtra("childfour", chapter);
        // These extras copy what the chapter list puts on its intent, so the sections screen takes
        // the same code path as when opened from there.
        intent.putExtra("isActivity", "Yes");
        intent.putExtra("STATUS", "zhangjie");
        intent.putExtra("type", 0);
        intent.putExtra("positions", 0);
        return open(Chaper_Exercise_level_Four.class, intent);
    }

    private static Chapter_Classa_List_Bean.ChildsBeanXX section(int id, String name, int testNum, int sharingType) {
        Chapter_Classa_List_Bean.ChildsBeanXX section = new Chapter_Classa_List_Bean.ChildsBeanXX();
        section.setID(id);
        section.setName(name);
        section.setTestNum(testNum);
        section.setLock(2);
        section.setSharingType(sharingType);
        return section;
    }

    /** The subject's classes with their function points, as the main screen keeps them for the buy dialog. */
    private static void classesKept() throws Exception {
        try (InputStream in = new URL("https://pay-api.example/api/pricelist?agentCode=5888&withPoint=1&groups=%5B0,1,2,5%5D&appID="
                + UserManager.getInstance().getAppID() + "&guid=" + UserManager.getInstance().getGuid()).openStream()) {
            ACache.getInstance().put("allfppermission", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aLockedSectionAsksForAPurchaseUnlessSharedOrHeld() throws Exception {
        loggedIn();
        UserManager.getInstance().getLoginInfo().setFpPermission("SpeakPoint"); // a class without the question bank
        classesKept();
        Chaper_Exercise_level_Four sections = lockedSections();
        tapRow(sections.chapterLevelFourList, "生理学");
        // Tapping the locked section starts no activity. The latest dialog must hold the go_buy
        // view.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.go_buy));
        // Dismissed so that later getLatestDialog calls cannot pick up this dialog by mistake.
        ShadowDialog.getLatestDialog().dismiss();

        tapRow(sections.chapterLevelFourList, "生物化学");
        // The sharing-unlocked section opens its questions even though it is locked and the user
        // lacks the bank.
        assertEquals(8120, started(AnswerPageActivity.class).getIntExtra("CtpId", 0));

        // A fresh login replaces the SpeakPoint permission set above with the account's own
        // classes.
        loggedIn(); // the bought class holds the question bank (BaseTest)
        Chaper_Exercise_level_Four held = lockedSections();
        tapRow(held.chapterLevelFourList, "生理学");
        assertEquals(8110, started(AnswerPageActivity.class).getIntExtra("CtpId", 0));
    }
}
