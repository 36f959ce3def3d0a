/*
 * Opens the phone-binding screen when the view is clicked, using the activity of the user-buy
 * presenter behind the owning course-pay item listener.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;
import com.norvetec.baodian.mvp.ui.activity.BadingPhoneNumber;

public class BindPhoneClickListener implements View.OnClickListener {
        public final CoursePayItemClickListener owner;
        public BindPhoneClickListener(CoursePayItemClickListener owner) { this.owner = owner; }
        public void onClick(final View v) {
            // The same activity serves as the intent's context and as the caller of startActivity.
            Intent intent = new Intent(UserBuyPresenter.getActivity(owner.presenter), BadingPhoneNumber.class);
            UserBuyPresenter.getActivity(owner.presenter).startActivity(intent);
        }
    }
