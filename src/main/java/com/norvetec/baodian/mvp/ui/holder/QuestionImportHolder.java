/*
 * Finds the input field of one row and attaches the given text watcher to it once.
 */
package com.norvetec.baodian.mvp.ui.holder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

public class QuestionImportHolder extends RecyclerView.ViewHolder {
    public EditText inputEdit;

    public QuestionImportHolder(View itemView, TextWatcher textWatcher) {
        super(itemView);
        inputEdit=itemView.findViewById(R.id.item_question_et_input);
        // The watcher stays attached when the holder is reused, and setText during binding fires
        // it too.
        inputEdit.addTextChangedListener(textWatcher);
    }
}
