package com.norvetec.baodian;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.test.core.app.ApplicationProvider;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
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
 * The question tab's rows whose lists the stand-in ranks or builds: 温故知新's 易错试题 and 热点试题
 * (the subject's questions ranked over all users' answers and favourites), opened and answered.
 */
@RunWith(RobolectricTestRunner.class)
public class BankRowsTest {

    private static MyMistakeTwoActivity wenGu(String menu) throws Exception {
        WenGuZhiXinActivity wenGu = open(WenGuZhiXinActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), WenGuZhiXinActivity.class));
        tapText(wenGu, menu);
        return opened(MyMistakeTwoActivity.class);
    }

    @Test
    public void rankedQuestionsListTheMostMissedAndMostCollectedAndOpen() throws Exception {
        loggedIn();
        MyMistakeTwoActivity hot = wenGu("热点试题");
        waitUntil(() -> findText(hot.getWindow().getDecorView(), "1.诊断高血压的标准（未服降压药）是") != null);

        MyMistakeTwoActivity errorProne = wenGu("易错试题");
        View root = errorProne.getWindow().getDecorView();
        waitUntil(() -> findText(root, "1.消化性溃疡最常见的并发症是") != null); // every answer on it wrong
        View row = findText(root, "1.消化性溃疡最常见的并发症是");
        while (!(row.getParent() instanceof ExpandableListView)) row = (View) row.getParent();
        ExpandableListView list = (ExpandableListView) row.getParent();
        list.performItemClick(row, 0, list.getItemIdAtPosition(0));
        waitUntil(() -> findText(list, "去答题") != null);
        tap(findText(list, "去答题"));

        AnswerPageActivity page = opened(AnswerPageActivity.class);
        waitUntil(() -> findText(page.getWindow().getDecorView(), "出血") != null);
        View option = findText(page.getWindow().getDecorView(), "出血");
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        tap(option);
        waitUntil(() -> findText(page.getWindow().getDecorView(), "正确") != null);
    }
}
