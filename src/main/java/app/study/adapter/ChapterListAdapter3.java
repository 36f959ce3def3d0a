/*
 * Binds a list of chapter beans to rows of the chapter_list_iteam layout, one row per element.
 * getView reuses rows through a ChapterViewHolder kept in the row tag. It fills in the answered
 * count, a correct-rate progress bar and the title. It then chooses a row style from the signed-in
 * user's feature permission, app name or subject type, together with the chapter's lock,
 * permissionID, sharingType and child list. The styles are an expandable parent, a clickable leaf
 * with a 复习 label, and a locked row. getItem returns null and getItemId returns 0, so row data is
 * read through the public chapters list.
 */
package app.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ACache;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.utils.AttendanceProgressBar;

import app.util.UserManager;

import java.util.List;

/**
 * @describe 章节Adapter
 */

public class ChapterListAdapter3 extends BaseAdapter {
    /**
     * Backing rows, stored by reference. getCount reads its size, so it must be non-null once the
     * adapter is attached, and every bind looks the row up by position again.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    public Context context;
    /**
     * Holder of the row bound last. getView replaces it on each call, so after binding it refers
     * only to that one row.
     */
    public ChapterViewHolder currentHolder;
    public String sectionTitle;
    public int selectedPosition;
    public int displayMode; // 0: title from getName, otherwise from getChapterName

    /**
     * mode is stored as displayMode and decides which name getView shows; the chapter list is kept
     * as given, not copied.
     */
    public ChapterListAdapter3(List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters, Context context, int mode) {
        this.chapters = chapters;
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.displayMode = mode;
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows, and getView is then not called.
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView;
        // Inflating with a null parent skips the layout params of the row's root element. The new
        // holder is stored as the tag so later recycles skip findViewById.
        if (convertView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.chapter_list_iteam, null);
            currentHolder = new ChapterViewHolder();
            currentHolder.title = (TextView) rootView.findViewById(R.id.learn_Title);
            currentHolder.doneText = (TextView) rootView.findViewById(R.id.chapter_right_Front);
            currentHolder.statusText = (TextView) rootView.findViewById(R.id.socktext);
            currentHolder.progressBar = (AttendanceProgressBar) rootView.findViewById(R.id.air_ProgressBar);
            currentHolder.iconView = (ImageView) rootView.findViewById(R.id.chapter_list_image);
            currentHolder.rowLayout = (RelativeLayout) rootView.findViewById(R.id.userVipChangeLayout);
            rootView.setTag(currentHolder);
        } else {
            // A recycled row already carries the holder set on the inflate path above.
            currentHolder = (ChapterViewHolder) convertView.getTag();
            rootView = convertView;
        }

        // Shows answered over total; for example, doneNum 12 and testNum 40 shows 已答: 12 / 40题.
        currentHolder.doneText.setText("已答: " +
                chapters.get(position).getDoneNum() + " / " +
                chapters.get(position).getTestNum() + "题");

        // Guards the division below; a chapter with nothing answered shows 0.
        if (chapters.get(position).getDoneNum() != 0) {
            // Truncated integer percent of correct among answered: rightNum 7 and doneNum 9 give
            // 700 / 9 = 77. Multiplying before dividing keeps the percent, because 7 / 9 in
            // integers would be 0.
            int progress = (chapters.get(position).getRightNum() * 100) / chapters.get(position).getDoneNum();
            currentHolder.progressBar.setProgress(progress);
        } else {
            currentHolder.progressBar.setProgress(0);
        }

        if (displayMode == 0) {
            currentHolder.title.setText(chapters.get(position).getName());
        } else {
            currentHolder.title.setText(chapters.get(position).getChapterName());
        }

        ACache.get(context);
        // On the paths below without the BaseTest permission, getAppName or getSubjectType is
        // called on this object, so it must be non-null there.
        UserLoginBean.UserLoginInfo userLoginInfo = UserManager.getInstance().getLoginInfo();

        // With the BaseTest permission no row is locked; only the presence of children decides the
        // style.
        if (UserManager.getInstance().hasFpPermission("BaseTest")) {
            // A non-null child list means an expandable parent: transparent background, arrow
            // icon, status text INVISIBLE so it keeps its space, and a row that is not clickable.
            if (chapters.get(position).getChilds() != null) {
                currentHolder.rowLayout.setBackgroundColor(0);
                currentHolder.statusText.setVisibility(View.INVISIBLE);
                currentHolder.iconView.setImageResource(R.mipmap.jiantou);
                currentHolder.rowLayout.setClickable(false);
            } else {
                // Leaf chapter: highlighted background, gengduo icon, a visible 复习 label and a
                // clickable row. The same block recurs in each permission branch below.
                currentHolder.rowLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                currentHolder.iconView.setImageResource(R.mipmap.gengduo);
                currentHolder.rowLayout.setClickable(true);
                currentHolder.statusText.setText("  复习  ");
                currentHolder.statusText.setVisibility(View.VISIBLE);
                currentHolder.statusText.setTextColor(Color.parseColor("#00BBFB"));
            }
        } else if (userLoginInfo.getAppName().contains("正高") || userLoginInfo.getAppName().contains("副高")) {
            // Locked style: lock icon, status text GONE, and a row that is not clickable.
            if (chapters.get(position).getLock() == 2) {
                currentHolder.rowLayout.setClickable(false);
                currentHolder.statusText.setVisibility(View.GONE);
                currentHolder.rowLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                currentHolder.iconView.setImageResource(R.mipmap.lock);
            } else {
                if (chapters.get(position).getChilds() != null) {
                    currentHolder.rowLayout.setBackgroundColor(0);
                    currentHolder.statusText.setVisibility(View.INVISIBLE);
                    currentHolder.iconView.setImageResource(R.mipmap.jiantou);
                    currentHolder.rowLayout.setClickable(false);
                } else {
                    currentHolder.rowLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                    currentHolder.iconView.setImageResource(R.mipmap.gengduo);
                    currentHolder.rowLayout.setClickable(true);
                    currentHolder.statusText.setText("  复习  ");
                    currentHolder.statusText.setVisibility(View.VISIBLE);
                    currentHolder.statusText.setTextColor(Color.parseColor("#00BBFB"));
                }
            }
        } else if (userLoginInfo.getSubjectType() == 6) {
            if (chapters.get(position).getPermissionID() == 2) {
                if (chapters.get(position).getSharingType() == 11) {
                    if (chapters.get(position).getChilds() != null) {
                        currentHolder.rowLayout.setBackgroundColor(0);
                        currentHolder.statusText.setVisibility(View.INVISIBLE);
                        currentHolder.iconView.setImageResource(R.mipmap.jiantou);
                        currentHolder.rowLayout.setClickable(false);
                    } else {
                        currentHolder.rowLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                        currentHolder.iconView.setImageResource(R.mipmap.gengduo);
                        currentHolder.rowLayout.setClickable(true);
                        currentHolder.statusText.setText("  复习  ");
                        currentHolder.statusText.setVisibility(View.VISIBLE);
                        currentHolder.statusText.setTextColor(Color.parseColor("#00BBFB"));
                    }
                } else {
                    currentHolder.rowLayout.setClickable(false);
                    currentHolder.statusText.setVisibility(View.GONE);
                    currentHolder.rowLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                    currentHolder.iconView.setImageResource(R.mipmap.lock);
                }
            } else {
                if (chapters.get(position).getChilds() != null) {
                    currentHolder.rowLayout.setBackgroundColor(0);
                    currentHolder.statusText.setVisibility(View.INVISIBLE);
                    currentHolder.iconView.setImageResource(R.mipmap.jiantou);
                    currentHolder.rowLayout.setClickable(false);
                } else {
                    currentHolder.rowLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                    currentHolder.iconView.setImageResource(R.mipmap.gengduo);
                    currentHolder.rowLayout.setClickable(true);
                    currentHolder.statusText.setText("  复习  ");
                    currentHolder.statusText.setVisibility(View.VISIBLE);
                    currentHolder.statusText.setTextColor(Color.parseColor("#00BBFB"));
                }
            }
        } else {
            // For remaining users, any lock value other than 2 gets the parent or leaf style, and
            // lock 2 gets the locked style.
            if (chapters.get(position).getLock() != 2) {
                if (chapters.get(position).getChilds() != null) {
                    currentHolder.rowLayout.setBackgroundColor(0);
                    currentHolder.statusText.setVisibility(View.INVISIBLE);
                    currentHolder.iconView.setImageResource(R.mipmap.jiantou);
                    currentHolder.rowLayout.setClickable(false);
                } else {
                    currentHolder.rowLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                    currentHolder.iconView.setImageResource(R.mipmap.gengduo);
                    currentHolder.rowLayout.setClickable(true);
                    currentHolder.statusText.setText("  复习  ");
                    currentHolder.statusText.setVisibility(View.VISIBLE);
                    currentHolder.statusText.setTextColor(Color.parseColor("#00BBFB"));
                }
            } else if (chapters.get(position).getLock() == 2) {
                currentHolder.rowLayout.setClickable(false);
                currentHolder.statusText.setVisibility(View.GONE);
                currentHolder.rowLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                currentHolder.iconView.setImageResource(R.mipmap.lock);
            } else {
                if (displayMode == 0) {
                    if (chapters.get(position).getName().contains("历年真题")) {
                        if (chapters.get(position).getSharingType() == 11) {
                            currentHolder.rowLayout.setBackgroundColor(0);
                            currentHolder.statusText.setVisibility(View.INVISIBLE);
                            currentHolder.iconView.setImageResource(R.mipmap.jiantou);
                            currentHolder.rowLayout.setClickable(false);
                        } else {
                            currentHolder.rowLayout.setClickable(false);
                            currentHolder.statusText.setVisibility(View.GONE);
                            currentHolder.rowLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                            currentHolder.iconView.setImageResource(R.mipmap.lock);
                        }
                    }
                } else if (chapters.get(position).getChapterName().contains("历年真题")) {
                    if (chapters.get(position).getSharingType() == 11) {
                        currentHolder.rowLayout.setBackgroundColor(0);
                        currentHolder.statusText.setVisibility(View.INVISIBLE);
                        currentHolder.iconView.setImageResource(R.mipmap.jiantou);
                        currentHolder.rowLayout.setClickable(false);
                    } else {
                        currentHolder.rowLayout.setClickable(false);
                        currentHolder.statusText.setVisibility(View.GONE);
                        currentHolder.rowLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                        currentHolder.iconView.setImageResource(R.mipmap.lock);
                    }
                }
            }
        }
        return rootView;
    }

    /**
     * Caches one row's subviews; it is created once per inflated row and read back from the tag on
     * reuse.
     */
    public class ChapterViewHolder {
        public TextView title;
        public TextView doneText;
        public TextView statusText;
        public AttendanceProgressBar progressBar;
        public ImageView iconView;
        public RelativeLayout rowLayout;
    }
}
