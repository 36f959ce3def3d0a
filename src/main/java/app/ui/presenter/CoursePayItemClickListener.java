/*
 * Handles taps on rows of the purchase list. Only the buy button of a "CourseInfoList" row acts.
 * It first reports a click statistic, then either warns that the course is already owned, asks a
 * tourist to bind a phone, or passes the price entry to the activity's bindPrice.
 */
package app.ui.presenter;

import android.view.View;

import app.ui.listener.OnItemClickListener2;
import app.util.StatisticsReporter;
import app.util.UserManager;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.NewCoursePayBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;

public class CoursePayItemClickListener implements OnItemClickListener2 {
    public final UserBuyPresenter presenter;

    public CoursePayItemClickListener(UserBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The row is read before the view check, so position must index the presenter's info items
        // even for taps this method ignores.
        NewCoursePayBean newCourse = UserBuyPresenter.getInfoItems(presenter).get(position);
        if (view.getId() == R.id.buy_tv) {//_点击购买
            if ("CourseInfoList".equals(newCourse.getTypeLy())) {
                PriceListBean mPriceCourseBean = newCourse.getPriceCourseBean();
                StatisticsReporter.getInstance().reportClick(UserBuyPresenter.getActivity(presenter), "购买-支付页", "购买-支付页");
                // A value of 1 or 2 leads to the already-bought dialog and stops there; any other
                // value goes on toward purchase.
                if (mPriceCourseBean.getTypeBuyBotton() == 1 || mPriceCourseBean.getTypeBuyBotton() == 2) {
                    new CustomAlertDialog(UserBuyPresenter.getActivity(presenter)).create()
                            .setMessage("您已购买过" + mPriceCourseBean.getVerName() + ",无需重复购买！")
                            .setPositiveButton("确定", new NoOpClickListener(this))
                            .show();
                } else {
                    // Tourists must bind a phone first; bindPrice is only reached by logged-in
                    // users who do not own the course.
                    if (UserManager.getInstance().isTourist()) {
                        new CustomAlertDialog(UserBuyPresenter.getActivity(presenter)).create()
                                .setMessage("您当前为游客模式，为确保购买班次准确性，需绑定手机号才能进行购买哦")
                                .setPositiveButton("绑定", UserBuyPresenter.getActivity(presenter).getResources().getColor(R.color.colorPrimary), new BindPhoneClickListener(this))
                                .setNegativeButton("取消", UserBuyPresenter.getActivity(presenter).getResources().getColor(R.color.textColor9), new NoOpClickListenerB(this))
                                .show();
                    } else {
                        UserBuyPresenter.getActivity(presenter).bindPrice(mPriceCourseBean);
                    }
                }
            }
        }
    }
}
