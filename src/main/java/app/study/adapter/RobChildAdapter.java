/*
 * Lists chapter entries as cards, each with an icon, a title that carries the question count and a
 * fixed caption. The chapter name picks the style of each row: one exact name gets the must-do
 * icon and texts, and every other name gets the key-question ones. Row views are recycled through
 * a holder kept in each view's tag.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

public class RobChildAdapter extends BaseAdapter {
    public Context context;
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    public RobChildHolder holder;
    public RobChildAdapter(Context context, List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters) {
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

        // Inflates the row and caches its three child views only for fresh rows; recycled rows
        // reuse the cached holder.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.rob_listiteam_child,null);
            holder=new RobChildHolder();
            holder.title=convertView.findViewById(R.id.rob_child_Title);
            holder.image=convertView.findViewById(R.id.rob_childImage);
            holder.content=convertView.findViewById(R.id.rob_childContent);
            convertView.setTag(holder);
        }else {
            holder= (RobChildHolder) convertView.getTag();
        }


        // Only an exact match of this name selects the first style, and any other name falls to
        // the key-question style. The chapter name must be non-null because equals is called on
        // it. For a test count of 25 the title ends in "(25题)".
        if (chapters.get(position).getChapterName().equals("必刷题")){
            holder.image.setImageResource(R.mipmap.bishua);
            holder.title.setText("必刷题 ("+chapters.get(position).getTestNum()+"题)");
            holder.content.setText("想要拿高分，必须掌握这些题");
        }else {
            holder.image.setImageResource(R.mipmap.zhongdian);
            holder.title.setText("重点题 ("+chapters.get(position).getTestNum()+"题)");
            holder.content.setText("考试中经常出现的知识点，都在这些题里");


        }

        return convertView;
    }

    public class RobChildHolder {
        public ImageView image;
        public TextView title,content;
    }
}
