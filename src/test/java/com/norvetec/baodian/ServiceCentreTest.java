/*
 * Robolectric tests of the help centre, its question search, the opinion feedback screen and the
 * 我的消息 list, all run against the server. Screens are opened with MainTestSupport.open after
 * loggedIn. The row helper scrolls a RecyclerView until the holder at a position is bound, and
 * texts flattens the visible labels of a row in layout order. storedFeedback reads the user's
 * feedback list straight from the server over HTTP, to check what the feedback screen sent.
 * Feedback texts end in System.nanoTime, so an entry left by an earlier run cannot satisfy a
 * check.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.util.UserManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity;
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity;
import com.norvetec.baodian.mvp.ui.activity.ServiceFeedBackActivity;
import com.norvetec.baodian.mvp.ui.activity.ServiceQuestionListActivity;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service centre as the personal tab's 客服中心 row opens it: the help questions by category and
 * a question's details, the question search, the opinion feedback (意见反馈) it stores with the
 * backend stand-in, and that feedback under 我的消息, all against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCentreTest {

    /**
     * Base of the feedback endpoints; "list?guid=" and "Add/" are appended to it.
     */
    private static final String FEEDBACK = "https://slb-community.host.example/api/userfeedback/";

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The help centre with its questions loaded, opened as PersonalItemClickListener opens it. */
    private static ServiceCenterActivity serviceCentre() throws Exception {
        loggedIn();
        ServiceCenterActivity centre = open(ServiceCenterActivity.class, new Intent(app(), ServiceCenterActivity.class));
        // The question categories come from the server; an item count above zero means they are
        // bound.
        waitUntil(() -> centre.questionListAdapter.getItemCount() > 0);
        return centre;
    }


    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out;
        // scrolling to it and idling binds the holder first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling lets text watchers run their posted work, e.g. enabling or disabling a submit
        // button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a view shows, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Input boxes and views that are not VISIBLE are skipped, so only labels the user sees are
        // listed, parents before children.
        if (view instanceof TextView && !(view instanceof EditText) && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(texts(group.getChildAt(i)));
        }
        return texts;
    }

    /** The user's opinion feedback as the stand-in holds it. */
    private static List<String> storedFeedback() throws Exception {
        // The guid is URL-encoded because it goes into a query string.
        String guid = URLEncoder.encode(UserManager.getInstance().getGuid(), "UTF-8");
        JsonObject answer;
        try (InputStreamReader in = new InputStreamReader(new URL(FEEDBACK + "list?guid=" + guid).openStream(),
                StandardCharsets.UTF_8)) {
            answer = JsonParser.parseReader(in).getAsJsonObject();
        }
        // The server's own status field must be 200, apart from the HTTP code.
        assertEquals(200, answer.get("status").getAsInt());
        List<String> contents = new ArrayList<>();
        // Only each entry's content field is kept, so callers look a feedback up by its text.
        for (JsonElement row : answer.getAsJsonArray("data")) contents.add(row.getAsJsonObject().get("content").getAsString());
        return contents;
    }

    @Test
    public void theHelpCentreListsTheQuestionsByCategoryAndOpensOne() throws Exception {
        ServiceCenterActivity centre = serviceCentre();
        RecyclerView list = centre.findViewById(R.id.service_list);
        // The function grid's four entries come first, then one row per category with its titles.
        int first = centre.functionAdapter.getItemCount();
        // The function grid takes adapter positions 0 to 3, so category rows start at position 4.
        assertEquals(4, first);
        assertEquals(3, centre.questionListAdapter.getItemCount());
        // Each category row lists its name first, then its question titles in order.
        assertEquals(Arrays.asList("热点问题", "购买后如何开通题库？", "换手机后做题记录还在吗？"), texts(row(list, first)));
        assertEquals(Arrays.asList("支付问题", "支付成功但显示未购买怎么办？", "可以申请退款吗？"), texts(row(list, first + 1)));
        View functions = row(list, first + 2);
        assertEquals(Arrays.asList("功能使用", "如何下载视频离线观看？", "如何切换考试科目？"), texts(functions));

        // a title's cell (the title's parent) takes the tap
        tap((View) findText(functions, "如何切换考试科目？").getParent());
        QuestionDetailsActivity details = open(QuestionDetailsActivity.class, started(QuestionDetailsActivity.class));
        View shown = details.getWindow().getDecorView();
        assertNotNull(findText(shown, "问题详情"));
        assertNotNull(findText(shown, "在首页左上角点击科目名称，选择新的科目即可切换。"));
    }

    @Test
    public void searchingListsOnlyTheMatchingQuestions() throws Exception {
        ServiceCenterActivity centre = serviceCentre();
        type(centre, R.id.edit_text, "客服");
        tap(centre.findViewById(R.id.edit_search_btn));
        Intent search = started(ServiceQuestionListActivity.class);
        // The typed text travels to the results screen in the searchStr extra.
        assertEquals("客服", search.getStringExtra("searchStr"));

        ServiceQuestionListActivity results = open(ServiceQuestionListActivity.class, search);
        // The results come from the server, so the wait ends once the adapter has rows.
        waitUntil(() -> results.questionListAdapter.getItemCount() > 0);
        RecyclerView list = results.findViewById(R.id.show_list);
        // Both answers that tell the user to contact the service (their titles do not say so).
        assertEquals(2, results.questionListAdapter.getItemCount());
        assertEquals("支付成功但显示未购买怎么办？", texts(row(list, 0)).get(0));
        assertEquals("可以申请退款吗？", texts(row(list, 1)).get(0));
        // With matches, the empty layer stays GONE.
        assertEquals(View.GONE, results.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyLayer() throws Exception {
        ServiceCenterActivity centre = serviceCentre();
        type(centre, R.id.edit_text, "没有这样的问题");
        tap(centre.findViewById(R.id.edit_search_btn));
        ServiceQuestionListActivity results = open(ServiceQuestionListActivity.class, started(ServiceQuestionListActivity.class));
        View empty = results.findViewById(R.id.empty_layout);
        // The empty layer is shown once the server's empty answer is bound, and the adapter stays
        // at zero rows.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, results.questionListAdapter.getItemCount());
    }

    /** The feedback screen as the help centre's 意见反馈 entry opens it. */
    private static ServiceFeedBackActivity feedbackScreen() throws Exception {
        ServiceCenterActivity centre = serviceCentre();
        // Position 3 is the last of the four function entries; its label is checked before the tap
        // so a reordered grid fails here.
        View entry = row(centre.findViewById(R.id.service_list), 3);
        assertNotNull(findText(entry, "意见反馈"));
        tap(entry);
        return open(ServiceFeedBackActivity.class, started(ServiceFeedBackActivity.class));
    }

    @Test
    public void feedbackOfAKindWithTextIsSentAndStored() throws Exception {
        ServiceFeedBackActivity feedback = feedbackScreen();
        // 功能问题 is chosen: it takes the selected colours, 其他问题 (chosen at first) gives them up.
        int selected = feedback.getColor(R.color.whiteColor);
        TextView other = feedback.findViewById(R.id.qt_view);
        assertEquals(selected, other.getCurrentTextColor());
        tap(feedback.findViewById(R.id.gn_view));
        assertEquals(selected, ((TextView) feedback.findViewById(R.id.gn_view)).getCurrentTextColor());
        assertTrue(selected != other.getCurrentTextColor());
        // nanoTime makes the text unique to this run.
        String text = "做题页面字太小 " + System.nanoTime();
        type(feedback, R.id.edit_text, text);
        tap(feedback.findViewById(R.id.commit_tv));
        // The "submitted" layer shows, the box is emptied, and the stand-in has the text.
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.empty_layout).getVisibility());
        assertEquals("", ((EditText) feedback.findViewById(R.id.edit_text)).getText().toString());
        // A failed request ends the wait with an AssertionError instead of counting as not yet
        // stored.
        waitUntil(() -> {
            try {
                return storedFeedback().contains(text);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void feedbackWithoutTextIsNotSent() throws Exception {
        ServiceFeedBackActivity feedback = feedbackScreen();
        // text typed and wiped again: the button is off once more
        type(feedback, R.id.edit_text, "写了又删");
        // Clearing the box after typing is meant to turn the commit button off again.
        type(feedback, R.id.edit_text, "");
        tap(feedback.findViewById(R.id.commit_tv));
        // No "submitted" layer: the empty box is not taken.
        assertEquals(View.GONE, feedback.findViewById(R.id.empty_layout).getVisibility());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void myMessagesListTheUsersFeedback() throws Exception {
        loggedIn();
        // A feedback of the user's, sent as the feedback screen sends it.
        String text = "希望增加夜间模式 " + System.nanoTime();
        // Posted straight to the server with the guid, AppEName and Content fields the feedback
        // screen sends.
        HttpURLConnection post = (HttpURLConnection) new URL(FEEDBACK + "Add/").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        JsonObject body = new JsonObject();
        body.addProperty("guid", UserManager.getInstance().getGuid());
        body.addProperty("AppEName", UserManager.getInstance().getAppEName());
        body.addProperty("Content", text);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // 200 means the server accepted the feedback before the list screen asks for it.
        assertEquals(200, post.getResponseCode());
        post.disconnect();

        // 我的消息 as PersonalItemClickListener opens it: the message kinds; 意见反馈 lists the feedback.
        MyMessageFeedBackActivity messages = open(MyMessageFeedBackActivity.class,
                new Intent(app(), MyMessageFeedBackActivity.class));
        ListView kinds = messages.myMessage;
        // The message kinds are bound asynchronously; the wait ends when all five are listed.
        waitUntil(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 5);
        assertEquals(Arrays.asList("试题反馈", "视频反馈", "讨论回复", "系统消息", "意见反馈"), kindNames(kinds));
        // Position 4 is 意见反馈, the last kind in the order just asserted; the listener is called
        // with no view.
        kinds.performItemClick(null, 4, 4);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opinions = started(TheQuestionActivity.class);
        // The STATUS_MESSAGE extra tells TheQuestionActivity to list opinion feedback.
        assertEquals("FeedBackMessage", opinions.getStringExtra("STATUS_MESSAGE"));

        TheQuestionActivity list = open(TheQuestionActivity.class, opinions);
        waitUntil(() -> list.answerTab.getTabCount() == 2);
        String unreplied = list.answerTab.getTabAt(0).getText().toString();
        // The first tab reads 未回复 followed by a count of at least one in parentheses, e.g.
        // "未回复(3)", since the post above is still unreplied.
        assertTrue(unreplied, unreplied.matches("未回复\\([1-9][0-9]*\\)"));
        // fragments.get(0) is the fragment behind the first, unreplied tab.
        NotalkAnswerFragment shown = (NotalkAnswerFragment) list.presenter.fragments.get(0);
        // The fragment's list exists only after its view is created, so both the RecyclerView and
        // its adapter are awaited.
        waitUntil(() -> shown.recyclerView != null && shown.recyclerView.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(shown.recyclerView, text));
    }

    private static List<String> kindNames(ListView kinds) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < kinds.getAdapter().getCount(); i++) {
            // Each item is built through the adapter with no convertView, so names are read
            // whether or not the rows are laid out.
            View item = kinds.getAdapter().getView(i, null, kinds);
            names.add(((TextView) item.findViewById(R.id.myMessageTitle)).getText().toString());
        }
        return names;
    }
}
