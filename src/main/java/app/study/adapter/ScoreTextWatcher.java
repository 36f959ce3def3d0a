/*
 * Keeps a points row's score, and the adapter's title and subtitle, in step with the row's score
 * field. afterTextChanged writes the parsed score into the row's data item, storing 0 for empty
 * text. onTextChanged rewrites the two buffers supplied by the caller and pushes them to the
 * adapter as title (score) and subtitle (type).
 */
package app.study.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvetec.baodian.mvp.ui.adapter.PointsAdapter;

public class ScoreTextWatcher implements TextWatcher {

    public final StringBuffer scoreBuffer;

    public final StringBuffer typeBuffer;

    public final PointsAdapter.MyHolder holder;

    public final int position;

    public final PointsAdapter adapter;

    public ScoreTextWatcher(PointsAdapter adapter, PointsAdapter.MyHolder holder, StringBuffer scoreBuffer,
                            StringBuffer typeBuffer, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.scoreBuffer = scoreBuffer;
        this.typeBuffer = typeBuffer;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Android calls onTextChanged before afterTextChanged, so the title is updated before the
        // score is stored. Text such as "7" stores 7, while non-digit text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(holder.answerInput.getText().toString())) {

            adapter.getDataList().get(position).setScore(Integer.parseInt(holder.answerInput.getText().toString()));

        } else {

            // An empty field means a score of zero, not removal of the score.
            adapter.getDataList().get(position).setScore(0.0);
        }

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each change whose text is not exactly "1" replaces what both buffers hold with the
        // field's text and the row's type; typing "12" leaves "12  ", not "1  12  ".
        if (!holder.answerInput.getText().toString().equals("1")) {
            scoreBuffer.setLength(0);
            typeBuffer.setLength(0);
            scoreBuffer.append(holder.answerInput.getText().toString() + "  ");
            // The type comes from the row at the bound position, and each buffered value ends with
            // two spaces.
            typeBuffer.append(adapter.getDataList().get(position).getType() + "  ");


            // The subtitle gets the type and the title gets the score.
            adapter.setSubtitle(typeBuffer.toString());
            adapter.setTitle(scoreBuffer.toString());
        }
    }
}
