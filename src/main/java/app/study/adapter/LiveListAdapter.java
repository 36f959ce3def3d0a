/*
 * Shows live sessions from a list of SubjectBean, each row with its name, a 1-based index, a date
 * with a time range, and an icon picked by comparing the current time with the session's start and
 * end. Times arrive as ISO strings and are turned into milliseconds through DateUtils. They are
 * then formatted twice: once for display and once as digit strings for the comparison. Child views
 * are looked up only when a row is first inflated and are kept in the ViewHolder tag.
 */
package app.study.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DateUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.LiveOtherBean;

import java.util.List;

public class LiveListAdapter extends BaseAdapter {
    public List<LiveOtherBean.DataBean.SubjectBean> subjects;
    public Context context;
    public ViewHolder holder;

    public LiveListAdapter(List<LiveOtherBean.DataBean.SubjectBean> subjects, Context context) {
        this.subjects = subjects;
        this.context = context;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no row object and id 0, so callers cannot get row data through these methods.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.class_liebiao, null);
            holder.title=convertView.findViewById(R.id.live_title);
            holder.setTime(convertView.findViewById(R.id.live_time));
            holder.position=convertView.findViewById(R.id.live_position);
            holder.setLookImage(convertView.findViewById(R.id.look_image));

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(subjects.get(position).getName());
        // Position 0 is shown as "1", position 1 as "2".
        holder.position.setText((position+1)+"");
        long startTime= DateUtils.isoToMillis(subjects.get(position).getOpenTime());
        //时间
        String currentDate = DateUtils.formatMillis(startTime, "yyyy年MM月dd日");
        //时间
        String statTime = DateUtils.formatMillis(startTime, "HH:mm");
        //结束时间
        long endTime= DateUtils.isoToMillis(subjects.get(position).getEndTime());
        String endClock = DateUtils.formatMillis(endTime, "HH:mm");
        // Builds the date, then the start and end clocks in brackets joined by "~", for example a
        // date followed by " (14:00~15:30)".
        holder.getTime().setText(currentDate+" ("+statTime+"~"+endClock+")");
        String nowStamp = DateUtils.currentDateTimeWithPattern("yyyy-MM-dd-HH:mm");
        String startStamp = DateUtils.formatMillis(startTime, "yyyy-MM-dd-HH:mm");
        String endStamp = DateUtils.formatMillis(endTime, "yyyy-MM-dd-HH:mm");
        // Removing hyphens, whitespace and colons turns a "yyyy-MM-dd-HH:mm" stamp into a 12-digit
        // yyyyMMddHHmm number, and numeric order then follows time order. A stamp ending "-14:30"
        // becomes digits ending "1430". Seconds are dropped, so all three numbers are precise only
        // to the minute.
        Long nowNumber = Long.valueOf(nowStamp.replaceAll("[-\\s:]", ""));
        Long startNumber = Long.valueOf(startStamp.replaceAll("[-\\s:]", ""));
        Long endNumber = Long.valueOf(endStamp.replaceAll("[-\\s:]", ""));
        Log.e("FSJLKFSGKLSFGLT",nowNumber+"-------"+startNumber+"------"+endNumber);
        // The test is strictly greater, so during the end minute itself the session is not yet
        // treated as past. From the next minute on, it shows lookhuifang; the second branch also
        // requires now to be after the start, and any remaining case shows nextlive.
        if (nowNumber>endNumber){
            holder.getLookImage().setImageResource(R.mipmap.lookhuifang);
        }else if (nowNumber<endTime&&nowNumber>startNumber){
            holder.getLookImage().setImageResource(R.mipmap.looklive);
        }else {
            holder.getLookImage().setImageResource(R.mipmap.nextlive);
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView title;
        public TextView time;
        public TextView position;
        public ImageView lookImage;

        public TextView getTime() {
            return time;
        }

        public TextView setTime(TextView time) {
            this.time = time;
            return time;
        }

        public ImageView getLookImage() {
            return lookImage;
        }

        public ImageView setLookImage(ImageView lookImage) {
            this.lookImage = lookImage;
            return lookImage;
        }
    }
}
