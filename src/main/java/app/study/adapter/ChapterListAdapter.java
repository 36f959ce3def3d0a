/*
 * Fills a ListView with one row per chapter, and each row shows only the chapter name. Rows are
 * inflated once and then reused through a holder stored in the view's tag, so recycled rows only
 * have their text rebound. The chapter list is read on every call, so changes to it show once the
 * adapter redraws.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

public class ChapterListAdapter extends BaseAdapter {
    public Context context;
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    /**
     * Holds the holder of the row bound most recently; getView reassigns it on every call, so it
     * means something only inside that call.
     */
    public RobChapterHolder holder;
    public ChapterListAdapter(Context context, List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    @Override
    public int getCount() {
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
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // text view is looked up once and cached in the tag.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.rob_listiteam,null);
            holder=new RobChapterHolder();
            holder.title=convertView.findViewById(R.id.robText);
            convertView.setTag(holder);
        }else {
            holder= (RobChapterHolder) convertView.getTag();
        }
        holder.title.setText(chapters.get(position).getChapterName());
        return convertView;
    }

    public class RobChapterHolder {
        public TextView title;
    }
}
