/*
 * Opens the answer page for one simulation when a row is clicked, taking the simulation ID from
 * the adapter's data at the captured position.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.adapter.UserRandomRealAdapter;

public class SimulationStartListener implements View.OnClickListener {
    public final UserRandomRealAdapter adapter;
    public final int position;

    public SimulationStartListener(UserRandomRealAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.newData != null && adapter.newData.size() > 0) {
            Intent intent = new Intent(adapter.context, AnswerPageActivity.class);
            intent.putExtra("SimulationID", adapter.newData.get(position).getDefaultSimulationID());
            intent.putExtra("Avtivity", "SJMK_COMMON");
            intent.putExtra("TitleName", "模拟考场");
            intent.putExtra("tags", 2);
            adapter.context.startActivity(intent);
        }else {
            Intent intent = new Intent(adapter.context, AnswerPageActivity.class);
            intent.putExtra("SimulationID", adapter.oldData.get(position).getDefaultSimulationID());
            intent.putExtra("Avtivity", "SJMK_COMMON");
            intent.putExtra("TitleName", "模拟考场");
            intent.putExtra("tags", 2);
            adapter.context.startActivity(intent);
        }

    }
}
