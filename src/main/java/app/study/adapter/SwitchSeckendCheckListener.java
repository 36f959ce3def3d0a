/*
 * Updates SwitchSeckendAdapter's check states when a row's button is checked or unchecked, and
 * recolors that row's radio button. The state lives in the adapter and is reached through its
 * static accessors. The row position and holder are fixed when the listener is created.
 */
package app.study.adapter;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norvetec.baodian.mvp.ui.adapter.SwitchSeckendAdapter;

public class SwitchSeckendCheckListener implements CompoundButton.OnCheckedChangeListener{
    public final SwitchSeckendAdapter adapter;
    public final int position;
    public final SwitchSeckendAdapter.ViewHolder holder;
    public SwitchSeckendCheckListener(SwitchSeckendAdapter switchSeckendAdapter, int position, SwitchSeckendAdapter.ViewHolder holder) {
        this.adapter = switchSeckendAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking a row clears every other state first. For example, with row 2 checked, checking
        // row 5 leaves only {5: true} and sets the checked position to 5.
        if (isChecked) {
            SwitchSeckendAdapter.getCheckedStates(adapter).clear(); // 清除之前的所有选择状态
            SwitchSeckendAdapter.getCheckedStates(adapter).put(position, true); // 添加当前选择的状态
            SwitchSeckendAdapter.setCheckedPosition(adapter, position); // 记录当前选中的位置

            holder.radioButton.setTextColor(Color.parseColor("#2381F9"));
        } else {
            // Passing an Integer object makes remove treat the position as a key, matching the
            // entries put above.
            SwitchSeckendAdapter.getCheckedStates(adapter).remove(Integer.valueOf(position)); // 移除当前项的选中状态
            if (SwitchSeckendAdapter.getCheckedStates(adapter).size() == 0) {
                SwitchSeckendAdapter.setCheckedPosition(adapter, -1); // 没有项被选中，重置选中位置
            }
            holder.radioButton.setTextColor(Color.parseColor("#333333"));
        }
        // While the adapter reports suppression, the list is not refreshed from here.
        if (!SwitchSeckendAdapter.isSuppressingCheck(adapter)) {
            adapter.notifyDataSetChanged(); // 刷新列表以反映选择状态的变化
        }

    }
}
