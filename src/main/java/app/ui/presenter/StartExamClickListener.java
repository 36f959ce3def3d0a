/*
 * Decides what the start button opens from the saved rule string. A null or empty string hands the
 * same click to ModifyConfigClickListener; otherwise the answer page starts with that string and
 * fixed mode extras.
 */
package app.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

/**
 * Start button of the random test screen: with a saved exam configuration the self-configured
 * exam opens on the answer page; without one the configuration screen opens first.
 */
public class StartExamClickListener implements View.OnClickListener {
    public final RandomTestPresenter owner;
    public final StartExaminationBean bean;
    /**
     * The config JSON of the user's saved exam rule, or null when none is saved.
     */
    public final String randomName;

    public StartExamClickListener(RandomTestPresenter owner, StartExaminationBean bean, String randomName) {
        this.owner = owner;
        this.bean = bean;
        this.randomName = randomName;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(randomName)) {
            // A new listener is built for each click and called directly, so the configuration
            // screen is opened the same way as from its own button.
            new ModifyConfigClickListener(owner, bean).onClick(v);
        } else {
            Intent intent = new Intent(RandomTestPresenter.getActivity(owner), AnswerPageActivity.class);
            // The extra keys must match exactly what AnswerPageActivity reads; the values are
            // passed as is.
            intent.putExtra("simulationExamJson", randomName);
            intent.putExtra("Avtivity", "SJMK_SELF");
            intent.putExtra("TitleName", "模拟考场");
            intent.putExtra("tags", 2);
            RandomTestPresenter.getActivity(owner).startActivity(intent);
        }
    }
}
