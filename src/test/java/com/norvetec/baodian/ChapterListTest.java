/*
 * Robolectric tests of the chapter list screen opened with status "zhangjieNew". chapterList logs
 * in, opens the screen and waits until the first chapter is listed before a test touches it. ask
 * reads JSON straight from the backend's URLs, used to put an answer on the server and to count
 * the user's chapter statistics before and after 重做本章. The chapter test clicks the first row and
 * builds the section screen from the intent that click produced. The refusal test feeds a response
 * body directly to the reset's observer and checks the toast it shows.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import app.ui.presenter.ClearAllQuestionsObserver;
import app.util.UserManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.toastShows;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The old chapter list (Chapter_list_Activity, status "zhangjieNew"; nothing in the tree starts it):
 * the subject's chapters listed from the backend stand-in, a row opening its sections
 * (Chaper_Exercise_level_Four), and 重做本章 clearing the user's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * The window's decor view holds everything the activity shows, so text searches cover the
     * whole screen.
     */
    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static Chapter_list_Activity chapterList() throws Exception {
        loggedIn();
        Intent intent = new Intent(app(), Chapter_list_Activity.class);
        // The status extra selects the list mode this screen is tested in.
        intent.putExtra("STATUSS", "zhangjieNew");
        Chapter_list_Activity list = open(Chapter_list_Activity.class, intent);
        // The chapters arrive after the screen opens, so the first chapter's name is awaited.
        waitUntil(() -> findText(screen(list), "基础医学综合") != null);
        return list;
    }

    /** The stand-in's answer to path?query, as JSON. */
    private static JsonObject ask(String url) throws Exception {
        // Opens the URL with java.net and parses the whole body as one JSON object; the reader is
        // closed even when parsing throws.
        try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    public void listsTheChaptersAndARowOpensItsSections() throws Exception {
        Chapter_list_Activity list = chapterList();
        assertNotNull(findText(screen(list), "临床医学综合"));

        ListView rows = list.chapterLevelFourList;
        // Clicks position 0 with its row view, so that child must already be laid out.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent next = started(Chaper_Exercise_level_Four.class);
        // The tapped chapter travels to the next screen as a Serializable under "childfour".
        assertEquals("基础医学综合", ((Chapter_Classa_List_Bean.ChildsBeanXX) next.getSerializableExtra("childfour")).getName());
        Chaper_Exercise_level_Four sections = open(Chaper_Exercise_level_Four.class, next);
        waitUntil(() -> findText(screen(sections), "生理学") != null);
        assertNotNull(findText(screen(sections), "生物化学"));
    }

    @Test
    public void redoClearsTheStoredAnswers() throws Exception {
        Chapter_list_Activity list = chapterList();
        String guid = UserManager.getInstance().getGuid();
        // Stores answer A for one question for this user, so the statistics hold exactly one entry
        // before the reset.
        ask("https://answer.example/api/exam/updateUserReplys?guid=" + guid + "&allTestID=810001&childTableID=-1&lastUserReply=A");
        assertEquals(1, ask("https://api.quizbank.example/api/chapterMenu/getCptStatistics?guid=" + guid).getAsJsonArray("data").size());

        tap(list.questionCardIntent);
        // The trailing space is part of the button text the search must match.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定 ");
        waitUntil(() -> toastShows("所有试题已经清空完成"));
        // After the reset the user's statistics for the chapters are empty.
        assertEquals(0, ask("https://api.quizbank.example/api/chapterMenu/getCptStatistics?guid=" + guid).getAsJsonArray("data").size());
    }

    @Test
    public void redoRefusedByTheServerShowsItsMessage() throws Exception {
        Chapter_list_Activity list = chapterList();
        // the reset's answer when the server refuses it
        new ClearAllQuestionsObserver(Chapter_list_Activity.getPresenter(list))
                .onNext(ResponseBody.create(null, "{\"status\":401,\"msg\":\"登录已失效，请重新登录\"}"));
        assertTrue(toastShows("登录已失效，请重新登录"));
    }
}
