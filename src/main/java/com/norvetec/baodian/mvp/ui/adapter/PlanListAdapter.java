/*
 * Renders the days of a study plan as list rows. convert passes each row to initPlanItemView,
 * which fills the header, the expand state and up to three sub-rows (video, test, KH) from the
 * item's content list. While scanning that list it records which entry backs each sub-row. It then
 * hands the list and that index to click listeners built on each bind, along with listeners for
 * expanding the row and marking it finished. The time tag shows only where it differs from the
 * previous item's tag, so rows with the same tag read as one group. Static accessors give those
 * listeners the adapter's Context and toast text.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.presenter.StudyPlanPresenter;
import app.study.adapter.ExpandToggleListener;
import app.study.adapter.PlanItemClickListener;
import app.study.adapter.PlanItemClickListener2;
import app.study.adapter.PlanGoIntentListener;
import app.study.adapter.PlanCompleteClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DaysPlanListBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row is one DayItemPlanBean bound into R.layout.plan_list_itemly, and everything a row shows
 * is read from its item on each bind.
 */
public class PlanListAdapter extends BaseQuickAdapter<DaysPlanListBean.DayItemPlanBean, BaseViewHolder> {
    /**
     * Position callback from StudyPlanPresenter, held in a public field; it stays null until
     * setListener is called.
     */
    public StudyPlanPresenter.PositionCallback listener;

    public PlanListAdapter(@Nullable List<DaysPlanListBean.DayItemPlanBean> data) {
        super(R.layout.plan_list_itemly, data);
    }

    /**
     * BaseQuickAdapter calls this for every bind, including rebinding a recycled holder, so
     * initPlanItemView must reset every view whose state it changes.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, DaysPlanListBean.DayItemPlanBean item) {
        initPlanItemView(helper, item);
    }

    /**
     * Binds in a fixed order: look up views, apply the expand state, fill title, hours and the
     * optional requirement, set the finish label, show the sub-rows found in the content list,
     * decide the time tag, then attach listeners that capture this bind's list and indices.
     */
    private void initPlanItemView(BaseViewHolder helper, DaysPlanListBean.DayItemPlanBean item) {
        TextView tvTimeTag = helper.getView(R.id.time_tag);
        ConstraintLayout detailLayout = helper.getView(R.id.item_plan_content);
        TextView tvPlanTitle = helper.getView(R.id.plan_item_name);
        TextView tvStudyTime = helper.getView(R.id.studay_time_hour);
        TextView tvRequest = helper.getView(R.id.request_exam);
        RelativeLayout videoLayout = helper.getView(R.id.plan_video);
        RelativeLayout testLayout = helper.getView(R.id.plan_test);
        RelativeLayout kHLayout = helper.getView(R.id.plan_kh);
        RelativeLayout flyMsgLayout = helper.getView(R.id.finish_ly);
        TextView tvFlag = helper.getView(R.id.icon_finish);
        TextView tvFlagTxt = helper.getView(R.id.icon_finish_txt);
        ProgressBar progressBarVideo = helper.getView(R.id.video_progress);
        TextView tvVideoTest = helper.getView(R.id.video_text);
        TextView videoTitle=helper.getView(R.id.title_name);
        ProgressBar progressBarTest = helper.getView(R.id.test_progress);
        TextView testTitle=helper.getView(R.id.title_test_name);
        TextView tvTestTest = helper.getView(R.id.test_text);
        TextView khTitle=helper.getView(R.id.title_kh_name);
        TextView khTest = helper.getView(R.id.kh_text);
        TextView khIc = helper.getView(R.id.kh_ic);
        TextView videoIc = helper.getView(R.id.video_ic_text);
        TextView testIc = helper.getView(R.id.test_ic);
        RelativeLayout titleLayout = helper.getView(R.id.title_ly);//每一个标题的布局
        ImageView imageView = helper.getView(R.id.tag_iv);
        // The expand state lives on the item, so it survives scrolling; the arrow icon follows the
        // same value, and any value other than GONE counts as expanded.
        detailLayout.setVisibility(item.getVisibility());
        if (item.getVisibility() == View.GONE) {
            imageView.setImageResource(R.drawable.splan_shou);//item 收起时的图标
        } else {
            imageView.setImageResource(R.drawable.splan_kai);
        }
        // Task name and duration are formatted into string resources with placeholders.
        tvPlanTitle.setText(getContext().getResources().getString(R.string.plan_item_taskTitle, item.getTaskName()));
        tvStudyTime.setText(getContext().getResources().getString(R.string.plan_item_hour, item.getTimeLength()));

        // A null or empty request hides the line, so a recycled holder never shows another row's
        // requirement.
        if (StringUtils.isEmpty(item.getRequest())) {
            tvRequest.setVisibility(View.GONE);
        } else {
            tvRequest.setVisibility(View.VISIBLE);
            tvRequest.setText(getContext().getResources().getString(R.string.request_exam, item.getRequest()));
        }

        // Both branches set clickability, icon visibility, label text and label color, so a reused
        // holder keeps nothing from its previous row's finish state.
        if (item.isFinish()) {
            flyMsgLayout.setClickable(false);
            tvFlag.setVisibility(View.GONE);
            tvFlagTxt.setText("已完成");
            tvFlagTxt.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            flyMsgLayout.setClickable(true);
            tvFlag.setVisibility(View.VISIBLE);
            tvFlagTxt.setText("我已完成");
            tvFlagTxt.setTextColor(getContext().getResources().getColor(R.color.textColor3));
        }
        // Each index defaults to 0, so when a type is absent its listener is still handed index 0,
        // the list's first entry.
        int videoP = 0;//视频的记录
        int testPosition = 0;//测试题的缓存
        int testKHP = 0;//KH题的记录
        List<DaysPlanListBean.PlanItemContent> list = item.getDayItemContentL();//是一个集合
        int videoProgress;//视频的进度
        String videoTest;//视频的文案信息
        String testText;//测试题的详细信息
        String khTips;//KH题的提示信息
        Map<String, Integer> map = new HashMap<>();//用来存储匹配键值对
        // All three sub-rows start hidden on each bind and are shown only for types found in the
        // list, so a recycled holder drops sub-rows from a previous item.
        videoLayout.setVisibility(View.GONE);
        testLayout.setVisibility(View.GONE);
        kHLayout.setVisibility(View.GONE);
        if (list != null) {
            // When two entries share a type, the later one overwrites the views and the recorded
            // index; for example types [1, 2, 1] leave videoP at 2 and testPosition at 1. Types
            // other than 1, 2 and 3 are skipped.
            for (int i = 0; i < list.size(); i++) {
                DaysPlanListBean.PlanItemContent bean = list.get(i);
                switch (bean.getTypeLy()) {
                    case 1:
                        videoLayout.setVisibility(View.VISIBLE);
                        videoProgress = bean.getVideoProgress();
                        videoTest = bean.getVideoTest();
                        progressBarVideo.setProgress(videoProgress);
                        tvVideoTest.setText(videoTest);
                        videoTitle.setText(bean.getTitles());
                        videoP = i;
                        map.put("videoP", videoP);
                        break;
                    case 2:
                        testLayout.setVisibility(View.VISIBLE);
                        int testProgress = bean.getTestProgress();
                        testText = bean.getTestText();
                        progressBarTest.setProgress(testProgress);
                        tvTestTest.setText(testText);
                        testTitle.setText(bean.getTitles());
                        testPosition = i;
                        map.put("testP", testPosition);
                        break;
                    case 3:
                        kHLayout.setVisibility(View.VISIBLE);
                        // Both branches set title and icon visibility and the tip text, so the KH
                        // sub-row is fully reset; without KH only the tip text stays visible.
                        if (bean.isHasKH()) {//是否有KH这是接口显示的
                            khTitle.setVisibility(View.VISIBLE);
                            khIc.setVisibility(View.VISIBLE);
                            khTips = bean.getKhTips();
                            khTest.setText(khTips);
                            khTitle.setText(bean.getTitles());

                        } else {
                            khTitle.setVisibility(View.GONE);
                            khIc.setVisibility(View.GONE);
                            khTips = bean.getKhTips();
                            khTest.setText(khTips);

                        }
                        testKHP = i;
                        map.put("testKHP", testKHP);
                        break;
                    default:
                        break;

                }
            }

        }
        tvTimeTag.setText(item.getTag());
        //这是设置是否显示
        int position = helper.getAdapterPosition();
        String s;
        // The tag is hidden when the previous item in getData() has an equal tag: tags A, A, B
        // show A, nothing, B. Position 0, or -1 when the holder has no adapter position, falls to
        // the else branch and shows the tag.
        if (position > 0) {
            s = getData().get(position - 1).getTag();
            // A null tag on either item is compared without throwing.
            if (StringUtils.equals(s, item.getTag())) {
                tvTimeTag.setVisibility(View.GONE);
            } else {
                tvTimeTag.setVisibility(View.VISIBLE);
            }
        } else {//第一条永远显示
            tvTimeTag.setVisibility(View.VISIBLE);
        }

        int finalTestKHP = testKHP;
        // Every listener is a new object made on this bind and given this adapter plus the current
        // item, list or index, so a recycled holder's views always act on the row now shown.
        titleLayout.setOnClickListener(new ExpandToggleListener(this, detailLayout, imageView, item));
        videoIc.setOnClickListener(new PlanItemClickListener(this, list, videoP));
        testIc.setOnClickListener(new PlanItemClickListener2(this, list, testPosition));
        khIc.setOnClickListener(new PlanGoIntentListener(this, list, finalTestKHP));
        flyMsgLayout.setOnClickListener(new PlanCompleteClickListener(this, item));//完成计划的按钮

    }

    // 课程提示文案，由列表项的点击监听调用
    private String buildToastMessage(Object sCode) {
        String tips;
        // A null code gives the course_dlg_toast_one text alone. Otherwise the code's string form
        // goes between toast_two and toast_three, so a code of 5 yields toast_two + "5" +
        // toast_three.
        if (sCode == null) {
            tips = getContext().getResources().getString(R.string.course_dlg_toast_one);
        } else {
            tips = getContext().getResources().getString(R.string.course_dlg_toast_two) + sCode + getContext().getResources().getString(R.string.course_dlg_toast_three);
        }
        return tips;
    }


    // 列表项的点击监听从这里取 Context 与提示文案
    public static android.content.Context getAdapterContext(PlanListAdapter adapter) {
        // Returns the context the adapter is attached to; every accessor from here through
        // getYhjfDialogContext does exactly the same and differs only in name.
        return adapter.getContext();
    }

    public static android.content.Context getAdapterContext3(PlanListAdapter adapter) {
        return adapter.getContext();
    }

    public static android.content.Context getAdapterContext4(PlanListAdapter adapter) {
        return adapter.getContext();
    }

    public static android.content.Context getAdapterContext5(PlanListAdapter adapter) {
        return adapter.getContext();
    }

    public static android.content.Context getAdapterContext6(PlanListAdapter adapter) {
        return adapter.getContext();
    }

    public static android.content.Context getLaunchContext(PlanListAdapter adapter) {
        return adapter.getContext();
    }

    public static android.content.Context getBuyDialogContext(PlanListAdapter adapter) {
        return adapter.getContext();
    }

    public static android.content.Context getOpenDialogContext(PlanListAdapter adapter) {
        return adapter.getContext();
    }

    public static android.content.Context getErrorDialogContext(PlanListAdapter adapter) {
        return adapter.getContext();
    }

    public static android.content.Context getSprintDialogContext(PlanListAdapter adapter) {
        return adapter.getContext();
    }

    public static android.content.Context getYhjfDialogContext(PlanListAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * getOpenTimeText and getToastMessage both delegate to buildToastMessage, so they return
     * identical text for the same code.
     */
    public static String getOpenTimeText(PlanListAdapter adapter, Object sCode) {
        return adapter.buildToastMessage(sCode);
    }

    public static String getToastMessage(PlanListAdapter adapter, Object sCode) {
        return adapter.buildToastMessage(sCode);
    }

    public void setListener(StudyPlanPresenter.PositionCallback listener) {
        this.listener = listener;
    }

}
