/*
 * Shows a toast for the clear-all-answers response: a confirmation when status is 200, otherwise
 * the server's msg text.
 */
package app.ui.presenter;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ClearAnswersConsumer implements Consumer<Map> {

    public final ExamDataPresenter presenter;

    public ClearAnswersConsumer(ExamDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Map map) throws Exception {
        // Parsing the text through Double accepts both 200 and 200.0, the form Gson gives numbers
        // in a Map, and then truncates the result to an int.
        if (Double.valueOf(map.get("status").toString()).intValue() == 200) {
            Toast.makeText(ExamDataPresenter.getActivity(presenter), "所有试题已经清空完成", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ExamDataPresenter.getActivity(presenter), map.get("msg").toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
