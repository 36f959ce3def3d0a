/*
 * Presenter for a screen that lists a user's wrong answers, collections, notes, error-prone
 * questions or hot questions, picked by the activity's tag string. The constructor fires one async
 * request chosen by that tag; doInBackground runs the matching HTTP call and onSuccess turns the
 * returned count and page count into one MistakePager per page inside the activity's ViewPager.
 * The prev/next buttons, the jump-page popup and the static setters all share currentPage,
 * pageCount and pageIndexes, so they must agree with what onSuccess built. loadMenuData fetches
 * the drawer menu separately with RxJava, and onDestroy drops the activity and data model.
 */
package com.norvetec.baodian.mvp.presenter;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.UserManager;
import app.mvp.contract.MistakeContract;
import app.presenter.ErrorSubjectPresenter;
import app.ui.presenter.BasePresenter2;
import app.ui.presenter.PopupDismissListener;
import app.ui.presenter.PopupItemClickListener;
import app.ui.presenter.MistakeTwoBackListener;
import app.ui.presenter.MistakeTwoExitListener;
import app.ui.presenter.MistakeDrawerClickListener;
import app.ui.presenter.MistakeQueryClickListener;
import app.ui.presenter.MistakePageChangeListener;
import app.ui.presenter.MenuObserver;
import app.ui.presenter.MistakePageAdapter;
import app.mistake.pager.MistakePager;
import app.util2.ResponseChecker;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.MySubjectAdapter;
import com.norvetec.baodian.mvp.ui.views.BasePager;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.CommonPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMistakeTwoPresenter extends BasePresenter2 implements MistakeContract.Presenter, InitView, LifecycleObserver, CommonPopupWindow.PopupViewCallback {
    /**
     * Zero-based index of the page shown in the ViewPager; the page label shows it plus one, and
     * doInBackground sends it as the page number.
     */
    public int currentPage = 0;
    /**
     * The five title strings below are compared with activity.getMistakeTag() to choose the
     * request type (1 to 5) and the menu query, so the activity must pass exactly one of them.
     */
    public String mistakeTitle = "我的错题";
    public String collectionTitle = "我的收藏";
    public String noteTitle = "我的笔记";

    public int totalCount;
    public String errorProneTitle = "易错试题";
    public String hotTitle = "热点试题";
    public ErrorSubjectPresenter dataModel;
    /**
     * Set to 1 when dataModel.isVip2() is true, otherwise 0; it is assigned in the constructor.
     */
    public int loginState = 0;
    public ArrayList<String> titleList = new ArrayList<>();
    /**
     * One pager per result page; onSuccess appends to this list and MySubjectAdapter is built over
     * it, so list position equals page index.
     */
    public List<BasePager> pagers;
    public int pageCount;
    public CommonPopupWindow commonPopupWindow;

    public MyMistakeTwoActivity activity;

    /**
     * Shared with every MistakePager; initUtil seeds "oldfirst" = "0" and "cptId" = "-1".
     */
    public Map<String, String> queryParams;
    /**
     * Recreated at the start of every onSuccess and filled with 0..pageCount-1; the jump-page
     * popup lists these indexes.
     */
    public ArrayList<Integer> pageIndexes;

    public String cptId = "-1";

    /**
     * The call order matters: initUtil must run first because the dataModel it creates is read by
     * isVip2() and by doInBackground, and the listeners need the activity set just above.
     */
    public MyMistakeTwoPresenter(MyMistakeTwoActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();

        if (dataModel.isVip2()) {
            loginState = 1;
        } else {
            loginState = 0;
        }

        // The loading state stays until onSuccess swaps in the content or the empty hint; if the
        // tag matches none of the five titles, no request is made here.
        activity.showLoading2();
        if (mistakeTitle.equals(activity.getMistakeTag())) {
            requestAsync(1);
        } else if (collectionTitle.equals(activity.getMistakeTag())) {
            requestAsync(2);
        } else if (noteTitle.equals(activity.getMistakeTag())) {
            requestAsync(3);
        } else if (errorProneTitle.equals(activity.getMistakeTag())) {
            requestAsync(4);
        } else if (hotTitle.equals(activity.getMistakeTag())) {
            requestAsync(5);
        }

        // Tabs start hidden and the title bar shows the tag; onSuccess later adds the item count
        // in brackets.
        activity.setTitleVisibility(View.GONE); //隐藏Tabtitle

        activity.getMyTitle().setText(activity.getMistakeTag());
    }

    /**
     * The static getters and setters below let the separate listener and observer classes read and
     * write this presenter's fields through the instance passed in.
     */
    public static MyMistakeTwoActivity getActivity(MyMistakeTwoPresenter presenter) {
        return presenter.activity;
    }

    public static String getNoteTitle(MyMistakeTwoPresenter presenter) {
        return presenter.noteTitle;
    }

    public static String getErrorProneTitle(MyMistakeTwoPresenter presenter) {
        return presenter.errorProneTitle;
    }

    public static String getHotTitle(MyMistakeTwoPresenter presenter) {
        return presenter.hotTitle;
    }

    public static int getPageCount(MyMistakeTwoPresenter presenter) {
        return presenter.pageCount;
    }

    public static String getCptId(MyMistakeTwoPresenter presenter) {
        return presenter.cptId;
    }

    public static Map<String, String> getQueryParams(MyMistakeTwoPresenter presenter) {
        return presenter.queryParams;
    }

    public static List<BasePager> getPagers(MyMistakeTwoPresenter presenter) {
        return presenter.pagers;
    }

    public static int getTotalCount(MyMistakeTwoPresenter presenter) {
        return presenter.totalCount;
    }

    public static String getMistakeTitle(MyMistakeTwoPresenter presenter) {
        return presenter.mistakeTitle;
    }

    public static String getCollectionTitle(MyMistakeTwoPresenter presenter) {
        return presenter.collectionTitle;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {
        // The drawer, page label and ViewPager listeners each get this presenter so they can reach
        // its state through the static accessors.
        activity.getMenuView().setOnClickListener(new MistakeDrawerClickListener(this));

        activity.getCurriteamText().setOnClickListener(new MistakeQueryClickListener(this));

        activity.myMistakaViewPager.addOnPageChangeListener(new MistakePageChangeListener(this));

        // Previous-page button. Example: currentPage 2 becomes 1, the pager moves to item 1 and
        // the label reads "第2页"; at page 0 only a toast is shown.
        activity.firstIteam.setOnClickListener(v -> {
            if (currentPage >= 1) {
                currentPage--;
                activity.myMistakaViewPager.setCurrentItem(currentPage);
                activity.curriteamText.setText("第" + (currentPage+1) + "页");
            }else {
                activity.showToast("当前已经是第一页");
            }
        });


        // Next-page button, bounded by pageCount from the last onSuccess. Example: pageCount 3 and
        // currentPage 1 gives currentPage 2 and "第3页"; at page 2 the last-page toast appears
        // instead.
        activity.seckendIteam.setOnClickListener(v -> {
            if (currentPage < pageCount-1) {
                currentPage++;
                activity.myMistakaViewPager.setCurrentItem(currentPage);
                activity.curriteamText.setText("第" + (currentPage+1) + "页");
            }else {
                activity.showToast("当前已经是最后一页");
            }
        });
    }

    @Override
    public void netForView() {

    }

    @Override
    public void initUtil() {
        // Created here and not at the field, because the constructor needs it before it calls
        // isVip2().
        dataModel = new ErrorSubjectPresenter(activity);
        pagers = new ArrayList<>();
        queryParams = new HashMap<>();
        queryParams.put("oldfirst", "0");
        queryParams.put("cptId", "-1");
    }

    /**
     * Marked for ON_DESTROY so a lifecycle this observer is registered with can call it; after it
     * runs, activity and dataModel are null.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
        if (dataModel != null) {
            dataModel.onDestroy();
        }
        dataModel = null;
        pagers.clear();
        activity = null;
    }

    @Override
    public Object doInBackground(int type) throws Exception {
        switch (type) {
            case 1:
                // The appId and the page values are concatenated with "" because this endpoint
                // takes them as strings.
                return httpUtils.getMyMisTakeData(dataModel.getAppId() + "", dataModel.getAppEName(),
                        currentPage + "", 50 + "",
                        0 + "", 0 + "", dataModel.getGuid() + "", "-1", "0");
            case 2:
                return httpUtils.getMyCollection(dataModel.getAppId() + "", dataModel.getAppEName(),
                        currentPage + "", 50 + "",
                        0 + "", 0 + "", dataModel.getGuid(), "-1", "0");
            case 3:
                return httpUtils.getMynote(dataModel.getAppId() + "", dataModel.getAppEName(),
                        currentPage, 50 + "", 0 + "", 0 + "", dataModel.getGuid(), "-1", "0");
            case 4:
                return httpUtils.getFavOrErrorRankTest(dataModel.getAppId(), 0, 50,
                        3, dataModel.getGuid(), "-1");
            case 5:
                return httpUtils.getFavOrErrorRankTest(dataModel.getAppId(), 0, 50,
                        2, dataModel.getGuid(), "-1");
        }
        return super.doInBackground(type);
    }

    @Override
    public void onSuccess(int what, Object result) throws Exception {
        // A fresh list for each response, so the popup never shows indexes from an earlier
        // response.
        pageIndexes = new ArrayList<>();
        Log.e("TAJAGFSHSGBWFW", String.valueOf(result));
        switch (what) {

            case 1: //我的错题

                // Types 1 to 3 build pages only when the result is non-null and ResponseChecker
                // accepts its status; otherwise the break leaves the screen unchanged.
                if (result != null && ResponseChecker.isStatusOk((String) result)) {
                    totalCount = dataModel.getErrorCount((String) result);
                    if (totalCount == 0) {
                        activity.getMyTitle().setText(activity.getMistakeTag() + " (0) ");
                        // Hiding the sort control also marks the empty state, because handleBack
                        // finishes the activity when it sees the control set to GONE.
                        activity.getLiftSort().setVisibility(View.GONE);
                        activity.showEmptyHint();
                        // Types 1 and 2 use MistakeTwoBackListener for the back button here, while
                        // types 3 to 5 use MistakeTwoExitListener.
                        activity.getBackLeft().setOnClickListener(new MistakeTwoBackListener(this));
                        return;
                    } else {

                        pageCount = dataModel.getErrorPageCount((String) result);
                        activity.getMyTitle().setText(activity.getMistakeTag() + " (" + totalCount + ") ");
                        activity.getLiftSort().setVisibility(View.VISIBLE);
                        // Example: a pageCount of 3 adds pagers for indexes 0, 1 and 2, and
                        // pageIndexes becomes [0, 1, 2].
                        for (int i = 0; i < pageCount; i++) {
                            pagers.add(new MistakePager(activity, i, activity.getMistakeTag(), queryParams));
                            pageIndexes.add(i);
                        }
                        activity.myMistakaViewPager.setAdapter(new MySubjectAdapter(pagers));
                        activity.showContent();
                        //进入就选择第一个标签
                        activity.selectFirstTab();
                        // With a single page there is nothing to switch between, so the tab titles
                        // are hidden.
                        if (pageCount == 1) {
                            activity.hideTitles();
                        }
                    }
                }

                break;

            case 2:
                if (result != null && ResponseChecker.isStatusOk((String) result)) {
                    totalCount = dataModel.getErrorCount((String) result);
                    if (totalCount == 0) {
                        activity.getMyTitle().setText(activity.getMistakeTag() + " (0) ");
                        activity.getLiftSort().setVisibility(View.GONE);
                        activity.showEmptyHint();
                        activity.getBackLeft().setOnClickListener(new MistakeTwoBackListener(this));
                    } else {
                        activity.getMyTitle().setText(activity.getMistakeTag() + " (" + totalCount + ") ");
                        activity.getLiftSort().setVisibility(View.VISIBLE);

                        pageCount = dataModel.getErrorPageCount((String) result);
                        for (int i = 0; i < pageCount; i++) {
                            pagers.add(new MistakePager(activity, i, activity.getMistakeTag(), queryParams));
                            pageIndexes.add(i);
                        }

                        activity.myMistakaViewPager.setAdapter(new MySubjectAdapter(pagers));
                        activity.showContent();

                        activity.selectFirstTab();
                        if (pageCount == 1) {
                            activity.hideTitles();
                        }
                    }
                }

                break;

            case 3:
                if (result != null && ResponseChecker.isStatusOk((String) result)) {
                    totalCount = dataModel.getErrorCount((String) result);
                    if (totalCount == 0) {
                        activity.getMyTitle().setText(activity.getMistakeTag() + " (0) ");
                        activity.getLiftSort().setVisibility(View.GONE);
                        activity.showEmptyHint();
                        activity.getBackLeft().setOnClickListener(new MistakeTwoExitListener(this));
                        return;
                    } else {
                        pageCount = dataModel.getErrorPageCount((String) result);
                        activity.getMyTitle().setText(activity.getMistakeTag() + " (" + totalCount + ") ");
                        activity.getLiftSort().setVisibility(View.VISIBLE);
                        for (int i = 0; i < pageCount; i++) {
                            pagers.add(new MistakePager(activity, i, activity.getMistakeTag(), queryParams));
                            pageIndexes.add(i);
                        }
                        activity.myMistakaViewPager.setAdapter(new MySubjectAdapter(pagers));
                        activity.showContent();

                        activity.selectFirstTab();
                        if (pageCount == 1) {
                            activity.hideTitles();
                        }

                    }
                }
                break;

            case 4:

                // Types 4 and 5 parse the result without the null and status checks used for types
                // 1 to 3.
                totalCount = dataModel.getErrorCount((String) result);

                if (totalCount == 0) {
                    activity.getMyTitle().setText(activity.getMistakeTag() + " (0) ");
                    activity.getLiftSort().setVisibility(View.GONE);
                    activity.showEmptyHint();
                    activity.getBackLeft().setOnClickListener(new MistakeTwoExitListener(this));
                    return;
                } else {

                    activity.getMyTitle().setText(activity.getMistakeTag() + " (" + totalCount + ") ");
                    activity.getLiftSort().setVisibility(View.VISIBLE);
                    pageCount = dataModel.getErrorPageCount((String) result);

                    for (int i = 0; i < pageCount; i++) {
                        pagers.add(new MistakePager(activity, i, activity.getMistakeTag(), queryParams));
                        pageIndexes.add(i);
                    }

                    activity.myMistakaViewPager.setAdapter(new MySubjectAdapter(pagers));
                    activity.showContent();

                    activity.selectFirstTab();
                    if (pageCount == 1) {
                        activity.hideTitles();
                    }
                }

                break;

            case 5:
                totalCount = dataModel.getErrorCount((String) result);
                if (totalCount == 0) {
                    activity.getMyTitle().setText(activity.getMistakeTag() + " (0) ");
                    activity.getLiftSort().setVisibility(View.GONE);

                    activity.showEmptyHint();
                    activity.getBackLeft().setOnClickListener(new MistakeTwoExitListener(this));
                } else {
                    activity.getMyTitle().setText(activity.getMistakeTag() + " (" + totalCount + ") ");
                    activity.getLiftSort().setVisibility(View.VISIBLE);
                    pageCount = dataModel.getErrorPageCount((String) result);
                    for (int i = 0; i < pageCount; i++) {
                        pagers.add(new MistakePager(activity, i, activity.getMistakeTag(), queryParams));
                        pageIndexes.add(i);
                    }
                    Log.e("TASFGSLFSGGEW0WG0", pageIndexes + "---" + pageIndexes.size());

                    activity.myMistakaViewPager.setAdapter(new MySubjectAdapter(pagers));
                    activity.showContent();
                    activity.selectFirstTab();
                    if (pageCount == 1) {
                        activity.hideTitles();
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(int what, int errorCode, Object result) {
        // Both button handlers have empty bodies, so neither button starts a new request from
        // here.
        new CustomAlertDialog(activity)
                .create()
                .setMessage("网络好像不太给力啊~~~")
                .setPositiveButton("重新刷新", v -> {

                })
                .setNegativeButton("取消", v -> {

                })
                .show();
    }


    /**
     * In the empty state (sort control GONE) back closes the screen. Otherwise it reloads the
     * pager at the ViewPager's current item when that index is inside pagers, and closes the
     * screen only if the index is out of range or pagers is empty.
     */
    public void handleBack() {

        if (activity.getLiftSort().getVisibility() == View.GONE) {
            activity.finish();
        } else {
            int currentItem = activity.myMistakaViewPager.getCurrentItem();
            if (pagers != null && pagers.size() > 0 && pagers.size() > currentItem) {
                MistakePager pager = (MistakePager) pagers.get(currentItem);
                pager.refreshData();
            } else {
                activity.finish();
            }
        }

    }


    /**
     * Builds the jump-page popup from the currpageiteam layout and lists pageIndexes with the
     * current page marked. It dims the window behind it and hands item clicks and dismissal to
     * listener classes that receive this presenter.
     */
    public void showCurrentPagePopup(View attachView) {
        final ViewGroup parentMainView = (ViewGroup) activity.findViewById(android.R.id.content);
        final View mainView = parentMainView.getChildAt(0);


        View layout = LayoutInflater.from(activity).inflate(R.layout.currpageiteam, null, false);
        final PopupWindow popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The focusable flag in the constructor, a background drawable and outside-touchable
        // together let a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        int[] outLocation = new int[2];
        attachView.getLocationOnScreen(outLocation);

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        ListView lsCurrList = (ListView) layout.findViewById(R.id.myCurrList);


        // Sizing needs at least one row, because getView(0) is measured; with no indexes the list
        // keeps its layout height and gets no adapter.
        if (pageIndexes != null && pageIndexes.size() > 0) {
            MistakePageAdapter pageAdapter = new MistakePageAdapter(pageIndexes, activity, currentPage);
            lsCurrList.setAdapter(pageAdapter);

            // measure(0, 0) asks for an unbounded size, so the row reports its natural height.
            // Every row is assumed to be that tall.
            View temp = pageAdapter.getView(0, null, lsCurrList);
            temp.measure(0, 0);
            int totalHeighth = temp.getMeasuredHeight() * pageIndexes.size();
            ViewGroup.LayoutParams llp = lsCurrList.getLayoutParams();
            // The list is capped at 500 px. Example: 60 px rows times 10 pages is 600, so the
            // height becomes 500 and the list scrolls; 5 pages make 300, so it wraps its content.
            if (totalHeighth > 500) {
                llp.height = 500;
            } else {
                llp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            lsCurrList.setLayoutParams(llp);


        }

        lsCurrList.setOnItemClickListener(new PopupItemClickListener(this, popupWindow));


        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // An alpha of 0.7 on the activity window dims everything behind the popup.
        layoutParams.alpha = 0.7f;
        activity.getWindow().setAttributes(layoutParams);

        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        // The popup is first placed at the bottom centre of the content root, then the
        // showAsDropDown call below anchors it to attachView.
        popupWindow.showAtLocation(mainView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.showAsDropDown(attachView, ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT
                , Gravity.BOTTOM);
    }


    /**
     * Each setter returns the value it stores, so a caller can assign and use it in one
     * expression.
     */
    public static int setCurrentPage(MyMistakeTwoPresenter presenter, int currentPage) {
        presenter.currentPage = currentPage;
        return currentPage;
    }

    public static String setCptId(MyMistakeTwoPresenter presenter, String cptId) {
        presenter.cptId = cptId;
        return cptId;
    }

    public static void requestMenuData(MyMistakeTwoPresenter presenter, ListView list) {
        presenter.loadMenuData(list);
    }


    /**
     * Builds the menu request from the logged-in user's info and the current tag, then runs it on
     * the IO scheduler. MenuObserver receives the result on the main thread, where it can fill the
     * ListView.
     */
    private void loadMenuData(ListView list) {

        // The login info is dereferenced right away, so this method needs a logged-in user.
        UserLoginBean.UserLoginInfo info = UserManager.getInstance().getLoginInfo();
        String title = activity.getMistakeTag();
        Map<String, Object> menuParams = new HashMap<>();
        menuParams.put("appID", info.getAppID());
        menuParams.put("appEName", info.getAppEName());
        menuParams.put("userID", info.getUserID());
        menuParams.put("curPage", 0);
        // Page 0 with 500 entries per page, so the menu comes back in a single request.
        menuParams.put("eachPageNum", 500);
        menuParams.put("guid", info.getGuid());

        // Error-prone questions use queryType 3 with types 0. Every other tag uses queryType 2,
        // and the chain below sets types for it; a tag matching no title sends no types key.
        if (errorProneTitle.equals(title)) {
            menuParams.put("queryType", 3);
            menuParams.put("types", 0);
        } else {
            menuParams.put("queryType", 2);
        }

        if (mistakeTitle.equals(title)) {
            menuParams.put("types", 1);
        } else if (collectionTitle.equals(title)) {
            menuParams.put("types", 2);
        } else if (noteTitle.equals(title)) {
            menuParams.put("types", 3);
        } else if (hotTitle.equals(title)) {
            menuParams.put("types", 0);
        }

        httpUtils.wenguMenu(menuParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MenuObserver(this, list));
    }


    public static int setPageCount(MyMistakeTwoPresenter presenter, int pageCount) {
        presenter.pageCount = pageCount;
        return pageCount;
    }

    /**
     * Callback used when CommonPopupWindow inflates a view; for the jump-page layout it binds the
     * same page-index adapter as showCurrentPagePopup, and other layout IDs are ignored.
     */
    @Override
    public void onPopupViewCreated(View contentView, int layoutResId) {
        switch (layoutResId) {
            case R.layout.currpageiteam://跳页
                ListView lsCurrList = (ListView) contentView.findViewById(R.id.myCurrList);
                if (pageIndexes != null && pageIndexes.size() > 0) {
                    lsCurrList.setAdapter(new MistakePageAdapter(pageIndexes, activity, currentPage));
                }
                break;
        }

    }


}
