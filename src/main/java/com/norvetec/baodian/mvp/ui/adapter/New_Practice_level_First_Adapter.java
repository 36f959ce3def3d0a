/*
 * Shows a chapter practice list: an optional header row with overall answer statistics, then one
 * row per chapter with its answered count, a progress bar and a right-hand status block. The
 * header and most per-row flags come from the NewChapterMainBean singleton, while per-chapter
 * values come from the items list. Row clicks and popup menu entries go to listener classes in
 * app.study.adapter. Those classes reach this adapter's state through the static accessors, and
 * they open the per-chapter popup through openPopup. When headerMode is 0, adapter positions are
 * one greater than item indexes.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UserManager;
import app.study.adapter.StartPresentationClickListener;
import app.study.adapter.PracticeItemClickListener;
import app.study.adapter.PracticeTextClickListener;
import app.study.adapter.PracticeDismissListener;
import app.study.adapter.ErrorIntentClickListener;
import app.study.adapter.NoteIntentClickListener;
import app.study.adapter.FavIntentClickListener;
import app.study.adapter.CpIntentClickListener;
import app.study.adapter.PracticeRetryClickListener;
import app.util2.TextImageUtils;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.BaseTestPermissionEnum;
import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.entity.NewChapterMainBean;
import com.norvetec.baodian.utils.AttendanceProgressBar;

import java.util.List;
import java.util.Map;

/**
 * The header and chapter rows are told apart only by holder class in onBindViewHolder, and by view
 * type in onCreateViewHolder.
 */
public class New_Practice_level_First_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * A value of 0 adds a header at position 0. Any other value lists the items with no header.
     */
    public int headerMode = 0;
    public Activity activity;
    public List<NewChapterItemBean> items;
    public ChapterClickListener chapterClickListener;
    public ItemClickListener itemClickListener;
    public PopupWindow popupWindow;
    /**
     * This field is only read and written through the getter and setter below. Binding never reads
     * it.
     */
    public int selectedPosition; // 选中位置
    /**
     * Set together with popupHeight only when the popup opens for the last item. Both are used to
     * centre the popup above its anchor.
     */
    public int popupWidth;//popuwindow的宽
    public int popupHeight;//popuwindow的高

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    /**
     * The list reference is stored as given, so later changes to it show up after the next notify
     * call. isHead becomes headerMode.
     */
    public New_Practice_level_First_Adapter( List<NewChapterItemBean> items, Activity activity, int isHead) {
        this.items = items;
        this.activity = activity;
        this.headerMode = isHead;
    }

    @Override
    public int getItemCount() {
        // With 5 items and headerMode 0 this returns 6 (header plus 5 rows). With any other mode
        // it returns 5.
        if (headerMode == 0) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 in header mode is a header. Every other position, and every position
        // when there is no header, is a chapter row.
        if (headerMode == 0 && position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            // The header reads aggregate values from the singleton at bind time, so it only
            // changes when this row is rebound.
            int rate = NewChapterMainBean.getInstance().getPercentCorrect();
            ((HeadViewHolder) holder).progressBar.setProgress3(rate);
            int allNum = NewChapterMainBean.getInstance().getAllNum();
            int doneNum = NewChapterMainBean.getInstance().getDoneNum();
            // The shown right count is clamped: done count if right exceeds done, otherwise the
            // total if right exceeds the total. For example, right 10, done 8, total 20 shows 8;
            // right 10, done 12, total 5 shows 5.
            int rightNum = NewChapterMainBean.getInstance().getRightNum();
            //正确数不超过已答数和总数
            if (doneNum < rightNum) {
                ((HeadViewHolder) holder).firstRightText.setText(doneNum + "");
            } else if (allNum < rightNum){
                ((HeadViewHolder) holder).firstRightText.setText(allNum + "");
            } else {
                ((HeadViewHolder) holder).firstRightText.setText(rightNum + "");
            }
            ((HeadViewHolder) holder).readyAnswerText.setText(" / " + allNum + "题");
            // The answered count is capped at the total, so done 60 of 50 shows 50.
            if (allNum < doneNum){
                ((HeadViewHolder) holder).firstReadText.setText( allNum+ "");
            } else {
                ((HeadViewHolder) holder).firstReadText.setText(doneNum+ "");
            }
            ((HeadViewHolder) holder).intentLayout.setOnClickListener(new StartPresentationClickListener(New_Practice_level_First_Adapter.this));
        } else if (holder instanceof New_Practice_level_First_Adapter.ViewHolder){
            // This turns the adapter position into an item index, so position 3 with a header
            // reads items[2]. That index, not the adapter position, is what the listeners receive.
            if (headerMode == 0 && position > 0){

                position--;
            }
            //判断此章节是章节联系还是章节人群免费，找到对应的图片
            NewChapterItemBean item = items.get(position);
            // Both free-tag permissions prefix the chapter name with the free badge drawable in
            // both title views. Other permissions show the plain name.
            if ( item.getPermissionEnum() == BaseTestPermissionEnum.FreeTagListPermission || item.getPermissionEnum() == BaseTestPermissionEnum.FreeTagAnswerPermission ) {
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.zjlx_mianfei);
                TextImageUtils.setDrawableSpan(((ViewHolder) holder).titleText, activity, drawable, item.getChapterName(), 1, 38, 23, 5, 6);
                TextImageUtils.setDrawableSpan(((ViewHolder) holder).freeTitle, activity, drawable, item.getChapterName(), 1, 38, 23, 5, 6);
            } else {
                ((ViewHolder) holder).titleText.setText(item.getChapterName());
                ((ViewHolder) holder).freeTitle.setText(item.getChapterName());
            }
            // The per-row answered text uses the same cap as the header. Done 30 of total 25 reads
            // "已答题: 25 / 25".
            int r_num = items.get(position).getDoneNum();
            if (items.get(position).getAllNum() < r_num){
                ((ViewHolder) holder).rightText.setText("已答题: " + items.get(position).getAllNum() + " / " + items.get(position).getAllNum() );
            } else {
                ((ViewHolder) holder).rightText.setText("已答题: " + items.get(position).getDoneNum() + " / " + items.get(position).getAllNum() );
            }
            ((ViewHolder) holder).progressBar.setProgress(items.get(position).getPercentCorrect());
            ((ViewHolder) holder).itemView.setOnClickListener(new PracticeItemClickListener(New_Practice_level_First_Adapter.this,position));
            // Read once here and applied near the end of the bind, after the permission switch.
            // That later step can hide the status block that the switch just showed.
            boolean isShowPreD = NewChapterMainBean.getInstance().isShowPreD();
            //根据权限设置右侧的显示样式（插入、分享解锁、锁定、复习）
            BaseTestPermissionEnum permissionEnum = items.get(position).getPermissionEnum();
            // Each branch restyles the whole status block, because holders are recycled and would
            // otherwise keep the previous row's icon, label and background.
            switch (permissionEnum) {
                case PayPermission:
                    applyLockedStyle(holder);
                    break;
                case FreeTagListPermission:
                case FreeListPermission:
                    applyInsertStyle(holder);
                    break;
                case FreeTagAnswerPermission:
                case FreeAnswerPermission:
                    applyReviewStyle(holder);
                    // "200" is chosen when the user has the BaseTest permission from UserManager,
                    // otherwise "201". The code is passed on to the listener unchanged.
                    String chapterItemClickType = (UserManager.getInstance().hasFpPermission("BaseTest") ? "200" : "201");
                    ((ViewHolder) holder).vipLayout.setOnClickListener(new PracticeTextClickListener(New_Practice_level_First_Adapter.this,position,chapterItemClickType));
                    break;
                // Only this case and the two review cases above set a listener on the status
                // block. The locked, insert and share styles mark it not clickable.
                case SharePermission:
                    applyShareUnlockStyle(holder);
                    break;
                default:
                    break;
            }

            NewChapterItemBean item1 = items.get(position);
            // Starts hidden, so any row that fails one of the checks below ends with no prefix
            // marker.
            int touchPreItemVisibility = View.GONE;
            NewChapterMainBean.getInstance().getListPoint();
            /*
             *   isShowPreD 是否需要展示前缀
             *   mPreMap   前缀图示的 展示内容
             *
             * */
            if (NewChapterMainBean.getInstance().isShowPreD() && NewChapterMainBean.getInstance().getPreMap()!= null && NewChapterMainBean.getInstance().getPreMap().size()>0 && !StringUtils.isEmpty(item1.getPreKey())) {
                // The marker needs all four of these: prefixes enabled, a non-empty prefix map,
                // and a non-empty preKey on the item.
                Map<String, Object> mPreMap = NewChapterMainBean.getInstance().getPreMap();
                // With test type 1, "data" is expected to be a list of id strings and
                // "chapterType" an int. Both casts fail at runtime if the map holds other types.
                if(NewChapterMainBean.getInstance().getTestType() == 1){
                    List<String> dataArray = (List<String>) mPreMap.get("data");
                    int chapterType = (int) mPreMap.get("chapterType");
                    // The marker shows when the item's preKey, parsed as an integer, equals
                    // chapterType and the item's id is either in the list or is 0. For example,
                    // preKey "2", chapterType 2, data ["15"] and id 15 is visible.
                    if (Integer.valueOf(item1.getPreKey()) == chapterType && (dataArray.contains(item1.getId() + "") || item1.getId() == 0)) {
                        touchPreItemVisibility = View.VISIBLE;
                    }
                }
                else{
                    // For other test types, "data" maps preKey to a value whose text is parsed as
                    // a double and truncated. A stored 15.0 becomes 15 and matches id 15.
                    Map<String, Object> dataMap = (Map<String, Object>) mPreMap.get("data");
                    if (dataMap.get(item1.getPreKey()) != null) {
                        int dataVagueNum = Double.valueOf(dataMap.get(item1.getPreKey()).toString()).intValue();
                        if (dataVagueNum == item1.getId()) {
                            touchPreItemVisibility = View.VISIBLE;
                        }
                    }
                }
            }
            ((ViewHolder) holder).preMenuImage.setVisibility(touchPreItemVisibility);
            ((ViewHolder) holder).planTipImage.setVisibility(items.get(position).getCurrentPlanTagVisible());
            // This reads the visibility set just above, so the light blue background always
            // matches the marker.
            if (((ViewHolder) holder).preMenuImage.getVisibility() == View.VISIBLE) {
                ((ViewHolder) holder).preMenuLayout.setBackgroundColor(Color.parseColor("#F1F9FF"));
            } else {
                ((ViewHolder) holder).preMenuLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            // The free flag picks which of the two row layouts is visible, independently of the
            // permission style.
            boolean isFree = items.get(position).isFreeTest();

            // This overrides any visibility the permission switch gave the status block, so with
            // prefixes off the block is hidden for every permission.
            if (!isShowPreD) {
                ((ViewHolder) holder).vipLayout.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).vipLayout.setVisibility(View.VISIBLE);
            }
            //章节联系加上答题进度设置
            if (!isFree) {
                ((ViewHolder) holder).normalLayout.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).freeLayout.setVisibility(View.GONE);
                ((ViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).bottomLayout.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).freeTitle.setVisibility(View.GONE);
            } else { //章节免费加上答题进度设置
                ((ViewHolder) holder).normalLayout.setVisibility(View.GONE);
                ((ViewHolder) holder).freeLayout.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).freeTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Share-to-unlock style: a lock icon plus the "分享解锁" label on a tinted background, with clicks
     * on the block disabled.
     */
    private void applyShareUnlockStyle(RecyclerView.ViewHolder holder) {
        New_Practice_level_First_Adapter.ViewHolder viewHolder = (New_Practice_level_First_Adapter.ViewHolder) holder;
        viewHolder.vipLayout.setVisibility(View.VISIBLE);
        viewHolder.vipLayout.setClickable(false);
        viewHolder.scoreText.setVisibility(View.VISIBLE);
        viewHolder.scoreText.setText("分享解锁");
        viewHolder.vipLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
        viewHolder.iconImage.setImageResource(R.mipmap.lock);
    }

    /**
     * Insert style: the insert icon on a transparent background, with no label and no click
     * handling.
     */
    private void applyInsertStyle(RecyclerView.ViewHolder holder) {
        New_Practice_level_First_Adapter.ViewHolder viewHolder = (New_Practice_level_First_Adapter.ViewHolder) holder;
        viewHolder.vipLayout.setVisibility(View.VISIBLE);
        viewHolder.vipLayout.setClickable(false);
        viewHolder.vipLayout.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.scoreText.setVisibility(View.GONE);
        viewHolder.iconImage.setImageResource(R.mipmap.insert);
    }

    /**
     * Locked style: the same tinted background and lock icon as share-to-unlock, but with the
     * label hidden.
     */
    private void applyLockedStyle(RecyclerView.ViewHolder holder) {
        New_Practice_level_First_Adapter.ViewHolder viewHolder = (New_Practice_level_First_Adapter.ViewHolder) holder;
        viewHolder.vipLayout.setClickable(false);
        viewHolder.scoreText.setVisibility(View.GONE);
        viewHolder.vipLayout.setVisibility(View.VISIBLE);
        viewHolder.vipLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
        viewHolder.iconImage.setImageResource(R.mipmap.lock);
    }

    /**
     * Review style: the only style that leaves the block clickable and that sets a label text
     * colour. The listener itself is attached by the caller.
     */
    private void applyReviewStyle(RecyclerView.ViewHolder holder) {
        New_Practice_level_First_Adapter.ViewHolder viewHolder = (New_Practice_level_First_Adapter.ViewHolder) holder;
        viewHolder.vipLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
        viewHolder.iconImage.setImageResource(R.mipmap.gengduo);
        viewHolder.vipLayout.setClickable(true);
        viewHolder.scoreText.setText("  复习  ");
        viewHolder.vipLayout.setVisibility(View.VISIBLE);
        viewHolder.scoreText.setVisibility(View.VISIBLE);
        viewHolder.scoreText.setTextColor(Color.parseColor("#00BBFB"));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Views are inflated with no parent, so RecyclerView supplies default layout params
        // instead of those of the layout's root. The final null return is reached only for a type
        // other than the two that getItemViewType produces.
        if (i == TYPE_HEAD) {
            View view = LinearLayout.inflate(activity, R.layout.new_chapter_head_iteam, null);
            return new HeadViewHolder(view);
        } else if (i == TYPE_ITEM) {
            View view = LinearLayout.inflate(activity, R.layout.new_chapter_list_iteam, null);
            return new New_Practice_level_First_Adapter.ViewHolder(view);
        }
        return null;
    }

    /**
     * Each view lookup runs once per holder and is then reused on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView rightText;
        public TextView scoreText;
        public AttendanceProgressBar progressBar;
        public ImageView iconImage;
        public RelativeLayout vipLayout;
        public ImageView preMenuImage;
        public ImageView planTipImage;
        public RelativeLayout preMenuLayout;
        public LinearLayout bottomLayout;
        public RelativeLayout normalLayout;
        public TextView freeTitle;
        public RelativeLayout freeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.learn_Title);
            rightText = itemView.findViewById(R.id.chapter_right_Front);
            scoreText = itemView.findViewById(R.id.socktext);
            progressBar = itemView.findViewById(R.id.air_ProgressBar);
            iconImage = itemView.findViewById(R.id.chapter_list_image);
            vipLayout = itemView.findViewById(R.id.userVipChangeLayout);
            preMenuImage = itemView.findViewById(R.id.premenuText);
            preMenuLayout = itemView.findViewById(R.id.premenulin);
            planTipImage = itemView.findViewById(R.id.plan_tip);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.zcLy);
            freeTitle = itemView.findViewById(R.id.free_Title);
            normalLayout = itemView.findViewById(R.id.normal_ly);
            freeLayout = itemView.findViewById(R.id.free_ly);

        }
        public RelativeLayout getVipLayout() {
            return vipLayout;
        }
    }

    /**
     * A non-static inner class, so each header holder keeps a reference to its adapter.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public AttendanceProgressBar progressBar;
        public TextView readyAnswerText;
        public TextView replyRightText;
        public RelativeLayout statsLayout;
        public RelativeLayout intentLayout;//智能学习条
        public TextView firstReadText;
        public TextView firstRightText;
        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.chapter_first_dialog);
            readyAnswerText = itemView.findViewById(R.id.ready_answer);
            replyRightText = itemView.findViewById(R.id.reply_right);
            statsLayout = itemView.findViewById(R.id.zhangjieTongJi);
            intentLayout = itemView.findViewById(R.id.intentStudy);
            firstReadText = itemView.findViewById(R.id.first_read);
            firstRightText = itemView.findViewById(R.id.firstright);

        }
    }

    /**
     * Builds a new popup on each call and replaces popupWindow. It dims the activity window to
     * half opacity, and the dismiss listener receives the same attribute object. pos is an item
     * index, not an adapter position.
     */
    private void showPopupWindow(View v, int pos, String preWords) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View popview = inflater.inflate(R.layout.list_popup, null, false);
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set together with outside-touchable so that taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // 设置可以获得焦点
        popview.setFocusable(true);
        popview.setFocusableInTouchMode(true);
        //location存储的就是控件的(x,y)坐标
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PracticeDismissListener(New_Practice_level_First_Adapter.this, params));
        // The menu entries are bound before the popup is placed and shown.
        bindPopupItems(popview,pos,preWords);
        // For the last item, the popup is centred above the anchor. With the anchor at (100,
        // 1200), width 200 and a measured popup of 300x400, it lands at x = 100 + 100 - 150 = 50
        // and y = 1200 - 400 - 350 = 450. Other items open at the anchor's top edge, shifted left
        // by the popup's width.
        if (pos == items.size()-1){
            //最后一项时在控件上方显示
            popupHeight = popview.getMeasuredHeight();
            popupWidth = popview.getMeasuredWidth();
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - popupWidth/2, location[1] - popupHeight - 350);
        }else {
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - popupWindow.getWidth(), location[1]);
        }

    }

    /**
     * Each of the error, note and favourite entries shows its count, dark text and a listener when
     * the count is above 0. Otherwise it shows (0), a grey icon and text, and is made not
     * clickable. For example, errorNum 3 reads "错题 (3)道".
     */
    private void bindPopupItems(View popview, int pos, String preWords) {
        LinearLayout wrongClickCardView = popview.findViewById(R.id.myErrorClick);
        ImageView wrongImage = popview.findViewById(R.id.myErrorImage);
        TextView wrongText = popview.findViewById(R.id.myErrorText);
        LinearLayout Notecard = popview.findViewById(R.id.myNoteClick);
        ImageView NoteImage = popview.findViewById(R.id.myNoteImage);
        TextView NoteText = popview.findViewById(R.id.myNoteText);
        LinearLayout CollCardView = popview.findViewById(R.id.myCollectionClick);
        ImageView CollImage = popview.findViewById(R.id.myCollectionImage);
        TextView collText = popview.findViewById(R.id.myCollectionText);
        LinearLayout assessMent = popview.findViewById(R.id.myAssessment);
        LinearLayout Restart = popview.findViewById(R.id.restartWhrite);

        if (items.get(pos).getErrorNum() > 0) {
            wrongText.setText("错题 (" + items.get(pos).getErrorNum() + ")道");
            wrongImage.setImageResource(R.mipmap.wdct);
            wrongText.setTextColor(Color.parseColor("#333333"));
            wrongClickCardView.setOnClickListener(new ErrorIntentClickListener(this,pos));
        } else {
            wrongText.setText("错题" + "(" +  0+ ")道");
            wrongImage.setImageResource(R.mipmap.wdct2);
            wrongText.setTextColor(Color.parseColor("#999999"));
            wrongClickCardView.setClickable(false);
        }
        if (items.get(pos).getNoteNum() > 0) {
            NoteText.setText("笔记 (" + items.get(pos).getNoteNum() + ")道");
            NoteImage.setImageResource(R.mipmap.wdbj);
            NoteText.setTextColor(Color.parseColor("#333333"));
            Notecard.setOnClickListener(new NoteIntentClickListener(this,pos));
        } else {
            NoteText.setText("笔记" + "(" + 0 + ")道");
            NoteImage.setImageResource(R.mipmap.wdbj2);
            NoteText.setTextColor(Color.parseColor("#999999"));
            Notecard.setClickable(false);
        }
        if (items.get(pos).getFavNum() > 0) {
            collText.setText("收藏 (" + items.get(pos).getFavNum() + ")道");
            CollImage.setImageResource(R.mipmap.wdsc);
            collText.setTextColor(Color.parseColor("#333333"));
            CollCardView.setOnClickListener(new FavIntentClickListener(this,pos));
        } else {
            collText.setText("收藏" + "(" +0 + ")道");
            CollImage.setImageResource(R.mipmap.wdsc2);
            collText.setTextColor(Color.parseColor("#999999"));
            CollCardView.setClickable(false);
        }
        // The assessment and restart entries get listeners whatever the counts are.
        assessMent.setOnClickListener(new CpIntentClickListener(this, pos));
        // Rebinds every visible row while the popup is being prepared.
        this.notifyDataSetChanged();
        Restart.setOnClickListener(new PracticeRetryClickListener(this, pos));
    }

    // Accessors for the row and popup listeners in app.study.adapter.
    public static Activity getActivity(New_Practice_level_First_Adapter adapter) {
        return adapter.activity;
    }

    /**
     * The same list object the adapter binds from, so listeners that change it change what is
     * shown.
     */
    public static List<NewChapterItemBean> getItems(New_Practice_level_First_Adapter adapter) {
        return adapter.items;
    }

    /**
     * Returns the most recently created popup, or null before any popup has opened.
     */
    public static PopupWindow getPopupWindow(New_Practice_level_First_Adapter adapter) {
        return adapter.popupWindow;
    }

    public static ChapterClickListener getChapterClickListener(New_Practice_level_First_Adapter adapter) {
        return adapter.chapterClickListener;
    }

    public static ItemClickListener getItemClickListener(New_Practice_level_First_Adapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Lets outside listener classes reach the private showPopupWindow. position must be an item
     * index.
     */
    public static void openPopup(New_Practice_level_First_Adapter adapter, View view, int position, String preWords) {
        adapter.showPopupWindow(view, position, preWords);
    }

    /**
     * Stored through setChapterClickListener and handed out by the static getter. It stays null
     * until set.
     */
    public interface ChapterClickListener {
        void onRedoChapter(int position, NewChapterItemBean itemBean);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setChapterClickListener(ChapterClickListener chapterClickListener) {
        this.chapterClickListener = chapterClickListener;
    }
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
