/*
 * Records a range checkbox's state in the adapter's checkedStates map, under the position captured
 * at bind time.
 */
package app.study.adapter;

import android.widget.CompoundButton;

import com.norvetec.baodian.mvp.ui.adapter.RangeAdapter;

public class RangeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int position;

    public final RangeAdapter adapter;

    public RangeCheckedChangeListener(RangeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (b) {
            adapter.checkedStates.put(position, true);
        } else {
           // Unchecked positions are removed rather than stored as false, so the presence of a key
           // means checked.
           adapter.checkedStates.remove(position);
        }
    }
}
