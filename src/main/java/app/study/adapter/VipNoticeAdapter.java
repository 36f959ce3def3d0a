/*
 * Lists notice lines and replaces the first one with a sentence built from cached VIP entries that
 * have not yet ended, shown in red. All other rows show their string from the list unchanged.
 */
package app.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.ACache;
import app.util.DateUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;
import java.util.List;

public class VipNoticeAdapter extends BaseAdapter {
    public List<String> items;
    public Context context;
    public NoticeViewHolder holder;
    public Boolean isExpired;

    public VipNoticeAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {  //第一次执行
            holder = new NoticeViewHolder();   //holder实例化
            view = LayoutInflater.from(context).inflate(R.layout.offiteam, null);  //设置布局
            holder.setTextView( (TextView) view.findViewById(R.id.offtext));
            view.setTag(holder);  //存入ViewHolder
        } else {  //其他执行
            holder = (NoticeViewHolder) view.getTag();   //取出ViewHolder
        }
        // Row 0 ignores items.get(0). Its text comes from the JSON cached under "allsubject",
        // which Gson parses into VIP entries. If no cached string is found, the parse returns null
        // and the fixed sentence without a list is shown.
        if (i == 0) {
            String allsubjectStr = ACache.get().getAsString("allsubject");
            List<VipInfoBean.DataBean.VipAppBean> allsVipAppBeans = new Gson().fromJson(allsubjectStr, new TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>>() {
            }.getType());
            if (allsVipAppBeans != null) {
                StringBuffer stringBuffer = new StringBuffer();
                // Each entry that has not ended adds "CName---AppVnName , " to the list.
                for (int j = 0; j < allsVipAppBeans.size(); j++) {
                    VipInfoBean.DataBean.VipAppBean vipAppBean = allsVipAppBeans.get(j);
                    isExpired = DateUtils.isPast(vipAppBean.getEndTime());
                    if (!isExpired) {
                        stringBuffer.append(vipAppBean.getCName() + "---" + vipAppBean.getAppVnName() + " , ");
                    }
                }
                String s = "1、永久删除该账号开通的 " + stringBuffer.toString() + "班次内容；";
                SpannableString spannableString = new SpannableString(s);
                // The span starts at index 12, the space after the fixed prefix, and ends 5
                // characters before the end, just before "班次内容；". With no entries left, s is 18
                // characters long and only the space at index 12 is colored.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4141")), 12, s.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
                holder.getTextView().setText(spannableString);
            } else {
                holder.getTextView().setText("1、永久删除该账号开通的班次内容；");
            }
        } else {
            // Other rows show their item as plain text.
            holder.getTextView().setText(items.get(i));
        }

        return view;
    }

    class NoticeViewHolder {
        public TextView textView;

        TextView getTextView() {
            return textView;
        }

        void setTextView(TextView textView) {
            this.textView = textView;
        }
    }
}
