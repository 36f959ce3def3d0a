/*
 * Binds a list of chapter rows to the views of `chapter_list_iteam`, choosing the title, answered
 * count, accuracy bar, icon and action label from `mode` and each chapter's fields. Modes below 2
 * apply the full permission, lock and sharing rules. Modes 2 and 3 show a fixed read-only row, and
 * any higher mode collapses the row. Tapping a row's action area goes through `ItemClickListener`,
 * which reaches back through the static accessors to open a popup. The popup dims the activity
 * window, shows error, note and favourite counts for that chapter, and hands each section to its
 * own click listener together with the row's action code.
 */
package app.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;
import com.norvetec.baodian.utils.AttendanceProgressBar;

import java.util.List;

/**
 * 章节列表的适配器
 */
public class ChapterListAdapter4 extends BaseAdapter {
    /**
     * Selects the binding path in getView: 0 and 1 take the full rule set, titled by `getName` and
     * `getChapterName` respectively. 2 and 3 show read-only rows with the same two title sources,
     * and any other value hides the row's content.
     */
    public int mode;
    public Activity activity;
    /**
     * Held by reference from the constructor, so changes the caller makes to this list show up on
     * the next `getCount` and `getView`.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    /**
     * Overwritten on every getView call, so between calls it holds the holder of whichever row was
     * bound last, not of a particular position.
     */
    public ChapterViewHolder viewHolder;
    /**
     * Replaced by a new window each time `showPopup` runs. `getPopupWindow` therefore returns the
     * most recently opened popup, or null before the first one.
     */
    public PopupWindow popupWindow;
    /**
     * Written only when the popup is opened for the last row, where it drives the upward offset.
     * Other rows leave the previous values in place.
     */
    public int popupHeight;
    public int popupWidth;
    public int position = 0;
    public Object o = null;

    /**
     * Stores the caller's list itself, not a copy. Passing null makes the first `getCount` call
     * throw.
     */
    public ChapterListAdapter4(List<Chapter_Classa_List_Bean.ChildsBeanXX> list, Activity activity,
                               int mode, Object o) {
        chapters = list;
        this.activity = activity;
        this.mode = mode;
        this.o = o;
    }

    // 供外部监听器使用的访问方法
    public static void openPopup(ChapterListAdapter4 adapter, View view, int p, String action) {
        // `showPopup` is private, so this static bridge is how the listener classes open the popup
        // for row `p` with that row's action code.
        adapter.showPopup(view, p, action);
    }

    /**
     * Returns the live list, so a listener reading row `p` through it sees the same object getView
     * bound.
     */
    public static List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapters(ChapterListAdapter4 adapter) {
        return adapter.chapters;
    }

    public static int getMode(ChapterListAdapter4 adapter) {
        return adapter.mode;
    }

    public static PopupWindow getPopupWindow(ChapterListAdapter4 adapter) {
        return adapter.popupWindow;
    }

    public static Activity getActivity(ChapterListAdapter4 adapter) {
        return adapter.activity;
    }

    /**
     * 取得总条目数
     */

    @Override
    public int getCount() {
        // Row count comes straight from the list size. An empty list produces no rows, and the
        // popup code is never reached.
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns null for every position, so code that needs the row data has to read it through
        // `getChapters` by index.
        return null;
    }

    @Override
    public long getItemId(int position) {

        // Every row reports id 0. No id distinguishes rows.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row already carries its holder in the view tag, so the `findViewById` lookups
        // run only once per inflated row.
        if (convertView == null) {
            viewHolder = new ChapterViewHolder();

            convertView = LayoutInflater.from(activity).inflate(R.layout.chapter_list_iteam, null);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.learn_Title);
            viewHolder.rightFrontText = (TextView) convertView.findViewById(R.id.chapter_right_Front);
            viewHolder.statusText = (TextView) convertView.findViewById(R.id.socktext);
            viewHolder.progressBar = (AttendanceProgressBar) convertView.findViewById(R.id.air_ProgressBar);
            viewHolder.chapterImage = (ImageView) convertView.findViewById(R.id.chapter_list_image);
            viewHolder.actionLayout = (RelativeLayout) convertView.findViewById(R.id.userVipChangeLayout);
            viewHolder.premenuImage= (ImageView) convertView.findViewById(R.id.premenuText);
            viewHolder.premenuLayout = (LinearLayout) convertView.findViewById(R.id.premenuLin);
            viewHolder.planTipImage= (ImageView) convertView.findViewById(R.id.plan_tip);
            viewHolder.headerProgressLayout=(RelativeLayout)convertView.findViewById(R.id.isheadPro);
            viewHolder.headerLayout=(LinearLayout)convertView.findViewById(R.id.isheade);
            convertView.setTag(viewHolder);//视图缓存
        } else {
            viewHolder = (ChapterViewHolder) convertView.getTag();
        }
        // Stays empty in the mode 2 and above paths. Only the mode below 2 path sets it and
        // attaches a row listener.
        String action = "";
        if(mode<2){
            // Hidden rows get their progress bar, action area and header turned off. Their title
            // and counters are not rebound.
            if(("true").equals(chapters.get(position).getIsHide())||("TRUE").equals(chapters.get(position).getIsHide())){
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.actionLayout.setVisibility(View.GONE);
                viewHolder.headerLayout.setVisibility(View.GONE);
            }else {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.actionLayout.setVisibility(View.VISIBLE);
                viewHolder.headerLayout.setVisibility(View.VISIBLE);
                // A negative mode also lands here and uses `getChapterName`, since only exactly 0
                // uses `getName`.
                if (mode == 0) {
                    viewHolder.titleText.setText(chapters.get(position).getName());
                } else {
                    viewHolder.titleText.setText(chapters.get(position).getChapterName());
                }
                // Both branches set the image visibility and the background colour, so a recycled
                // row never keeps the highlight from a chapter it showed earlier.
                if (chapters.get(position).getCptLevel()==11){
                    viewHolder.premenuImage.setVisibility(View.VISIBLE);
                    viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#F1F9FF"));
                }else {
                    viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    viewHolder.premenuImage.setVisibility(View.GONE);
                }
                if (chapters.get(position).isPlan()){
                    viewHolder.planTipImage.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.planTipImage.setVisibility(View.GONE);
                }
                // The shown answered count is capped at the total. With done 12 and total 10 the
                // row reads "已答: 10 / 10题". With done 4 and total 10 it reads "已答: 4 / 10题".
                if (chapters.get(position).getDoneNum()>chapters.get(position).getTestNum()){
                    viewHolder.rightFrontText.setText("已答: " + chapters.get(position).getTestNum() + " / " + chapters.get(position).getTestNum() + "题");
                }else {
                    viewHolder.rightFrontText.setText("已答: " + chapters.get(position).getDoneNum() + " / " + chapters.get(position).getTestNum() + "题");
                }

                // Accuracy uses integer division and is clamped to 100. With 7 right out of 9
                // done, 700/9 gives 77. A chapter with zero right or zero done shows 0, which also
                // avoids dividing by zero.
                if (chapters.get(position).getRightNum() > 0 && chapters.get(position).getDoneNum() > 0) {
                    int d= chapters.get(position).getRightNum()*100/chapters.get(position).getDoneNum();
                    if (d > 100) {
                        d = 100;
                    }
                    viewHolder.progressBar.setProgress(d);//正确率
                } else {
                    viewHolder.progressBar.setProgress(0);
                }
                ACache.getInstance();
                // Fetched before the branch but read only in the "201" path, to compare its
                // subject type.
                UserLoginBean.UserLoginInfo userLoginInfo = UserManager.getInstance().getLoginInfo();
                // The action code is decided only by whether the user holds the "BaseTest"
                // permission: "200" when they do, "201" when they don't.
                if (UserManager.getInstance().hasFpPermission("BaseTest")) {
                    action = "200";
                } else {
                    action = "201";
                }

                // A new listener is attached on each bind with the current position and action,
                // replacing whatever listener the recycled view held.
                viewHolder.actionLayout.setOnClickListener(new ItemClickListener(this, position, action));

                if (!TextUtils.isEmpty(action)) {

                    // With the permission, locks are ignored. A row with a child list gets the
                    // insert icon and no click. A leaf row gets the clickable review label.
                    if ("200".equals(action)) {
                        if (chapters.get(position).getChilds() != null) {
                            viewHolder.actionLayout.setBackgroundColor(Color.TRANSPARENT);
                            viewHolder.statusText.setVisibility(View.GONE);
                            viewHolder.chapterImage.setImageResource(R.mipmap.insert);
                            viewHolder.actionLayout.setClickable(false);
                        } else {
                            viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                            viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                            viewHolder.actionLayout.setClickable(true);
                            viewHolder.statusText.setText("  复习  ");
                            viewHolder.statusText.setVisibility(View.VISIBLE);
                            viewHolder.statusText.setTextColor(Color.parseColor("#00BBFB"));
                        }
                    } else {
                        // For subject types 3 and 4, lock 2 always locks the row, and lock 1 locks
                        // it only for a tourist. Any other row is handled like the "200" path.
                        if (userLoginInfo.getSubjectType() == 3 || userLoginInfo.getSubjectType() == 4) {
                            if (chapters.get(position).getLock() == 2) {
                                viewHolder.actionLayout.setClickable(false);
                                viewHolder.statusText.setVisibility(View.GONE);
                                viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                            } else {
                                if (UserManager.getInstance().isTourist() && chapters.get(position).getLock() == 1) {
                                    viewHolder.actionLayout.setClickable(false);
                                    viewHolder.statusText.setVisibility(View.GONE);
                                    viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                    viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                    viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                                } else {
                                    if (chapters.get(position).getChilds() != null) {
                                        viewHolder.actionLayout.setBackgroundColor(Color.TRANSPARENT);
                                        viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                        viewHolder.statusText.setVisibility(View.GONE);
                                        viewHolder.chapterImage.setImageResource(R.mipmap.insert);
                                        viewHolder.actionLayout.setClickable(false);
                                    } else {
                                        viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                        viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                                        viewHolder.actionLayout.setClickable(true);
                                        viewHolder.statusText.setText("  复习  ");
                                        viewHolder.statusText.setVisibility(View.VISIBLE);
                                        viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                        viewHolder.statusText.setTextColor(Color.parseColor("#00BBFB"));
                                    }
                                }
                            }
                        } else {
                            // For other subject types a lock-2 chapter with sharing type 11 is
                            // treated as open. Otherwise it stays locked with the lock icon.
                            if (chapters.get(position).getLock() == 2) {
                                if (chapters.get(position).getSharingType() == 11) {
                                    if (chapters.get(position).getChilds() != null) {
                                        notifyDataSetChanged();
                                        viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                        viewHolder.actionLayout.setClickable(false);
                                        viewHolder.actionLayout.setBackgroundColor(Color.TRANSPARENT);
                                        viewHolder.statusText.setVisibility(View.GONE);
                                        viewHolder.chapterImage.setImageResource(R.mipmap.insert);
                                    } else {
                                        viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                        viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                        viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                                        viewHolder.actionLayout.setClickable(true);
                                        viewHolder.statusText.setText("  复习  ");
                                        viewHolder.statusText.setVisibility(View.VISIBLE);
                                        viewHolder.statusText.setTextColor(Color.parseColor("#00BBFB"));
                                    }

                                } else {
                                    // The visible "分享解锁" label appears only when the title, read
                                    // from the same getter used for the title text, contains
                                    // "历年真题". Otherwise the label is hidden, although its text is
                                    // still set.
                                    if (mode == 0) {
                                        if (chapters.get(position).getName().contains("历年真题")) {
                                            viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                            viewHolder.actionLayout.setClickable(false);
                                            viewHolder.statusText.setVisibility(View.VISIBLE);
                                            viewHolder.statusText.setText("分享解锁");
                                            viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                            viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                                        } else {
                                            viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                            viewHolder.actionLayout.setClickable(false);
                                            viewHolder.statusText.setVisibility(View.GONE);
                                            viewHolder.statusText.setText("分享解锁");
                                            viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                            viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                                        }
                                    } else {
                                        if (chapters.get(position).getChapterName().contains("历年真题")) {
                                            viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                            viewHolder.actionLayout.setClickable(false);
                                            viewHolder.statusText.setVisibility(View.VISIBLE);
                                            viewHolder.statusText.setText("分享解锁");
                                            viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                            viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                                        } else {
                                            viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                            viewHolder.actionLayout.setClickable(false);
                                            viewHolder.statusText.setVisibility(View.GONE);
                                            viewHolder.statusText.setText("分享解锁");
                                            viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                            viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                                        }
                                    }
                                }

                            } else {
                                // A tourist on a lock-1 chapter goes through the same sharing-type
                                // and title tests as the lock-2 case above.
                                if (UserManager.getInstance().isTourist() && chapters.get(position).getLock() == 1) {
                                    if (chapters.get(position).getSharingType() == 11) {
                                        if (chapters.get(position).getChilds() != null) {
                                            notifyDataSetChanged();
                                            viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                            viewHolder.actionLayout.setClickable(false);
                                            viewHolder.actionLayout.setBackgroundColor(Color.TRANSPARENT);
                                            viewHolder.statusText.setVisibility(View.GONE);
                                            viewHolder.chapterImage.setImageResource(R.mipmap.insert);
                                        } else {
                                            viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                            viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                            viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                                            viewHolder.actionLayout.setClickable(true);
                                            viewHolder.statusText.setText("  复习  ");
                                            viewHolder.statusText.setVisibility(View.VISIBLE);
                                            viewHolder.statusText.setTextColor(Color.parseColor("#00BBFB"));
                                        }

                                    } else {
                                        if (mode == 0) {
                                            if (chapters.get(position).getName().contains("历年真题")) {
                                                viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                                viewHolder.actionLayout.setClickable(false);
                                                viewHolder.statusText.setVisibility(View.VISIBLE);
                                                viewHolder.statusText.setText("分享解锁");
                                                viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                                viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                                            } else {
                                                viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                                viewHolder.actionLayout.setClickable(false);
                                                viewHolder.statusText.setVisibility(View.GONE);
                                                viewHolder.statusText.setText("分享解锁");
                                                viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                                viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                                            }
                                        } else {
                                            if (chapters.get(position).getChapterName().contains("历年真题")) {
                                                viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                                viewHolder.actionLayout.setClickable(false);
                                                viewHolder.statusText.setVisibility(View.VISIBLE);
                                                viewHolder.statusText.setText("分享解锁");
                                                viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                                viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                                            } else {
                                                viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                                viewHolder.actionLayout.setClickable(false);
                                                viewHolder.statusText.setVisibility(View.GONE);
                                                viewHolder.statusText.setText("分享解锁");
                                                viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                                viewHolder.chapterImage.setImageResource(R.mipmap.lock);
                                            }
                                        }
                                    }
                                } else {
                                    // Any row not caught by the lock tests is open: a parent row
                                    // gets the insert icon and no click, and a leaf row gets the
                                    // clickable review label.
                                    if (chapters.get(position).getChilds() != null) {
                                        notifyDataSetChanged();
                                        viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                        viewHolder.actionLayout.setClickable(false);
                                        viewHolder.actionLayout.setBackgroundColor(Color.TRANSPARENT);
                                        viewHolder.statusText.setVisibility(View.GONE);
                                        viewHolder.chapterImage.setImageResource(R.mipmap.insert);
                                    } else {
                                        viewHolder.actionLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                        viewHolder.chapterImage.setImageResource(R.mipmap.gengduo);
                                        viewHolder.actionLayout.setClickable(true);
                                        viewHolder.statusText.setText("  复习  ");
                                        viewHolder.statusText.setVisibility(View.VISIBLE);
                                        viewHolder.actionLayout.setVisibility(View.VISIBLE);
                                        viewHolder.statusText.setTextColor(Color.parseColor("#00BBFB"));
                                    }

                                }
                            }

                        }
                    }
                }
            }
        }else {
            Log.e("TAJKDGAKJFA",chapters.get(position).getName()+chapters.get(position).getDoneNum() + " / " + chapters.get(position).getTestNum() + "题");
             // Rows in these modes never show the status label, whichever branch follows.
             viewHolder.statusText.setVisibility(View.GONE);
            // Modes 2 and 3 differ only in the title getter: `getName` for 2 and `getChapterName`
            // for 3. Both show the capped count, the accuracy bar and a non-clickable action area
            // with the insert icon.
            if(mode==2){
                viewHolder.headerProgressLayout.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.headerLayout.setVisibility(View.VISIBLE);
                viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                viewHolder.premenuImage.setVisibility(View.GONE);
                viewHolder.titleText.setText(chapters.get(position).getName());
                if (chapters.get(position).getDoneNum()>chapters.get(position).getTestNum()){
                    viewHolder.rightFrontText.setText("已答: " + chapters.get(position).getTestNum() + " / " + chapters.get(position).getTestNum() + "题");
                }else {
                    viewHolder.rightFrontText.setText("已答: " + chapters.get(position).getDoneNum() + " / " + chapters.get(position).getTestNum() + "题");
                }
                viewHolder.actionLayout.setClickable(false);

                // The same clamped accuracy is computed in double and then truncated. With 7 right
                // out of 9 done, 77.77… becomes 77, matching the integer path used for the lower
                // modes.
                if (chapters.get(position).getRightNum() > 0 && chapters.get(position).getDoneNum() > 0) {
                    Double rightNum = Double.valueOf(chapters.get(position).getRightNum());
                    Double doneNum = Double.valueOf(chapters.get(position).getDoneNum());
                    rightNum = rightNum * 100 / doneNum;
                    int d = rightNum.intValue();
                    if (d > 100) {
                        d = 100;
                    }
                    viewHolder.progressBar.setProgress(d);//正确率
                } else {
                    viewHolder.progressBar.setProgress(0);
                }

                notifyDataSetChanged();
                viewHolder.actionLayout.setVisibility(View.VISIBLE);
                viewHolder.actionLayout.setClickable(false);
                viewHolder.actionLayout.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.chapterImage.setImageResource(R.mipmap.insert);
            }else if(mode==3){
                viewHolder.headerProgressLayout.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.headerLayout.setVisibility(View.VISIBLE);
                viewHolder.premenuLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                viewHolder.premenuImage.setVisibility(View.GONE);
                // Same layout as mode 2, with the title taken from `getChapterName`.
                viewHolder.titleText.setText(chapters.get(position).getChapterName());
                if (chapters.get(position).getDoneNum()>chapters.get(position).getTestNum()){
                    viewHolder.rightFrontText.setText("已答: " + chapters.get(position).getTestNum() + " / " + chapters.get(position).getTestNum() + "题");
                }else {
                    viewHolder.rightFrontText.setText("已答: " + chapters.get(position).getDoneNum() + " / " + chapters.get(position).getTestNum() + "题");
                }
                viewHolder.actionLayout.setClickable(false);
                if (chapters.get(position).getRightNum() > 0 && chapters.get(position).getDoneNum() > 0) {
                    Double rightNum = Double.valueOf(chapters.get(position).getRightNum());
                    Double doneNum = Double.valueOf(chapters.get(position).getDoneNum());
                    rightNum = rightNum * 100 / doneNum;
                    int d = rightNum.intValue();
                    if (d > 100) {
                        d = 100;
                    }
                    viewHolder.progressBar.setProgress(d);//正确率
                } else {
                    viewHolder.progressBar.setProgress(0);
                }
                notifyDataSetChanged();
                viewHolder.actionLayout.setVisibility(View.VISIBLE);
                viewHolder.actionLayout.setClickable(false);
                viewHolder.actionLayout.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.chapterImage.setImageResource(R.mipmap.insert);
            }else {
                // For modes above 3 the section layout itself, the progress bar and the action
                // area are collapsed, and no text is bound.
                viewHolder.premenuLayout.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.actionLayout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Creates a new popup from `list_popup` for row `p`, dims the activity window, fills the
     * popup's sections with that row's counts and the given action code, then shows it beside the
     * tapped view.
     */
    private void showPopup(View view, int p, String action) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.list_popup, null, false);
        activity.getWindowManager().getDefaultDisplay().getHeight();
        // A focusable popup with a background set and outside touch enabled is closed by a tap
        // outside it or by the back key.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupView.setFocusable(true);
        popupView.setFocusableInTouchMode(true);

        // Screen coordinates of the tapped view, used as the anchor for both placement branches.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Halves the activity window's alpha while the popup is open. The same attributes object
        // is handed to the dismiss listener.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        activity.getWindow().setAttributes(attributes);
        // 设置好参数之后再show
        popupWindow.setOnDismissListener(new WindowDismissListener(this, attributes));
        fillPopupActions(popupView, p, action);
        // The last row is placed with the popup centred horizontally on the tapped view and raised
        // above it by the popup's measured height plus 350 pixels. Other rows put it at the view's
        // top edge, shifted left by the popup window's width.
        if(p==chapters.size()-1){
            popupHeight = popupView.getMeasuredHeight();
            popupWidth = popupView.getMeasuredWidth();
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                    (location[0] + view.getWidth() / 2) - popupWidth / 2,
                    location[1] - popupHeight-350);

        }else {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                    location[0] - popupWindow.getWidth(),
                    location[1]);// 需要指定Gravity

        }




    }

    /**
     * Fills the three counter sections of the popup for row `p`. Each section is either active,
     * with its count in dark text and a listener carrying the action code and position, or grey
     * with a zero count and no click.
     */
    private void fillPopupActions(View view, int p, String action) {
        Log.e("TAGDAJGDFSFS",action);
        LinearLayout myErrorClick = (LinearLayout) view.findViewById(R.id.myErrorClick);
        ImageView errorImage = view.findViewById(R.id.myErrorImage);
        TextView myErrorText = (TextView) view.findViewById(R.id.myErrorText);
        LinearLayout myNoteClick = (LinearLayout) view.findViewById(R.id.myNoteClick);
        ImageView noteImage = view.findViewById(R.id.myNoteImage);
        TextView myNoteText = (TextView) view.findViewById(R.id.myNoteText);
        LinearLayout myCollectionClick = (LinearLayout) view.findViewById(R.id.myCollectionClick);
        ImageView collectImage = view.findViewById(R.id.myCollectionImage);
        TextView myCollectionText = (TextView) view.findViewById(R.id.myCollectionText);
        LinearLayout myAssessment = (LinearLayout) view.findViewById(R.id.myAssessment);

        // With 3 errors the label reads "错题 (3)道" and the dark icon is used. A count of 0 or below
        // shows "错题(0)道" in grey.
        if (chapters.get(p).getTestErrorNum() > 0) {
            myErrorText.setText("错题 (" + chapters.get(p).getTestErrorNum() + ")道");
            errorImage.setImageResource(R.mipmap.wdct);
            myErrorText.setTextColor(Color.parseColor("#333333"));
            myErrorClick.setOnClickListener(new WrongQuestionClickListener(this, action, p));
        } else {
            myErrorText.setText("错题(0)道");
            errorImage.setImageResource(R.mipmap.wdct2);
            myErrorText.setTextColor(Color.parseColor("#999999"));
            // The popup view is freshly inflated each time, so a zero section has no listener, and
            // turning off clickability keeps it inert.
            myErrorClick.setClickable(false);

        }
        // Same rule as the error section, driven by the note count.
        if (chapters.get(p).getNoteNum() > 0) {
            myNoteText.setText("笔记 (" + chapters.get(p).getNoteNum() + ")道");
            noteImage.setImageResource(R.mipmap.wdbj);
            myNoteText.setTextColor(Color.parseColor("#333333"));
            myNoteClick.setOnClickListener(new NoteClickListener(this, action, p));
        } else {
            myNoteText.setText("笔记(0)道");
            noteImage.setImageResource(R.mipmap.wdbj2);
            myNoteText.setTextColor(Color.parseColor("#999999"));
            myNoteClick.setClickable(false);
        }
        // Same rule again, driven by the favourite count.
        if (chapters.get(p).getFavNum() > 0) {
            myCollectionText.setText("收藏 (" + chapters.get(p).getFavNum() + ")道");
            collectImage.setImageResource(R.mipmap.wdsc);
            myCollectionText.setTextColor(Color.parseColor("#333333"));

            myCollectionClick.setOnClickListener(new FavoriteClickListener(this, action, p));

        } else {
            myCollectionText.setText("收藏(0)道");
            collectImage.setImageResource(R.mipmap.wdsc2);
            myCollectionText.setTextColor(Color.parseColor("#999999"));
            myCollectionClick.setClickable(false);
        }
        //在线测评
        myAssessment.setOnClickListener(new MeasurementClickListener(this, p, action));
        notifyDataSetChanged();
    }

    /**
     * Builds the two labels for the "BaseTest" feature from `FpPermissionManager` and opens the
     * purchase dialog over this adapter's activity for the "章节练习" item. Note that `versionName` is
     * passed before `versionCode`.
     */
    public void showPurchaseDialog() {
        String versionCode = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
        String versionName = FpPermissionManager.getInstance().getAppVersionName();

        SlipDialog.getInstance().showBuyDialog(this.activity, versionName, versionCode, "章节练习");
    }

    /**
     * Caches the views of one inflated row. It is stored in that row's tag by getView and read
     * back when the row is recycled.
     */
    public class ChapterViewHolder {
        public TextView titleText;
        public TextView rightFrontText;
        public ImageView premenuImage;
        public TextView statusText;
        public AttendanceProgressBar progressBar;
        public ImageView chapterImage;
        public LinearLayout headerLayout;
        public LinearLayout premenuLayout;
        public RelativeLayout actionLayout,headerProgressLayout;
        public ImageView planTipImage;
    }



}
