/*
 * Handles a tap on a price item's details area. It turns the item's group and child position into
 * one position across all groups. It also converts every price item into AbaseBean records
 * serialized as JSON, then starts CourseDetailsActivity with both values under keys read from
 * string resources.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import java.util.List;

public class CourseDetailsClickListener implements View.OnClickListener {

    private final PriceListAdapter adapter;
    private final int groupPosition;
    private final int childPosition;

    public CourseDetailsClickListener(PriceListAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        // 1-based position of the item in the flattened list of all groups
        int preId = 0;

        // Group 0 needs no prefix sum. For later groups, the sizes of all earlier groups are added
        // first; e.g. groups of 3 and 2 items with group 1, child 0 give 3+0+1 = 4.
        if (groupPosition==0){
            preId = 1+childPosition;
        }else {
            int size= 0;
            for (int i = 0; i < groupPosition; i++) {
                size += adapter.getChildrenCount(i);
            }
            preId = size+childPosition+1;
        }
        Intent intent = new Intent();
        intent.setClass(PriceListAdapter.getContext(adapter), CourseDetailsActivity.class);
        List<AbaseBean> topics = adapter.toAbaseBeans(PriceListAdapter.getDataList(adapter));
        String strLate = new com.google.gson.GsonBuilder().create().toJson(topics);
        intent.putExtra(PriceListAdapter.getContext(adapter).getResources().getString(R.string.intent_tag_json), strLate);
        intent.putExtra(PriceListAdapter.getContext(adapter).getResources().getString(R.string.intent_tag_id), preId);
        PriceListAdapter.getContext(adapter).startActivity(intent);

    }
}
