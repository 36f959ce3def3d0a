/*
 * Binds a list of chapter entries to rows that show the chapter name, an answered-out-of-total
 * count and a progress bar holding the percentage of answered questions that were right. getView
 * recycles rows through a ChapterViewHolder stored as the view tag, so the lookups by id run only
 * when a row is first inflated.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.utils.AttendanceProgressBar;

import java.util.List;

public class ChapterListAdapter2 extends BaseAdapter {



    public Context context;
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    /**
     * Points at the holder of the row bound most recently; every getView call overwrites it, so it
     * does not belong to any one row.
     */
    public ChapterViewHolder holder;



    public ChapterListAdapter2(Context context, List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    @Override
    public int getCount() {
        // The row count follows the list's current size, so the list must not be null.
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.chapter_list_iteam, null);
            holder = new ChapterViewHolder();
            holder.titleText = convertView.findViewById(R.id.learn_Title);
            holder.doneCountText = convertView.findViewById(R.id.chapter_right_Front);
            holder.socketText = convertView.findViewById(R.id.socktext);
            holder.progressBar = convertView.findViewById(R.id.air_ProgressBar);
            holder.chapterImage = convertView.findViewById(R.id.chapter_list_image);
            holder.vipLayout = convertView.findViewById(R.id.userVipChangeLayout);
            // Storing the holder as the tag lets a recycled row skip the findViewById calls above.
            convertView.setTag(holder);
        } else {
            holder = (ChapterViewHolder) convertView.getTag();
        }

        holder.titleText.setText(chapters.get(position).getName());

        holder.doneCountText.setText("已答: " + chapters.get(position).getDoneNum() + " / " + chapters.get(position).getTestNum() + "题");

        // Both counts must be positive, which keeps the division below from dividing by zero.
        if (chapters.get(position).getRightNum() > 0 && chapters.get(position).getDoneNum() > 0) {
            // Integer division truncates: 7 right out of 9 answered gives 700 / 9 = 77.
            int progressValue = (chapters.get(position).getRightNum() * 100) / chapters.get(position).getDoneNum();
            holder.progressBar.setProgress(progressValue);
        } else {
            // Resetting to zero matters for recycled rows, which would otherwise keep the previous
            // chapter's progress.
            holder.progressBar.setProgress(0);
        }

        return convertView;
    }

    public class ChapterViewHolder {
        public TextView titleText;
        public TextView doneCountText;
        public TextView socketText;
        public TextView extraText;
        public AttendanceProgressBar progressBar;

        public ImageView chapterImage;
        public RelativeLayout vipLayout;
    }
}
