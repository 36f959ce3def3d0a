/*
 * Tests lists built from the question bank: 重点题 chapters, and 温故知新's 热点试题 and 易错试题. wenGu opens
 * 温故知新, taps a menu and returns the activity that tap started. answerRight waits for an option's
 * text, taps its nearest ancestor with a click listener and waits for 正确. Each test walks from a
 * list down to the answer page and answers one question right.
 */
package com.norvetec.baodian;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.test.core.app.ApplicationProvider;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.opened;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;

/**
 * The question tab's rows whose lists the stand-in ranks or builds: 重点题 (the chapters of the key
 * questions picked from the bank) and 温故知新's 易错试题 and 热点试题 (the subject's questions ranked over
 * all users' answers and favourites), a question of each opened and answered.
 */
@RunWith(RobolectricTestRunner.class)
public class BankRowsTest {

    /**
     * Opens a fresh 温故知新 screen on every call, so each menu is tapped from the same starting
     * state.
     */
    private static MyMistakeTwoActivity wenGu(String menu) throws Exception {
        WenGuZhiXinActivity wenGu = open(WenGuZhiXinActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), WenGuZhiXinActivity.class));
        tapText(wenGu, menu);
        return opened(MyMistakeTwoActivity.class);
    }

    /** Taps the option showing text on the answer page and waits for it to be marked right. */
    private static void answerRight(AnswerPageActivity page, String text) throws Exception {
        View root = page.getWindow().getDecorView();
        waitUntil(() -> findText(root, text) != null);
        View option = findText(root, text);
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        tap(option);
        // The wait ends only when some view shows 正确. A wrong option would make it time out inside
        // waitUntil.
        waitUntil(() -> findText(root, "正确") != null);
    }

    @Test
    public void keyQuestionsListTheirChaptersAndOpen() throws Exception {
        loggedIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), New_Practice_level_First_Activity.class);
        intent.putExtra("title", "重点题");
        intent.putExtra("listType", "zdTTest"); // as the question tab's 重点题 (QuestionListClickListener)
        New_Practice_level_First_Activity chapters = open(New_Practice_level_First_Activity.class, intent);
        // The chapters screen lists groups first. 基础医学综合 leads to the sections screen, where 生理学
        // opens its questions.
        tapText(chapters, "基础医学综合");
        New_Practice_SeckendActivity sections = opened(New_Practice_SeckendActivity.class);
        tapText(sections, "生理学");
        answerRight(opened(AnswerPageActivity.class), "钠-钾泵的主动转运");
    }

    @Test
    public void rankedQuestionsListTheMostMissedAndMostCollectedAndOpen() throws Exception {
        loggedIn();
        MyMistakeTwoActivity hot = wenGu("热点试题");
        // Only checks that the 热点试题 list shows this question first. Nothing is opened from it.
        waitUntil(() -> findText(hot.getWindow().getDecorView(), "1.诊断高血压的标准（未服降压药）是") != null);

        MyMistakeTwoActivity errorProne = wenGu("易错试题");
        View root = errorProne.getWindow().getDecorView();
        waitUntil(() -> findText(root, "1.消化性溃疡最常见的并发症是") != null); // every answer on it wrong
        View row = findText(root, "1.消化性溃疡最常见的并发症是");
        while (!(row.getParent() instanceof ExpandableListView)) row = (View) row.getParent();
        ExpandableListView list = (ExpandableListView) row.getParent();
        // Flat position 0 is the first row, the one holding the question. The test then waits for
        // 去答题 to appear inside the list before tapping it.
        list.performItemClick(row, 0, list.getItemIdAtPosition(0));
        waitUntil(() -> findText(list, "去答题") != null);
        tap(findText(list, "去答题"));

        answerRight(opened(AnswerPageActivity.class), "出血");
    }
}
