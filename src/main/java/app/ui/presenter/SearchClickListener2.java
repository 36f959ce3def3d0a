/*
 * Opens Toggle_Search_Activity from a TypeJobPresenter's activity, passing the presenter's current
 * pid as "PID". When the pid is 0 the click does nothing, so search works only after a nonzero pid
 * is set.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Toggle_Search_Activity;

public class SearchClickListener2 implements View.OnClickListener {
    public final TypeJobPresenter host;

    public SearchClickListener2(TypeJobPresenter typeJobPresenter) {
        host = typeJobPresenter;
        // 保存外部类引用
    }

    @Override
    public void onClick(View v) {
        if (TypeJobPresenter.getPid(host) != 0) {
            Intent intent = new Intent(TypeJobPresenter.getActivity(host), Toggle_Search_Activity.class);
            intent.putExtra("PID", TypeJobPresenter.getPid(host));
            TypeJobPresenter.getActivity(host).startActivity(intent);
        }
    }
}
