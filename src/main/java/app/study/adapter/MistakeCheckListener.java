/*
 * Keeps an answer's checked flag in step with its checkbox. The listener is built for one group
 * position, writes isChecked into the adapter's answers list at that position, and then asks the
 * adapter to redraw.
 */
package app.study.adapter;

import android.util.Log;
import android.widget.CompoundButton;

/**
 * 列表项 checkBox 的选中事件
 */
public class MistakeCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final MistakeExpandableAdapter owner;
    private final int position;

    MistakeCheckListener(MistakeExpandableAdapter mistakeExpandableAdapter, int groupPosition) {
        this.owner = mistakeExpandableAdapter;
        this.position = groupPosition;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.e("GROUPPOSITION", "" + position);
        if (isChecked) {
            owner.answers.get(position).setChecked(true);
            Log.e("TAGDAJKFSFGS", "移除错题");
        } else {
            Log.e("TAGDAJKFSFGS", "撤销移除");
            owner.answers.get(position).setChecked(false);
        }
        // The redraw runs on both branches, so the list always shows the new flag.
        owner.notifyDataSetChanged();
    }

}
