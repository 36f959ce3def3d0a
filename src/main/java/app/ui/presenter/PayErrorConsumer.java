/*
 * On an error in a course payment stream, shows SlipDialog's open dialog on the course pay screen.
 * The stored message fills both text slots and a fixed not-yet-open notice is added; the Throwable
 * itself is ignored.
 */
package app.ui.presenter;

import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import io.reactivex.functions.Consumer;

public class PayErrorConsumer implements Consumer<Throwable> {
    public final CourseItemClickListener holder;
    public final String message;

    public PayErrorConsumer(CourseItemClickListener holder, String message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        SlipDialog instance = SlipDialog.getInstance();
        // The activity is reached through the owning presenter of the click listener that created
        // this consumer.
        CoursePayDetailsActivity activity = CoursePayPresenter.getActivity(holder.owner);
        instance.showOpenDialog(activity, message, message, "暂未开放 敬请期待...");
    }
}
