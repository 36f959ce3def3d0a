/*
 * Binds a list of book entries to rows through a BaseAdapter, each row showing a wrapped title and
 * a few badges. getView reuses a recycled row's ViewHolder from its tag, finds the row's views
 * again on every call, then sets text and visibility from the book at that position. The source
 * string passed to the constructor decides which badges may appear, and the VIP badges also depend
 * on the app id from UserManager. The shared holder field is overwritten by each getView call.
 */
package app.course.pay.adapter.expand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.NewSpeakBookBean;

import app.util.UserManager;

import java.util.List;

public class SpeakBookAdapter extends BaseAdapter {

    /**
     * May be null, in which case getCount reports 0 and getItem returns null.
     */
    public List<NewSpeakBookBean> books;
    public Context context;
    public int layout;
    /**
     * Holds whichever row was bound last; it is reassigned at the start of every getView call.
     */
    public ViewHolder holder;
    /**
     * Compared against "SpeakPoint" and "ExamOldAnalyze" to decide which badges a row can show.
     */
    public  String source;
    public SpeakBookAdapter(String source, List<NewSpeakBookBean> books, Context context, int layout){
        this.books=books;
        this.context=context;
        this.layout=layout;
        this.source=source;
    }

    @Override
    public int getCount() {
        return books!=null?books.size():0;
    }

    @Override
    public Object getItem(int i) {
        return books!=null?books.get(i):null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(layout, null);//找到convertView对应的布局;
            view.setTag(holder);//将ViewHolder与convertView进行绑定;
        } else {
            holder = (ViewHolder) view.getTag();//将convertView中存储的ViewHolder赋值给对应的ViewHolder;
        }

        // The views are looked up on every call, recycled or not, so the holder saves only the
        // allocation, not the lookups.
        holder.setNameText((TextView) view.findViewById(R.id.show));//实例化数据;
        holder.setTagText((TextView) view.findViewById(R.id.single_book_kt));//实例化数据;
        holder.setVipTimeText((TextView) view.findViewById(R.id.endVipTime));//实例化数据;
        holder.setPreImage((ImageView) view.findViewById(R.id.seckend_iamge));//实例化数据;
        holder.setPlanImage((ImageView) view.findViewById(R.id.plan_tag));//实例化数据;
        // Keeps only the part before the first underscore, so "Name_extra" becomes "Name".
        String title =books.get(i).getBookName();
        if(title != null && title.contains("_")){
            title = title.split("_")[0];
        }
        // Titles longer than 20 characters are cut into 20-character lines. For 45 characters, 45
        // % 20 = 5 is nonzero, so lineNum = 2 + 1 = 3 and the cuts are 0–20, 20–40 and 40–45, with
        // a newline after the first two. Exactly 40 characters gives 2 lines and no trailing
        // newline.
        if (title != null && title.length() > 20) {
            int lineNum = title.length() % 20;
            lineNum = title.length() / 20 + (lineNum > 0 ? 1 : 0);
            StringBuffer sb = new StringBuffer();
            for (int n = 0; n < lineNum; n++) {
                if (n == lineNum - 1) {
                    sb.append(title.substring(20 * n, title.length()));
                } else {
                    sb.append(title.substring(20 * n, 20 * (1 + n)) + "\n");
                }
            }
            holder.getNameText().setText(sb.toString());
        } else {
            holder.getNameText().setText(title);
        }

        // Visibility is set in both branches so a recycled row does not keep the previous book's
        // marker.
        if(books.get(i).isPre()){
            holder.getPreImage().setVisibility(View.VISIBLE);
        }else{
            holder.getPreImage().setVisibility(View.GONE);
        }


        // The plan badge can appear only for the "SpeakPoint" source; every other source hides it.
        if ("SpeakPoint".equals(source)) {
            if (books.get(i).isPlan()) {
                holder.getPlanImage().setVisibility(View.VISIBLE);
            } else {
                holder.getPlanImage().setVisibility(View.GONE);
            }
        } else {
            holder.getPlanImage().setVisibility(View.GONE);
        }


        // Both VIP views are hidden first and shown again only when every condition below holds,
        // so recycled rows start clean.
        holder.getVipTimeText().setVisibility(View.GONE);
        holder.getTagText().setVisibility(View.GONE);
        // Requires app id 8280 and one of the two sources; then only VIP books show the tag and
        // their VIP time text.
        if (UserManager.getInstance().getAppID() == 8280 && ("SpeakPoint".equals(source) || "ExamOldAnalyze".equals(source))) {
            if (books.get(i).isVipBook() ) {
                holder.getTagText().setVisibility(View.VISIBLE);
                holder.getVipTimeText().setVisibility(View.VISIBLE);
                holder.getVipTimeText().setText(books.get(i).getVipTime());
            }
        }
        return view;
    }

    /**
     * Each setter stores the view and returns it; getView ignores the returned value.
     */
    private class ViewHolder{
        public TextView nameText;
        public TextView tagText;
        public TextView vipTimeText;
        public ImageView preImage;
        public ImageView planImage;

        public TextView getNameText() {
            return nameText;
        }

        public TextView setNameText(TextView nameText) {
            this.nameText = nameText;
            return nameText;
        }

        public TextView getTagText() {
            return tagText;
        }

        public TextView setTagText(TextView tagText) {
            this.tagText = tagText;
            return tagText;
        }

        public TextView getVipTimeText() {
            return vipTimeText;
        }

        public TextView setVipTimeText(TextView vipTimeText) {
            this.vipTimeText = vipTimeText;
            return vipTimeText;
        }

        public ImageView getPreImage() {
            return preImage;
        }

        public ImageView setPreImage(ImageView preImage) {
            this.preImage = preImage;
            return preImage;
        }

        public ImageView getPlanImage() {
            return planImage;
        }

        public ImageView setPlanImage(ImageView planImage) {
            this.planImage = planImage;
            return planImage;
        }
    }
}
