/*
 * Robolectric tests of question practice driven as a user would: the chapter and section lists,
 * the answer page, the answer card, the mistakes, favourites and notes lists under 温故知新, the error
 * report form, and question and subject search. The helpers find views by their text, and tapRow
 * climbs to the nearest clickable ancestor before tapping. The intent a tap started is then handed
 * to open to build the next screen. firstSection is the shared route into the 生理学 section's answer
 * page; later screens read what that page recorded, so each test answers there before opening the
 * list it checks. Some tests sleep 600 ms because those buttons ignore a second tap within 500 ms.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;
import com.norvetec.baodian.mvp.ui.activity.ErrorTestActivity;
import com.norvetec.baodian.mvp.ui.activity.NewAnswerCardActivity;
import com.norvetec.baodian.mvp.ui.activity.My_mistake_Activity;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.Toggle_Search_Activity;
import com.norvetec.baodian.mvp.ui.activity.Find_the_questions_Activity;
import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity;

import app.ui.presenter.FeedTalkObserver2;

import com.google.gson.Gson;
import com.norvetec.baodian.entity.FeedTalkListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chapter practice as the question tab's 章节练习 opens it: the chapters listed from the backend
 * stand-in, a chapter's first section opening its questions on the answer page, an answer shown
 * right or wrong with the analysis, and what the answer page stores reaching 温故知新 (mistakes,
 * favourites).
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    /**
     * The first question's stem and its source line; lists and search results are checked for
     * both.
     */
    private static final String FIRST_QUESTION = "维持细胞内外钠钾浓度差的主要机制是";
    private static final String SOURCE = "来源: 临床执业医师>基础医学综合>生理学";

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }


    /** Taps the row showing text, as a finger on it would reach the row's click listener. */
    private static void tapRow(Activity activity, String text) {
        tapRow(screen(activity), text);
    }

    private static void tapRow(View root, String text) {
        View v = findText(root, text);
        assertNotNull("nothing shows " + text, v);
        // Stops at the first ancestor that has a click listener; if none has one, the loop ends on
        // the topmost View, whose parent is not a View, and that is tapped.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** A text view under view whose text contains part, or null. */
    private static TextView findContaining(View view, String part) {
        // Depth-first in child order, so with several matches the earliest in the tree wins;
        // contains lets a short part such as "答案: B" match a longer label.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findContaining(((ViewGroup) view).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** 章节练习 → 基础医学综合 → 生理学: the answer page with its questions. */
    private static AnswerPageActivity firstSection() throws Exception {
        loggedIn();
        // The same two extras are passed again wherever a test reopens this chapter list.
        Intent intent = new Intent(app(), New_Practice_level_First_Activity.class);
        intent.putExtra("title", "章节练习");
        intent.putExtra("listType", "ZJTest");
        New_Practice_level_First_Activity chapters = open(New_Practice_level_First_Activity.class, intent);
        waitUntil(() -> findText(screen(chapters), "基础医学综合") != null);
        // Checking a second chapter shows the whole list has loaded, not only its first row.
        assertNotNull(findText(screen(chapters), "临床医学综合"));
        tapRow(chapters, "基础医学综合");
        New_Practice_SeckendActivity sections = open(New_Practice_SeckendActivity.class, started(New_Practice_SeckendActivity.class));
        waitUntil(() -> findText(screen(sections), "生理学") != null);
        tapRow(sections, "生理学");
        AnswerPageActivity page = open(AnswerPageActivity.class, started(AnswerPageActivity.class));
        // Waits on an option of the first question, so the page is returned with its questions
        // bound and ready for taps.
        waitUntil(() -> findText(screen(page), "通道介导的易化扩散") != null);
        return page;
    }

    /** The list 温故知新 opens under the given menu name. */
    private static MyMistakeTwoActivity wenGu(String menu) throws Exception {
        // A new 温故知新 screen on each call, so the list reads the state stored at that moment.
        WenGuZhiXinActivity wenGu = open(WenGuZhiXinActivity.class, new Intent(app(), WenGuZhiXinActivity.class));
        tapRow(wenGu, menu);
        MyMistakeTwoActivity list = open(MyMistakeTwoActivity.class, started(MyMistakeTwoActivity.class));
        return list;
    }

    @Test
    public void wrongAnswerShowsTheAnalysisAndBecomesAMistake() throws Exception {
        AnswerPageActivity page = firstSection();
        // Picking 单纯扩散 answers wrongly: the page then shows 错误 and gives B as the answer.
        tapRow(page, "单纯扩散");
        waitUntil(() -> findText(screen(page), "错误") != null);
        assertNotNull(findContaining(screen(page), "答案: B"));
        View list = findText(screen(page), "错误");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        ((RecyclerView) list).scrollBy(0, 2000); // down to the analysis
        // An effectively final copy, since the lambda cannot capture list, which is reassigned.
        View scrolled = list;
        waitUntil(() -> findContaining(scrolled, "钠-钾泵逆浓度差转运钠、钾离子") != null);

        MyMistakeTwoActivity mistakes = wenGu("我的错题");
        waitUntil(() -> findContaining(screen(mistakes), FIRST_QUESTION) != null);
        assertNotNull(findContaining(screen(mistakes), SOURCE)); // the question's source, not "null"

        // the chapter list counts it as answered
        Intent intent = new Intent(app(), New_Practice_level_First_Activity.class);
        intent.putExtra("title", "章节练习");
        intent.putExtra("listType", "ZJTest");
        New_Practice_level_First_Activity chapters = open(New_Practice_level_First_Activity.class, intent);
        waitUntil(() -> findText(screen(chapters), "基础医学综合") != null);
        tapRow(chapters, "基础医学综合");
        New_Practice_SeckendActivity sections = open(New_Practice_SeckendActivity.class, started(New_Practice_SeckendActivity.class));
        waitUntil(() -> findText(screen(sections), "已答题: 1 / 3") != null);
    }

    @Test
    public void favouriteIsListedUntilRemoved() throws Exception {
        AnswerPageActivity page = firstSection();
        tapRow(page, "收藏");
        MyMistakeTwoActivity favourites = wenGu("我的收藏");
        waitUntil(() -> findContaining(screen(favourites), FIRST_QUESTION) != null);

        Thread.sleep(600); // the favourite button takes one tap in 500 ms
        tapRow(page, "收藏");
        // A fresh list after the second tap: the empty-list text and the missing stem together
        // show the favourite was removed.
        MyMistakeTwoActivity after = wenGu("我的收藏");
        waitUntil(() -> findText(screen(after), "您还没有收藏") != null);
        assertNull(findContaining(screen(after), FIRST_QUESTION));
    }

    /** 纠错 on the first section's first question, once an option is picked. */
    private AnswerFeedBackActivity openReportForm() throws Exception {
        AnswerPageActivity page = firstSection();
        tapRow(page, "单纯扩散");
        waitUntil(() -> findText(screen(page), "纠错") != null);
        tapRow(page, "纠错"); // opens the report once the teachers' earlier replies are in
        // peek leaves the intent queued, so started below can still take it.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return open(AnswerFeedBackActivity.class, started(AnswerFeedBackActivity.class));
    }

    @Test
    public void errorReportRefusesAReportWithoutItsTypeOrItsText() throws Exception {
        AnswerFeedBackActivity report = openReportForm();
        // The type is checked before the text: with no type the form asks for one, and with 错别字
        // chosen it asks for the words.
        tap(report.commitFeedback);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        report.errorText.setChecked(true); // 该试题有错别字, with the wrong words left empty
        tap(report.commitFeedback);
        assertEquals("请输入错别字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theErrorReportStartsUnmarkedAndKeepsThePagesPick() throws Exception {
        AnswerFeedBackActivity report = openReportForm();
        // The form's options are kept apart from the page's: none is marked here, while the page's
        // first option stays selected from the pick in openReportForm.
        assertFalse(AnswerFeedBackActivity.getOptionItems(report).get(0).getSelected());
        assertTrue(QuestionBankBean.getInstance().getCurrentPagerData().getOptionBean().getDatas().get(0).getSelected());
    }

    @Test
    public void theReportFormShowsTheThreadOfItsReportWhereverTheListHasIt() throws Exception {
        AnswerFeedBackActivity report = openReportForm();
        // the user's feedback list as the server sends it: report 7, then an older thread
        new FeedTalkObserver2(AnswerFeedBackActivity.getPresenter(report), 7).onNext(new Gson().fromJson(
                "{data:{rows:[{ErrorTestFeedbackID:7,replyList:[{Feedbacks:'该试题为重复试题;',FeedbackContent:'与第二题重复'}]},"
                        + "{ErrorTestFeedbackID:9001,replyList:[]}]}}", FeedTalkListBean.class));
        // One row: thread 7's single reply, with nothing from 9001's empty reply list.
        assertEquals(1, report.talkList.getAdapter().getCount());
        assertNotNull(findText(report.talkList.getAdapter().getView(0, null, report.talkList), "该试题为重复试题;与第二题重复"));
    }

    @Test
    public void searchFindsQuestionsByAWordAndRefusesAnEmptyOne() throws Exception {
        loggedIn();
        WenGuZhiXinActivity wenGu = open(WenGuZhiXinActivity.class, new Intent(app(), WenGuZhiXinActivity.class));
        tapRow(wenGu, "查找试题");
        Find_the_questions_Activity search = open(Find_the_questions_Activity.class, started(Find_the_questions_Activity.class));
        tap(search.finButton);
        // An empty search is refused with a dialog rather than a toast, so its text is looked for
        // in the latest dialog's window.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "搜索内容不能为空"));

        search.findContent.setText("钠");
        tap(search.finButton);
        // Exactly one question matches 钠, and its row also carries the source line.
        waitUntil(() -> findContaining(screen(search), "共搜到相关试题1个") != null);
        waitUntil(() -> findContaining(search.findList, "维持细胞内外钠钾浓度差") != null);
        assertNotNull(findContaining(search.findList, SOURCE));
    }

    @Test
    public void chapterAssessmentIsScoredFromTheAnswersGiven() throws Exception {
        loggedIn();
        // 8110 is the 生理学 section, as in the redo test below.
        Intent intent = new Intent(app(), MeasurementActivity.class); // a section's 本章测评 (cp intent)
        intent.putExtra("cptid", 8110);
        intent.putExtra("type", 0);
        MeasurementActivity measurement = open(MeasurementActivity.class, intent);
        tap(measurement.measureButton);
        AnswerPageActivity page = open(AnswerPageActivity.class, started(AnswerPageActivity.class));
        waitUntil(() -> findText(screen(page), "钠-钾泵的主动转运") != null);
        // 钠-钾泵的主动转运 is the right answer B, so one question is right and two stay unanswered.
        tapRow(page, "钠-钾泵的主动转运");
        tap(page.findViewById(R.id.question_ll_submit));
        // Submitting with unanswered questions asks for confirmation, and 继续 submits anyway.
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续"); // two left unanswered
        Result_Card_Activity result = open(Result_Card_Activity.class, started(Result_Card_Activity.class));
        // One right answer of three gives 答对：1/3题 and a total of 1 point.
        waitUntil(() -> findText(screen(result), "答对：1/3题") != null);
        assertNotNull(findContaining(screen(result), "共得 1分"));
    }

    @Test
    public void noteIsRefusedEmptyAndListedOnceWritten() throws Exception {
        AnswerPageActivity page = firstSection();
        tapRow(page, "笔记");
        // The note panel opens; an empty submit only shows a toast and leaves the panel open.
        assertEquals(View.VISIBLE, page.noteLayout.getVisibility());
        tap(page.noteSubmitButton);
        assertEquals("请输入笔记内容！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.noteLayout.getVisibility());

        Thread.sleep(600); // the submit button takes one tap in 500 ms
        page.noteEdit.setText("钠泵耗能，逆浓度差");
        tap(page.noteSubmitButton);
        MyMistakeTwoActivity notes = wenGu("我的笔记");
        waitUntil(() -> findContaining(screen(notes), FIRST_QUESTION) != null);
    }

    @Test
    public void commentIsPostedUnderTheQuestion() throws Exception {
        AnswerPageActivity page = firstSection();
        tapRow(page, "单纯扩散");
        waitUntil(() -> findText(screen(page), "错误") != null);
        View list = findText(screen(page), "错误");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        RecyclerView questionList = (RecyclerView) list;
        // 3000 pixels is enough to bind the discussion area below the analysis.
        questionList.scrollBy(0, 3000); // down to the discussion
        waitUntil(() -> findText(questionList, "发表评论") != null);
        tapRow(questionList, "发表评论");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.userNoteText)).setText("钠泵每次转运3个钠2个钾");
        tap(dialog.findViewById(R.id.userNoteCommit));
        // Scrolls again on each poll, because the posted comment enters the list after its request
        // and may be bound below the current scroll position.
        waitUntil(() -> {
            questionList.scrollBy(0, 3000);
            return findText(questionList, "钠泵每次转运3个钠2个钾") != null;
        });
    }

    @Test
    public void mistakesAreRedoneOneAPageWithTheirAnswerCard() throws Exception {
        AnswerPageActivity page = firstSection();
        tapRow(page, "单纯扩散");
        waitUntil(() -> findText(screen(page), "错误") != null);

        // The redo screen pages through the stored mistakes; only the one wrong answer exists
        // here.
        ErrorTestActivity redo = open(ErrorTestActivity.class, new Intent(app(), ErrorTestActivity.class));
        waitUntil(() -> findContaining(redo.AnswerViewpagerError, FIRST_QUESTION) != null);
        assertNotNull(findContaining(redo.AnswerViewpagerError, "B. 钠-钾泵的主动转运"));
        tap(redo.questionCardIntentError);
        Intent card = started(Answer_interface_Activity.class);
        // AllAnswerSize 1 tells the card screen there is a single mistake.
        assertEquals(1, card.getIntExtra("AllAnswerSize", 0));
        Answer_interface_Activity cardScreen = open(Answer_interface_Activity.class, card);
        assertEquals(1, cardScreen.QuestionCardList.getAdapter().getItemCount()); // the mistake, not yet redone
    }

    @Test
    public void subjectSearchFiltersTheSeriesSubjects() throws Exception {
        loggedIn();
        Intent intent = new Intent(app(), Toggle_Search_Activity.class);
        intent.putExtra("PID", 11); // 临床医师 (SearchClickListener2 hands the series on)
        Toggle_Search_Activity search = open(Toggle_Search_Activity.class, intent);
        // Retyping on every poll re-runs the filter after the series' subjects arrive; a filter
        // run before they load would find nothing.
        waitUntil(() -> {
            search.searchEdit.setText("助理");
            return search.souList.getVisibility() == View.VISIBLE;
        });
        assertEquals(1, search.souList.getAdapter().getCount());
        // An unmeasured ListView creates no child rows; measure and layout give it a size so
        // findText can reach the row.
        search.souList.measure(0, 0);
        search.souList.layout(0, 0, 1080, 1920);
        assertNotNull(findText(search.souList, "临床执业助理医师"));

        search.searchEdit.setText("药剂");
        // No subject contains 药剂, so the list hides and the no-content view shows.
        assertEquals(View.GONE, search.souList.getVisibility());
        assertEquals(View.VISIBLE, search.noContentView.getVisibility());

        search.searchEdit.setText("临床");
        // clearView empties the box, and cancelView finishes the screen.
        tap(search.clearView);
        assertEquals("", search.searchEdit.getText().toString());
        tap(search.cancelView);
        assertTrue(search.isFinishing());
    }

    @Test
    public void answerCardRatesTheChapterAndTurnsToAPickedQuestion() throws Exception {
        AnswerPageActivity page = firstSection();
        tapRow(page, "单纯扩散");
        waitUntil(() -> findText(screen(page), "错误") != null);

        Intent intent = new Intent(app(), NewAnswerCardActivity.class);
        intent.putExtra("TestType", "BaseTest"); // nothing left to submit: counted from the pages
        NewAnswerCardActivity card = open(NewAnswerCardActivity.class, intent);
        // One wrong answer of three: 0 right, 1 answered, of 3, so 0%.
        assertEquals("0", card.rightText.getText().toString());
        assertEquals("1", card.currText.getText().toString());
        assertEquals("/3", card.allCurr.getText().toString());
        assertEquals("很遗憾，您本章正确率为0%再接再厉!", card.typeText.getText().toString());

        RecyclerView cards = card.QuestionCardList;
        assertEquals(3, cards.getAdapter().getItemCount());
        // As with the ListView, the RecyclerView needs a layout before
        // findViewHolderForAdapterPosition returns a holder.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        tap(cards.findViewHolderForAdapterPosition(2).itemView);
        // Tapping card 2 makes question 2 current and finishes the card with result code 300.
        assertEquals(2, QuestionBankBean.getInstance().getCurrentId());
        assertEquals(300, shadowOf(card).getResultCode());
        assertTrue(card.isFinishing());
    }

    @Test
    public void answerCardRatesAThirdOnADeviceWithACommaDecimalSeparator() throws Exception {
        AnswerPageActivity page = firstSection();
        String[] picks = {"钠-钾泵的主动转运", "40～60次/分", "呼吸肌的舒缩"}; // right, wrong, wrong
        for (int i = 0; i < picks.length; i++) {
            // An effectively final copy of i for the lambda.
            int n = i;
            // Turns to page n, taps its pick and waits until the bean marks that page answered, so
            // the three answers land on three questions in order.
            page.viewPager.setCurrentItem(n);
            tapRow(page, picks[n]);
            waitUntil(() -> QuestionBankBean.getInstance().getPagerDatas().get(n).getTiKaPageEnum()
                    != com.norvetec.baodian.constants.TiKaPageEnum.NO_ANSWER);
        }

        java.util.Locale locale = java.util.Locale.getDefault();
        // The German locale writes decimals with a comma; one right of three is 33.3…, which must
        // still show as 33%. The finally block restores the default so later tests are unaffected.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            Intent intent = new Intent(app(), NewAnswerCardActivity.class);
            intent.putExtra("TestType", "BaseTest");
            NewAnswerCardActivity card = open(NewAnswerCardActivity.class, intent);
            assertEquals("很遗憾，您本章正确率为33%再接再厉!", card.typeText.getText().toString());
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void oldMistakeListCountsTheWrongAnswers() throws Exception {
        AnswerPageActivity page = firstSection();
        tapRow(page, "单纯扩散");
        waitUntil(() -> findText(screen(page), "错误") != null);

        Intent intent = new Intent(app(), My_mistake_Activity.class);
        intent.putExtra("status", "0"); // the mistakes (MyMistakePresenter)
        My_mistake_Activity mistakes = open(My_mistake_Activity.class, intent);
        // The title carries the mistake count, here 1.
        waitUntil(() -> "我的错题 （1)".equals(mistakes.getTitleContentView().getText().toString()));
        assertEquals(View.GONE, mistakes.nextIteam.getVisibility()); // one page of fewer than 50
        // On the first page, going back shows this toast.
        tap(mistakes.firstIteam);
        assertEquals("当前已经是第一页了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answerCardRedoesTheChapterFromScratch() throws Exception {
        AnswerPageActivity page = firstSection();
        tapRow(page, "单纯扩散");
        waitUntil(() -> findText(screen(page), "错误") != null);

        Intent intent = new Intent(app(), NewAnswerCardActivity.class);
        intent.putExtra("TestType", "BaseTest");
        intent.putExtra("cptid", 8110); // 生理学
        NewAnswerCardActivity card = open(NewAnswerCardActivity.class, intent);
        // Redo asks for confirmation first; once confirmed, the card finishes with 300 and the
        // section list shows 已答题: 0 / 3 because the answers were cleared.
        tap(card.agineLy);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findContaining(dialog, "重做本章将会清除你的答题记录"));
        // findContaining gets the button's full label, which tapRow then finds by its exact text.
        tapRow(dialog, findContaining(dialog, "确定").getText().toString());
        waitUntil(card::isFinishing);
        assertEquals(300, shadowOf(card).getResultCode());

        Intent chapters = new Intent(app(), New_Practice_level_First_Activity.class);
        chapters.putExtra("title", "章节练习");
        chapters.putExtra("listType", "ZJTest");
        New_Practice_level_First_Activity list = open(New_Practice_level_First_Activity.class, chapters);
        waitUntil(() -> findText(screen(list), "基础医学综合") != null);
        tapRow(list, "基础医学综合");
        New_Practice_SeckendActivity sections = open(New_Practice_SeckendActivity.class, started(New_Practice_SeckendActivity.class));
        waitUntil(() -> findText(screen(sections), "已答题: 0 / 3") != null);
    }

    @Test
    public void mistakesSortedOldestFirstOpenTheirQuestionsInThatOrder() throws Exception {
        AnswerPageActivity page = firstSection();
        tapRow(page, "单纯扩散");
        waitUntil(() -> findText(screen(page), "错误") != null);
        MyMistakeTwoActivity mistakes = wenGu("我的错题");
        waitUntil(() -> findContaining(screen(mistakes), FIRST_QUESTION) != null);

        View row = findContaining(screen(mistakes), FIRST_QUESTION);
        while (!(row.getParent() instanceof ExpandableListView)) row = (View) row.getParent();
        ExpandableListView list = (ExpandableListView) row.getParent();
        Object shown = list.getExpandableListAdapter();

        tap(mistakes.getBackLeft()); // the list's sort popup
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        tap(findText(popup, "最早在前"));
        waitUntil(() -> list.getExpandableListAdapter() != shown && list.getChildCount() > 0); // the tab's list again
        // Clicking the first group expands it and shows its question with 去答题.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0)); // the question opens
        waitUntil(() -> findText(list, "去答题") != null);
        tap(findText(list, "去答题"));
        // oldFirst "1" carries the oldest-first order on to the answer page.
        assertEquals("1", started(AnswerPageActivity.class).getStringExtra("oldFirst"));
    }

    @Test
    public void theSortPopupMarksTheNewestFirstOrderInUse() throws Exception {
        AnswerPageActivity page = firstSection();
        tapRow(page, "单纯扩散");
        waitUntil(() -> findText(screen(page), "错误") != null);
        MyMistakeTwoActivity mistakes = wenGu("我的错题");
        waitUntil(() -> findContaining(screen(mistakes), FIRST_QUESTION) != null);

        tap(mistakes.getBackLeft()); // the list's sort popup, the order being newest first
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        // The order in use is drawn in #5BB8FF and the other in black; newest first is the list's
        // starting order.
        assertEquals(Color.parseColor("#5BB8FF"), findText(popup, "最新在前").getCurrentTextColor());
        assertEquals(Color.parseColor("#000000"), findText(popup, "最早在前").getCurrentTextColor());
    }
}
