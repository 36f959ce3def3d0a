/*
 * Reports the result of clearing video playback records as a toast: a fixed completion message for
 * status 200 and the response's msg otherwise.
 */
package app.ui.presenter;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ClearVideoRecordConsumer implements Consumer<Map> {

    public final ExamDataPresenter presenter;

    public ClearVideoRecordConsumer(ExamDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Map map) throws Exception {
        // The status is read through its string form and Double, so a value of 200.0 becomes 200
        // and passes the check.
        if (Double.valueOf(map.get("status").toString()).intValue() == 200) {
            Toast.makeText(ExamDataPresenter.getActivity(presenter), "视频播放记录清除完成", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ExamDataPresenter.getActivity(presenter), map.get("msg").toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
