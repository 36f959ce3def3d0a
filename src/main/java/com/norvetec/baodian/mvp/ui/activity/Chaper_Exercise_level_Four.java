/*
 * An activity that shows one level of a chapter tree as a list and lets the user open rows through
 * listeners attached to that list. onCreate reads the STATUS, STATUSS and From extras: "zhangjie"
 * routes to loadChapterFromIntent and bindChapterList, and "MSDT" routes to loadMsdtChapters. Both
 * loaders refill chapterItems and install a ChapterListAdapter4 over it. Results from child
 * screens arrive in onActivityResult under the code pairs 1/120, 2/220 and 3/300. These either ask
 * the presenter to reload question data for the clicked row or re-sum counts from a JSON list
 * cached under "muluMenu". Leaving by the back key or the header writes chapterItems as JSON into
 * that same key and returns 220 with listPosition, so the parent screen can run the same roll-up.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.presenter.BaseVideoModel;
import app.ui.presenter.ExerciseDataTask;
import app.ui.presenter.ChapterExercisePresenter;
import app.ui.presenter.HistoryExamPresenter;
import app.ui.presenter.ChapterListPresenter3;
import app.ui.listener3.ChapterItemClickListener;
import app.ui.listener3.ChapterItemClickListener2;
import app.ui.listener3.ChapterExerciseDismissListener;
import app.ui.listener3.ChapterExerciseShareListener;
import app.ui.listener3.ShareDialogListener;
import app.ui.listener3.ChapterListObserver;
import app.ui.listener3.ChapterListCallback;
import app.study.adapter.ChapterListAdapter4;
import com.google.gson.Gson;

import com.blankj.utilcode.util.StringUtils;
import com.umeng.socialize.UMShareAPI;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;
import com.norvetec.baodian.utils.AttendanceProgressBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class Chaper_Exercise_level_Four extends DbaseActivity {

    @BindView(R.id.backLeverFourActivity)
    public ImageView backLeverFourActivity;
    @BindView(R.id.back_layout_text)
    public TextView back_layout_text;
    @BindView(R.id.chapter_level_Four_text)
    public TextView chapterLevelFourText;
    @BindView(R.id.chapter_level_Four_list)
    public ListView chapterLevelFourList;
    @BindView(R.id.headvisibit)
    public RelativeLayout headvisibit;
    @BindView(R.id.zhangjieTongJi)
    public RelativeLayout zhangjieTongJi;
    @BindView(R.id.air_ProgressBar)
    public AttendanceProgressBar airProgressBar;
    @BindView(R.id.answered_Text_Yellow)
    public TextView answeredTextYellow;
    @BindView(R.id.answered_Text_Write)
    public TextView answeredTextWrite;
    @BindView(R.id.answer_text_right_yellow)
    public TextView answerTextRightYellow;
    @BindView(R.id.answer_text_right_whrite)
    public TextView answerTextRightWhrite;
    /**
     * 0 selects getID and getName for rows; any other value selects getMaterialCptID, getBookID
     * and getChapterName. It comes from the "type" extra, and loadMsdtChapters forces it back to
     * 0.
     */
    public int exerciseType = 0;
    public int ctpId = 0;

    /**
     * Rows shown by the adapter, created in onCreate before either loader runs. The loaders and
     * the result handling change it in place with clear/addAll and setters, so the adapter and the
     * static accessors keep seeing the same list.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapterItems;
    /**
     * Index into chapterItems of the row last opened, set through setClickedPosition or from the
     * "position" extra of a 3/300 result. It is used without a bounds check, so it must be a valid
     * index.
     */
    public int clickedPosition;
    public Object sharedData;
    /**
     * This screen's own index in the parent list, from the "positions" extra and returned as
     * "positionsw".
     */
    public int listPosition;
    public ChapterListAdapter4 chapterAdapter;

    /**
     * These five counts are snapshots of the clicked row, taken when a 1/120 result arrives.
     */
    public int doneCount;
    public int rightCount;
    public int testErrorCount;
    public int favCount;
    public int noteCount;
    public int pendingIndex = 0;
    /**
     * Assigned only on the non-zero exerciseType path of a 1/120 result; otherwise it keeps its
     * earlier value, 0 by default.
     */
    public int bookId;
    public boolean isDataLoaded = false;
    public View rootView;
    public HistoryExamPresenter dialogHelper;
    public List<UserStasticsTopicBean.DataBean> userTopics = new ArrayList<>();
    public boolean pendingRefresh = false;
    /**
     * The "STATUS" extra; it chooses which loader onCreate runs.
     */
    public String statusKind;
    /**
     * The "STATUSS" extra; when it is non-null, onCreate loads plan data and a 2/220 result takes
     * the summing branch instead of the per-row roll-up.
     */
    public String statusExtra;
    public String fromSource;
    public BaseVideoModel videoModel;
    public ChapterExercisePresenter presenter;
    public ChapterListPresenter3 sharer;
    public ExerciseDataTask menuPresenter;

    /**
     * Static accessors let the listener classes reach this activity's state; setClickedPosition
     * returns its argument so a caller can use it inline.
     */
    public static int setClickedPosition(Chaper_Exercise_level_Four activity, int position) {
        activity.clickedPosition = position;
        return position;
    }

    public static int getExerciseType(Chaper_Exercise_level_Four activity) {
        return activity.exerciseType;
    }

    public static void openBuyDialog(Chaper_Exercise_level_Four activity) {
        activity.showBuyDialog();
    }

    public static ChapterListAdapter4 getAdapterOf(Chaper_Exercise_level_Four activity) {
        return activity.chapterAdapter;
    }

    public static List<Chapter_Classa_List_Bean.ChildsBeanXX> getItemsOf(Chaper_Exercise_level_Four activity) {
        return activity.chapterItems;
    }

    /**
     * Binds only when "isActivity" is non-empty, and then the "childfour" extra must be present,
     * because its bean is used without a null check. Otherwise the list stays empty.
     */
    private void loadChapterFromIntent() {
        Intent intent = getIntent();
        String isActivity = intent.getStringExtra("isActivity");
        ctpId = intent.getIntExtra("CtpId", 0);
        exerciseType = intent.getIntExtra("type", 0);
        listPosition = intent.getIntExtra("positions", 0);
        Log.e("TAGdatdajgda", listPosition + "--getUserAllData-二级列表点击事件:");
        if (!TextUtils.isEmpty(isActivity)) {
            Chapter_Classa_List_Bean.ChildsBeanXX chapterBean = (Chapter_Classa_List_Bean.ChildsBeanXX) intent.getSerializableExtra("childfour");
            if (exerciseType == 0) {
                chapterLevelFourText.setText(chapterBean.getName());
            } else {
                chapterLevelFourText.setText(chapterBean.getChapterName());
            }
            bindChapterList(exerciseType, chapterBean, statusKind);
        }
    }

    /**
     * Labels come from FpPermissionManager for "BaseTest" and are shown through SlipDialog on the
     * activity reference this class inherits.
     */
    private void showBuyDialog() {
        String s = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
        String dg_00 = FpPermissionManager.getInstance().getAppVersionName();
        SlipDialog.getInstance().showBuyDialog(activity, dg_00, s, "章节练习");
    }

    /**
     * builder.show() returns the live dialog, so its window can be restyled afterwards. Each
     * button listener receives that dialog so it can close it, and the share listener also gets
     * the row position.
     */
    private void showShareDialog(int position) {
        String s = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
        String dg_00 = FpPermissionManager.getInstance().getAppVersionName();

        chapterAdapter.notifyDataSetChanged();
        View dialogView = View.inflate(activity, R.layout.dialog_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        // 显示dialog
        AlertDialog dialog = builder.show();
        Window dialogWindow = dialog.getWindow();
        // Clearing the window background lets only the inflated layout's own drawing show.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        TextView dg_close = dialogView.findViewById(R.id.close_dg);
        TextView dg_dq = dialogView.findViewById(R.id.show_now);
        TextView dg_s = dialogView.findViewById(R.id.tip_bc);
        Button goBuy = dialogView.findViewById(R.id.go_buy);
        Button goShare = dialogView.findViewById(R.id.go_share);
        dg_dq.setText(dg_00);
        dg_s.setText(s);
        dg_close.setOnClickListener(new ChapterExerciseDismissListener(this, dialog));
        goBuy.setOnClickListener(new ChapterExerciseShareListener(this, dialog));
        goShare.setOnClickListener(new ShareDialogListener(this, dialog, position));
    }

    public ChapterListAdapter4 getChapterAdapter() {
        return chapterAdapter;
    }

    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapterItems() {
        return chapterItems;
    }

    /**
     * Unlike the zhangjie path, this path has no isActivity guard, always titles with getName, and
     * uses adapter mode 2 with exerciseType 0. The "childfour" extra must therefore be present.
     */
    public void loadMsdtChapters() {

        Intent intent = getIntent();
        ctpId = intent.getIntExtra("CtpId", 0);
        listPosition = intent.getIntExtra("positions", 0);
        Chapter_Classa_List_Bean.ChildsBeanXX chapterEntity = (Chapter_Classa_List_Bean.ChildsBeanXX) intent.getSerializableExtra("childfour");
        chapterLevelFourText.setText(chapterEntity.getName());
        List<Chapter_Classa_List_Bean.ChildsBeanXX> chapterList = chapterEntity.getChilds();
        chapterItems.clear();
        chapterItems.addAll(chapterList);

        exerciseType = 0;
        // 适配器
        chapterAdapter = new ChapterListAdapter4(chapterItems, Chaper_Exercise_level_Four.this, 2, sharedData);
        chapterLevelFourList.setAdapter(chapterAdapter);
        // The listener is given the bean's own child list; after addAll it holds the same elements
        // as chapterItems.
        chapterLevelFourList.setOnItemClickListener(new ChapterItemClickListener(this, chapterList));
    }

    public TextView getChapterTitleView() {
        return chapterLevelFourText;
    }

    public ListView getListView() {
        return chapterLevelFourList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK is passed every result first, whatever its codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A question screen opened from a row has finished. The handler refreshes answer history,
        // snapshots the clicked row's counts, picks the chapter id by exerciseType and asks the
        // presenter for that row's question data.
        if (requestCode == 1 && resultCode == 120) {
            QuestionBankBean.getInstance().getUserAnswerHistory();
            doneCount = chapterItems.get(clickedPosition).getDoneNum();
            rightCount = chapterItems.get(clickedPosition).getRightNum();
            testErrorCount = chapterItems.get(clickedPosition).getTestErrorNum();
            favCount = chapterItems.get(clickedPosition).getFavNum();
            noteCount = chapterItems.get(clickedPosition).getNoteNum();
            int chapterType = chapterItems.get(clickedPosition).getChapterType();

            ACache.getInstance().getString("ZJLXRE");
            int cId;
            if (exerciseType == 0) {
                cId = chapterItems.get(clickedPosition).getID();
            } else {
                cId = chapterItems.get(clickedPosition).getMaterialCptID();
                bookId = chapterItems.get(clickedPosition).getBookID();
            }
            presenter.requestQuestionData(exerciseType, clickedPosition, cId, bookId, chapterType);
        }
        // A child level has finished and left its rows as JSON under "muluMenu". The counts of
        // those rows are summed. For example, two children with doneNum 3 and 5 and rightNum 2 and
        // 4 give numDone 8 and numRight 6.
        if (requestCode == 2 && resultCode == 220) {
            Log.e("TAGDDAD", "START---->" + statusExtra);
            int numDone = 0;
            int numRight = 0;
            int numWrong = 0;
            int numFav = 0;
            int numNote = 0;
            List<Chapter_Classa_List_Bean.ChildsBeanXX> mDoubles;
            String chaperList = ACache.getInstance().getString("muluMenu");
            if (statusExtra != null) {
                if (!StringUtils.isEmpty(chaperList)) {
                    // The observer object supplies the Type that Gson uses to parse the cached
                    // JSON into a list of rows.
                    Type type = new ChapterListObserver(this).getType();
                    mDoubles = new Gson().fromJson(chaperList, type);
                    if (mDoubles != null && mDoubles.size() > 0) {
                        for (int i = 0; i < mDoubles.size(); i++) {
                            numDone = numDone + mDoubles.get(i).getDoneNum();
                            numRight = numRight + mDoubles.get(i).getRightNum();
                            numWrong = numWrong + mDoubles.get(i).getTestErrorNum();
                            numFav = numFav + mDoubles.get(i).getFavNum();
                            numNote = numNote + mDoubles.get(i).getNoteNum();
                        }
                    }
                    // The presenter is called whenever the cache is non-empty, even if parsing
                    // yields null or no rows; the sums are then all 0.
                    presenter.updateChapterStats(numDone, numRight, numWrong, numFav, numNote, mDoubles);

                }
            } else {
                // This branch needs a non-null data Intent carrying "positionsw", which is written
                // by onKeyDown or onViewClicked below.
                int possition = data.getIntExtra("positionsw", 0);
                String temporary = new Gson().toJson(chapterItems.get(possition).getChilds());
                // Comparing with the row's current children serialized the same way skips the
                // roll-up when the child level returned unchanged. chaperList must be non-null
                // here.
                if (!TextUtils.isEmpty(temporary) && !chaperList.equals(temporary)) {
                    Type type = new ChapterListCallback(this).getType();
                    mDoubles = new Gson().fromJson(chaperList, type);
                    if (mDoubles != null && mDoubles.size() > 0) {
                        for (int i = 0; i < mDoubles.size(); i++) {
                            numDone = numDone + mDoubles.get(i).getDoneNum();
                            numRight = numRight + mDoubles.get(i).getRightNum();
                            numWrong = numWrong + mDoubles.get(i).getTestErrorNum();
                            numFav = numFav + mDoubles.get(i).getFavNum();
                            numNote = numNote + mDoubles.get(i).getNoteNum();
                        }
                        chapterItems.get(possition).setDoneNum(numDone);
                        chapterItems.get(possition).setRightNum(numRight);
                        chapterItems.get(possition).setTestErrorNum(numWrong);
                        chapterItems.get(possition).setFavNum(numFav);
                        chapterItems.get(possition).setNoteNum(numNote);
                        chapterItems.get(possition).setChilds(mDoubles);
                        // Every row is reset to level 0 first, so only the row just returned from
                        // carries 0x0b.
                        for (int j = 0; j < chapterItems.size(); j++) {
                            chapterItems.get(j).setCptLevel(0);
                        }
                        chapterItems.get(possition).setCptLevel(0x0b);
                        chapterAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
        // If the cached "ZJLXRE" flag is "true", the handler replays a tap on the row through the
        // list's own item click listener so the normal open path runs. The row view is built with
        // getView only to pass to performItemClick. Otherwise it requests the question data
        // directly.
        if (requestCode == 3 && resultCode == 300) {
            clickedPosition = data.getIntExtra("position", 0);
            String isHnBoolean = ACache.getInstance().getString("ZJLXRE");
            if ("true".equals(isHnBoolean)) {
                ListView listview = chapterLevelFourList;
                View view = listview.getAdapter().getView(clickedPosition, null, null);
                listview.performItemClick(view, clickedPosition, listview.getItemIdAtPosition(clickedPosition));
            } else {
                int cId;
                // These locals shadow the fields; for exerciseType 0, bookId and chapterType are
                // sent as 0.
                int bookId = 0;
                int chapterType = 0;
                if (exerciseType == 0) {
                    cId = chapterItems.get(clickedPosition).getID();
                } else {
                    cId = chapterItems.get(clickedPosition).getMaterialCptID();
                    bookId = chapterItems.get(clickedPosition).getBookID();
                    chapterType = chapterItems.get(clickedPosition).getChapterType();
                }

                presenter.requestQuestionData(exerciseType, clickedPosition, cId, bookId, chapterType);
            }
        }

    }

    /**
     * Views are bound, chapterItems is created and the presenter is built before the loaders run,
     * because the loaders write to the title and list, clear chapterItems, and may call
     * presenter.queryChapterStats.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chaper__exercise_level__four);
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        chapterItems = new ArrayList<>();
        Intent intent = getIntent();
        statusKind = intent.getStringExtra("STATUS");
        statusExtra = intent.getStringExtra("STATUSS");
        fromSource = intent.getStringExtra("From");
        presenter = new ChapterExercisePresenter(this);
        if (statusExtra != null) {
            boolean isPlanSource = false;
            // isPlanSource is true only when From equals "PLAN".
            if (!StringUtils.isEmpty(fromSource)) {
                isPlanSource = "PLAN".equals(fromSource);
            }
            String planJson = intent.getStringExtra("planJson");
            presenter.loadPlanData(isPlanSource, planJson);
            presenter.fetchChapterProgress(statusExtra);
        }
        // Any other or empty STATUS leaves the list without an adapter.
        if (!TextUtils.isEmpty(statusKind)) {
            if (statusKind.equals("zhangjie")) {
                loadChapterFromIntent();
            } else if (statusKind.equals("MSDT")) {
                menuPresenter = new ExerciseDataTask(this);
                loadMsdtChapters();
            }
        }

        // Read here as well, so ctpId is set even when no loader ran.
        ctpId = intent.getIntExtra("CtpId", 0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the first ACTION_DOWN of the back key is handled, which avoids repeats. It caches
     * chapterItems, returns 220 with listPosition, and finishes; super still receives the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
            Intent mIntent = new Intent();
            List<Chapter_Classa_List_Bean.ChildsBeanXX> mDoubles = chapterItems;
            String temporary = new Gson().toJson(mDoubles);
            mIntent.putExtra("positionsw", listPosition);
            ACache.getInstance().put("muluMenu", temporary);
            this.setResult(220, mIntent);
            Log.e("TAGdatdajgda", "sw=" + listPosition + "------------FOR=" + clickedPosition + "---二级列表点击事件onkeydown:");
            Chaper_Exercise_level_Four.this.finish();

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Stats are reloaded each time the activity comes back from the stopped state.
        presenter.loadTopicStats();
    }

    /**
     * The header works the same way as the back key, so either exit gives the parent a 2/220
     * result and the cached rows.
     */
    @OnClick(R.id.headvisibit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headvisibit:
                Intent intent = new Intent();
                intent.putExtra("positionsw", listPosition);
                String temp = new Gson().toJson(chapterItems);
                ACache.getInstance().put("muluMenu", temp);
                Log.e("TAGdatdajgda", "sw=" + listPosition + "------------FOR=" + clickedPosition + "---二级列表点击事件headvisibit:");
                setResult(220, intent);
                Chaper_Exercise_level_Four.this.finish();


                break;
        }
    }

    /**
     * Adapters take sharedData when they are constructed, so a later call reaches only adapters
     * built after it.
     */
    public void setSharedData(Object data) {
        this.sharedData = data;
    }


    /**
     * userLevel is "200" when the user has the "BaseTest" permission and "201" otherwise, and is
     * handed to the item click listener. Chapter stats are requested only for subject type 6 when
     * the title is non-empty and does not contain 历年真题.
     */
    private void bindChapterList(int exerciseType, Chapter_Classa_List_Bean.ChildsBeanXX chapterBean, String status) {
        List<Chapter_Classa_List_Bean.ChildsBeanXX> chapterList = chapterBean.getChilds();
        chapterItems.clear();
        chapterItems.addAll(chapterList);
        String userLevel;
        if (UserManager.getInstance().hasFpPermission("BaseTest")) {
            userLevel = "200";
        } else userLevel = "201";
        UserManager.getInstance().getLoginInfo();
        // The adapter uses the exerciseType field, which matches the parameter as
        // loadChapterFromIntent calls it.
        chapterAdapter = new ChapterListAdapter4(chapterItems, this, this.exerciseType, sharedData);
        chapterLevelFourList.setAdapter(chapterAdapter);
        if (UserManager.getInstance().getSubjectType() == 6) {
            String name;
            if (this.exerciseType == 0) {
                name = chapterBean.getName();
            } else {
                name = chapterBean.getChapterName();
            }
            boolean isLsExist = false;

            if (!TextUtils.isEmpty(name)) {
                isLsExist = name.contains("历年真题");
            }
            if (!TextUtils.isEmpty(name) && !isLsExist) {
                presenter.queryChapterStats(chapterBean, chapterItems, this.exerciseType);
            }
        }
        chapterLevelFourList.setOnItemClickListener(new ChapterItemClickListener2(this, exerciseType, userLevel, chapterList));
    }

    /**
     * Sets the type depth-first: a node with null childs gets it directly, and a parent gets it
     * once per child, so a parent with an empty non-null list keeps its old value. Example: a
     * chapter with two leaves sets each leaf, then sets the parent twice. It returns the node it
     * was given, or null for null.
     */
    public Chapter_Classa_List_Bean.ChildsBeanXX setSharingTypeRecursive(Chapter_Classa_List_Bean.ChildsBeanXX baseChapter, int type) {

        if (baseChapter != null) {
            if (baseChapter.getChilds() == null) {
                baseChapter.setSharingType(type);
                return baseChapter;
            } else {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = baseChapter.getChilds();
                for (int i = 0; i < childs.size(); i++) {
                    setSharingTypeRecursive(childs.get(i), type);
                    baseChapter.setSharingType(type);
                }
            }
        }
        return baseChapter;
    }


}
