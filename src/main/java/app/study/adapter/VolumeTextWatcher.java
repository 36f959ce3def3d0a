/*
 * After each edit, copies the text of a row's answer field into userNum of the data item at the
 * fixed position.
 */
package app.study.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvetec.baodian.mvp.ui.adapter.VolumeAdapter;

/**
 * 文本监听器：实时将答案输入框的文本同步到数据模型。
 */
public class VolumeTextWatcher implements TextWatcher {

    public final VolumeAdapter adapter;
    public final VolumeAdapter.MyHolder holder;
    /**
     * Fixed at construction; every write goes to this index of getDataList.
     */
    public final int position;

    public VolumeTextWatcher(VolumeAdapter adapter, VolumeAdapter.MyHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要处理变更前文本
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 不需要处理变更过程中的文本
    }

    @Override
    public void afterTextChanged(Editable editable) {
        holder.answerNum.getText().toString();
        // Both branches store a non-null string, so a cleared field leaves userNum empty rather
        // than null.
        if (!TextUtils.isEmpty(editable.toString())) {
            adapter.getDataList().get(position).setUserNum(editable.toString());
        } else {
            adapter.getDataList().get(position).setUserNum("");
        }
    }

}
