/*
 * Lists TaoLunBean entries as taoluniteam rows. Each row shows a composed message with the trigger
 * nickname and the content coloured, a read or unread label, and a selection image whose
 * visibility and drawable come from flags on the entry. It also shows a question title: the
 * entry's test-info map goes through AnswerDataBuilder.buildAnswerSheet and the result is rendered
 * as HTML. Clicks go to a MyTaoLunClickListener built from this adapter and the row position.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import app.study.adapter.MyTaoLunClickListener;
import app.util2.HtmlImageGetter;
import app.answer.AnswerDataBuilder;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.TaoLunBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTaoLunAdapter extends RecyclerView.Adapter<MyTaoLunAdapter.ViewHolder> {
    public List<TaoLunBean.DataBean.ListBean> items;
    public Context context;
    public ItemClickListener listener;
    public int pageIndex = 0;
    public int pageSize = 1;
    public boolean hasMore = true;
    public boolean loading = false;
    /**
     * The list is kept by reference and must not be null, since getItemCount calls size() on it.
     */
    public MyTaoLunAdapter(Context c, List<TaoLunBean.DataBean.ListBean> list) {
        context=c;
        items=list;
    }

    public static ItemClickListener getListener(MyTaoLunAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //注意要将root 设置为null
        View view = LayoutInflater.from(context).inflate(R.layout.taoluniteam, null);
        return new ViewHolder(view);
    }
    /**
     * Context.getColor(int), used below, exists only from API 23 (M).
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(items.size()>0) {
            String str="我的讨论收到了"+items.get(position).getTriggerNickName()+"的回复:"+ items.get(position).getContent();
            SpannableStringBuilder style=new SpannableStringBuilder(str);
            // aa is where the nickname ends. The fixed prefix before it is 7 characters, so a
            // 3-character nickname gives aa = 10 and colours indexes 7 to 10. The second span
            // starts 4 characters later, past the fixed text between nickname and content, so it
            // covers index 14 to the end.
            int aa=7+items.get(position).getTriggerNickName().length();
            style.setSpan(new ForegroundColorSpan(context.getColor(R.color.colorPrimary)),7,aa,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(context.getColor(R.color.colorPrimary)),aa+4,str.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.contentView.setText(style);

            //已读状态
            if (items.get(position).getIsRead() == 0) {
                // Runs only when isRead is 0; any other value takes the else branch with the other
                // label and background.
                holder.unreadView.setBackground(context.getDrawable(R.drawable.istaolun));
                holder.unreadView.setText("未读");
            } else {
                holder.unreadView.setText("已读");
                holder.unreadView.setBackground(context.getDrawable(R.drawable.notaolun));
            }
            //获取题目
            Map<String, Object> testmaps = items.get(position).getTestInfo();
            // The one test-info map goes into a one-element "StyleItems" list inside a new map,
            // the shape passed to buildAnswerSheet below.
            List<Map<String, Object>> t = new ArrayList<>();
            t.add(testmaps);
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("StyleItems", t);
            Map resultMap;
            QuestionPagerBean Bean;
            // Failures inside are only printed, for example an empty answerData list or a context
            // that is not an Activity, and the title keeps its value from the holder's last bind.
            // This path reads the title from getSelfAnswerBean(), not getTitleBean().
            try {
                resultMap = AnswerDataBuilder.buildAnswerSheet(1, 0, maps, context);
                List answerData = (List) resultMap.get("answerData");
                if (answerData != null) {
                    Bean = (QuestionPagerBean) answerData.get(0);
                    String titlestr = Bean.getSelfAnswerBean().getTitle();
                    //新建一个ImageGetter
                    HtmlImageGetter imageGetter = new HtmlImageGetter(holder.titleView, (Activity) context);
                    holder.titleView.setText(Html.fromHtml(titlestr, imageGetter, null));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Visibility is decided first, and the image type checks below can then replace the
            // drawable set here; imageType 1 shows the selected drawable even though this branch
            // set the unselected one.
            if (items.get(position).isImageIsVisibit()) {
                //图片显隐藏
                holder.selectImage.setVisibility(View.VISIBLE);
                holder.selectImage.setImageResource(R.drawable.weixuan_talk);
            } else {
                holder.selectImage.setVisibility(View.GONE);
            }
            // Image types other than 0 and 1 keep whatever drawable is already set.
            if (items.get(position).getImageType() == 1) {
                holder.selectImage.setImageResource(R.drawable.xuanzhong_talk);
            } else if (items.get(position).getImageType() == 0) {
                holder.selectImage.setImageResource(R.drawable.weixuan_talk);
            }
            //添加事件
            holder.itemView.setOnClickListener(new MyTaoLunClickListener(this, position));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //标题
        public TextView titleView;
        //内容
        public TextView contentView;
        //选择图片
        public ImageView selectImage;
        //标签
        public TextView unreadView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //标题
            titleView = itemView.findViewById(R.id.myTLTitle);
            //内容
            contentView = itemView.findViewById(R.id.myTLContent);
            selectImage = itemView.findViewById(R.id.imageQuanXuan);
            unreadView = itemView.findViewById(R.id.isWeiDu);
        }

        public static TextView getContentView(ViewHolder holder) {
            return holder.contentView;
        }

        public static TextView getUnreadView(ViewHolder holder) {
            return holder.unreadView;
        }

        public static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }

        public static ImageView getSelectImage(ViewHolder holder) {
            return holder.selectImage;
        }
    }

    /**
     * Receives the clicked view and its position; this adapter stores it in listener and returns
     * it through getListener.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
