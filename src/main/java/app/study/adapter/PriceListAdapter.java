/*
 * Backs an expandable price list in which each group is one inner list of PriceListBean. Each
 * child row shows one bean's title, tags, prices, agreement link and buy button. Child rows reuse
 * views through a holder kept in the view tag, and each bind attaches new click listeners, which
 * reach back into the adapter through the static getters for its context, data and callback.
 * toAbaseBeans flattens the groups in the same order CourseDetailsClickListener uses to number
 * items, so that index and the JSON list line up.
 */
package app.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

import app.ui.callback.PriceCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceListAdapter extends BaseExpandableListAdapter {


    /**
     * The outer list holds the groups and each inner list holds the items of one group. The
     * constructor stores the caller's list itself.
     */
    private List<List<PriceListBean>> dataList;
    private LayoutInflater inflater;
    private Context context;
    private PriceCallbacks.PriceItemCallback callback;


    public PriceListAdapter(List<List<PriceListBean>> dataList, Context context, PriceCallbacks.PriceItemCallback callback) {
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
        this.context = context;//获取上下文
        this.callback = callback;
    }

    /**
     * These static getters let the listener classes in this package read the adapter's private
     * state; e.g. CourseDetailsClickListener reads the context and the data list.
     */
    public static PriceCallbacks.PriceItemCallback getCallback(PriceListAdapter adapter) {
        return adapter.callback;
    }

    public static Context getContext(PriceListAdapter adapter) {
        return adapter.context;
    }

    public static List<List<PriceListBean>> getDataList(PriceListAdapter adapter) {
        return adapter.dataList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<PriceListBean> dataListSecond = null;
        if (dataList != null && dataList.size() > 0) {
            dataListSecond = dataList.get(groupPosition);
            if (dataListSecond != null && dataListSecond.size() > 0) {
                return dataListSecond.get(childPosition);
            }
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just child positions, so they are unique only within a group, which fits
        // hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,  View convertView, ViewGroup parent) {

        ChildViewHolder viewHolder;
        // A new row is inflated and its views are found once; a recycled row gets them back from
        // the ChildViewHolder in its tag.
        if(convertView  == null){
            convertView = inflater.inflate(R.layout.ex_list_buy_ch_item, null);
            viewHolder = new ChildViewHolder();
            convertView.setTag(viewHolder);

            viewHolder.titleText = convertView.findViewById(R.id.buy_bc_tv);
            viewHolder.specialTagLayout = convertView.findViewById(R.id.shit_ly);
            viewHolder.contentText=convertView.findViewById(R.id.buy_content);
            viewHolder.arrowImage=convertView.findViewById(R.id.buy_jt);
            viewHolder.tagWrapLayout = convertView.findViewById(R.id.biaoqian_wrap);
            viewHolder.childLayout = convertView.findViewById(R.id.child_layout);

            viewHolder.originalPriceText = convertView.findViewById(R.id.yj_tv);
            viewHolder.priceText = convertView.findViewById(R.id.gmj_tv);

            viewHolder.agreementLayout = convertView.findViewById(R.id.xieyi_ly);
            viewHolder.agreementText = convertView.findViewById(R.id.xieyi_tv);
            viewHolder.buyButton = convertView.findViewById(R.id.buy_tv);

            viewHolder.zskfLayout = convertView.findViewById(R.id.zskf_ly);
            viewHolder.specialImage = convertView.findViewById(R.id.sp_gxtg);

        }else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Reads the bean directly, so the group list must exist and contain this child.
        PriceListBean bean = dataList.get(groupPosition).get(childPosition);

        // Each visibility is set in both branches, because a recycled row may still show the state
        // of the bean it held before.
        if (bean.isSpecialType()){
            viewHolder.specialImage.setVisibility(View.VISIBLE);
            viewHolder.zskfLayout.setVisibility(View.VISIBLE);
        }else {
            viewHolder.specialImage.setVisibility(View.GONE);
            viewHolder.zskfLayout.setVisibility(View.GONE);
        }
        String useName= bean.getVerName();

        viewHolder.titleText.setText(useName);

        if (bean.isShowST()){
            viewHolder.specialTagLayout.setVisibility(View.VISIBLE);
        }else {
            viewHolder.specialTagLayout.setVisibility(View.GONE);
        }

        if (bean.isShowXY()){
            viewHolder.agreementLayout.setVisibility(View.VISIBLE);
            viewHolder.agreementText.setText(bean.getXieYiName());
            viewHolder.agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }else {
            viewHolder.agreementLayout.setVisibility(View.GONE);
        }

        // Old tag views are removed first, since a recycled row would otherwise keep the previous
        // bean's tags and add these after them.
        viewHolder.tagWrapLayout.removeAllViews();

        List<String> biaoQianList = bean.getBiaoQianList();
        // With at least one tag, a grey 服务内容： label is added first, followed by one blue bordered
        // TextView per tag. With no tags, the area stays empty.
        if (biaoQianList!=null&&biaoQianList.size()>0){
            TextView serveTv = new TextView(context);
            serveTv.setText("服务内容：");
            serveTv.setTextColor(Color.parseColor("#333333"));
            serveTv.setTextSize(12);
            viewHolder.tagWrapLayout.addView(serveTv);
            for (int s = 0; s < biaoQianList.size(); s++) {

                TextView biaoQianTV = new TextView(context);
                biaoQianTV.setText(biaoQianList.get(s));
                biaoQianTV.setTextColor(Color.parseColor("#5BB8FF"));
                biaoQianTV.setTextSize(11);
                // Each tag loads the buy_biaoqian_bg drawable, which must be a GradientDrawable
                // for this cast, and sets a 1 px stroke in colorPrimary.
                GradientDrawable drawable =(GradientDrawable) context.getDrawable(R.drawable.buy_biaoqian_bg);
                drawable.setStroke(1, context.getResources().getColor(R.color.colorPrimary));
                biaoQianTV.setBackground(drawable);
                viewHolder.tagWrapLayout.addView(biaoQianTV);
            }
        }

        String contentStr=bean.getContent();
        viewHolder.contentText.setText(contentStr);

        viewHolder.originalPriceText.setText(bean.getYuanJia());

        // The original price is always struck through. For single-book items the sale price shows
        // ￥, the sub price and 起, e.g. a sub price of 30 shows ￥30起; other items show the purchase
        // price text as given.
        viewHolder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (bean.isSingleBook()){
            viewHolder.priceText.setText("￥"+bean.getSubPrice()+"起");
        }else {
            viewHolder.priceText.setText(bean.getGouMaiJia());
        }
        // The button text and colour follow typeBuyBotton: 1 and 2 are grey, 3 and 6 are yellow,
        // and 4 is blue. Any other value, such as 5 or 0, falls back to the grey 已购买 state.
        if (bean.getTypeBuyBotton()==1){
            viewHolder.buyButton.setText("已购买");
            viewHolder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.buy_button_gray_bg));
        }else  if (bean.getTypeBuyBotton()==2){
            viewHolder.buyButton.setText("已开通");
            viewHolder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.buy_button_gray_bg));
        }else  if (bean.getTypeBuyBotton()==3){
            viewHolder.buyButton.setText("去升级");
            viewHolder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.buy_button_yellow_bg));
        }else  if (bean.getTypeBuyBotton()==4){
            viewHolder.buyButton.setText("购买");
            viewHolder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.buy_button_blue_bg));
        }else  if (bean.getTypeBuyBotton()==6){
            viewHolder.buyButton.setText("升级续费");
            viewHolder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.buy_button_yellow_bg));
        }else {
            viewHolder.buyButton.setText("已购买");
            viewHolder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.buy_button_gray_bg));
        }

        // Listeners are created anew on each bind, so they capture the bean and positions of the
        // row now shown, not those of the row the view first held.
        viewHolder.buyButton.setOnClickListener(new PriceItemClickListener(PriceListAdapter.this,bean));

        viewHolder.specialTagLayout.setOnClickListener(new SpeakPointClickListener(PriceListAdapter.this));

        viewHolder.agreementLayout.setOnClickListener(new PriceItemSecondClickListener(PriceListAdapter.this,bean));

        viewHolder.zskfLayout.setOnClickListener(new PriceItemThirdClickListener(PriceListAdapter.this,bean));

        // The details area is looked up on every bind rather than kept in the holder.
        View xqLy = convertView.findViewById(R.id.xiangqing_ly);

        xqLy.setOnClickListener(new CourseDetailsClickListener(PriceListAdapter.this,groupPosition,childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<PriceListBean> dataListSecond = null;
        if (dataList != null && dataList.size() > 0) {
            dataListSecond = dataList.get(groupPosition);
            if (dataListSecond != null) {
                return dataListSecond.size();
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the whole outer list for any position, not the group at that position. Returns
        // null when there is no data.
        if (dataList == null) {
            return null;
        }
        return dataList;
    }

    @Override
    public int getGroupCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ex_list_parent_item, null);
            viewHolder = new GroupViewHolder();
            viewHolder.iconImage = convertView.findViewById(R.id.img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Groups alternate icons: even positions get cz_rmbc and odd ones get cz_qtbc; e.g. group
        // 2 shows cz_rmbc.
        if (groupPosition % 2 == 0){
            viewHolder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.cz_rmbc));
        }else {
            viewHolder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.cz_qtbc));
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; taps are handled only by the listeners on the views inside
        // each row.
        return false;
    }

    static final class GroupViewHolder {

        private ImageView iconImage;
    }

    private static final class ChildViewHolder {
        TextView titleText,contentText, originalPriceText, priceText, agreementText, buyButton;
        ImageView arrowImage, specialImage;
        WarpLinearLayout tagWrapLayout;
        RelativeLayout childLayout;

        LinearLayout specialTagLayout, agreementLayout, zskfLayout;

    }

    /**
     * Flattens every group in order into one list. Each bean is mapped to an AbaseBean with its
     * version name, its app version as id, a label, a resolved colour int stored as resourceId,
     * and an image URL.
     */
    public List<AbaseBean> toAbaseBeans(List<List<PriceListBean>> beans){
        List<AbaseBean> topics;

        List<PriceListBean> allList = new ArrayList<>();

        for (List<PriceListBean> bean : beans) {
            allList.addAll(bean);
        }

        topics = new ArrayList<>();
        for (PriceListBean bean : allList) {
            AbaseBean topic = new AbaseBean();
            topic.setName(bean.getVerName());

            topic.setId(bean.getAppVer());
            // Codes 1 and 2 map to 已购买 with noteColor. Every other code, including 3 and 4, maps
            // to 立即购买 with colorPrimary.
            if (bean.getTypeBuyBotton()==1){
                topic.setLabel("已购买");
                topic.setResourceId(ContextCompat.getColor(context,R.color.noteColor));
            }else  if (bean.getTypeBuyBotton()==2){
                topic.setLabel("已购买");
                topic.setResourceId(ContextCompat.getColor(context,R.color.noteColor));
            }else  if (bean.getTypeBuyBotton()==3){
                topic.setLabel("立即购买");
                topic.setResourceId(ContextCompat.getColor(context,R.color.colorPrimary));
            }else  if (bean.getTypeBuyBotton()==4){
                topic.setLabel("立即购买");
                topic.setResourceId(ContextCompat.getColor(context,R.color.colorPrimary));
            }else {
                topic.setLabel("立即购买");
                topic.setResourceId(ContextCompat.getColor(context,R.color.colorPrimary));
            }
            String url = "";
            // The ext JSON is parsed into a Map and its imgurl entry is used. With no ext JSON the
            // URL stays empty; with no imgurl key it becomes null.
            if (bean.getExtJson()!=null){
                com.google.gson.Gson parser = new com.google.gson.Gson();
                Map<String, String> map = new HashMap<>();
                map = parser.fromJson(bean.getExtJson(), map.getClass());
                url = map.get("imgurl");
            }

            topic.setImgUrl(url);
            topics.add(topic);
        }
        return topics;
    }
}
