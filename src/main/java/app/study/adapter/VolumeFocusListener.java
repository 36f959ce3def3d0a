/*
 * Makes the answer field's cursor visible when it is tapped. It acts only on the holder passed in,
 * so each row needs its own instance.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.VolumeAdapter;

/**
 * 点击监听器：点击答案输入框时显示光标。
 */
public class VolumeFocusListener implements View.OnClickListener {

    public final VolumeAdapter adapter;
    public final VolumeAdapter.MyHolder holder;

    public VolumeFocusListener(VolumeAdapter adapter, VolumeAdapter.MyHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.answerNum.setCursorVisible(true);
    }

}
