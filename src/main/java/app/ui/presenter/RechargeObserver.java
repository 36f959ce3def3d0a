/*
 * Handles the result map of a code recharge on the buy screen reached through CodeLoginFragment.
 * The isNext flag decides the branch, and when it is true, typeInt picks the step. Code 200
 * forwards the supplied Intent to PaySuccessActivity and closes the buy screen. Code 202 hands a
 * book list to the fragment. Code 203 fills the subject group list and shows it in place of the
 * activation button. A false flag, an empty map or a stream error each click the submit button
 * again and report failure.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.GiftAppID;
import com.norvetec.baodian.mvp.ui.activity.PaySuccessActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeObserver implements Observer<Map<String, Object>> {

    public final CodeLoginFragment presenter;

    public RechargeObserver(CodeLoginFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Map<String, Object> stringObjectMap) {
        if (stringObjectMap.size() > 0) {
            // These casts unbox directly, so a non-empty map must carry isNext as a Boolean, and
            // when it is true, typeInt as an Integer. A missing key throws here.
            boolean nextIs = (boolean) stringObjectMap.get("isNext");
            if (nextIs) {
                int nextTag = (int) stringObjectMap.get("typeInt");
                if (nextTag == 200) {
                    Intent intent = (Intent) stringObjectMap.get("Intent");
                    intent.setClass(CodeLoginFragment.getBuyActivity(presenter), PaySuccessActivity.class);
                    CodeLoginFragment.getBuyActivity(presenter).startActivity(intent);
                    CodeLoginFragment.getBuyActivity(presenter).finish();
                } else if (nextTag == 202) {
                    List list = (List) stringObjectMap.get("bookList");
                    CodeLoginFragment.loadBooksFor(presenter, list);
                } else if (nextTag == 203) {
                    // Only a non-empty list changes the screen; an empty one leaves the previous
                    // groups in place. The title formats the first entry's gift count into
                    // buy_subject_groups_title, so a count of 3 is inserted as 3.
                    ArrayList<GiftAppID> dataSubject = (ArrayList<GiftAppID>) stringObjectMap.get("dataSubject");
                    if (dataSubject.size() > 0) {
                        CodeLoginFragment.getGroupList(presenter).clear();
                        int giftCount = dataSubject.get(0).getGiftCount();
                        String groupTitle = CodeLoginFragment.getBuyActivity(presenter).getResources().getString(R.string.buy_subject_groups_title, giftCount);
                        CodeLoginFragment.getBuyActivity(presenter).objectGroupTitle.setText(groupTitle);
                        // The list is cleared and refilled in place and the adapter is then
                        // notified, so the adapter keeps using the same list object.
                        CodeLoginFragment.getGroupList(presenter).addAll(dataSubject);
                        CodeLoginFragment.getBuyActivity(presenter).objectGroupList.smoothScrollToPosition(0);
                        CodeLoginFragment.getBuyActivity(presenter).objectGroupLy.setVisibility(View.VISIBLE);
                        CodeLoginFragment.getBuyActivity(presenter).buyKemuBtnActivation.setVisibility(View.GONE);
                        CodeLoginFragment.getGroupAdapter(presenter).setSelectedKey("CODE");
                        CodeLoginFragment.getGroupAdapter(presenter).notifyDataSetChanged();
                    }
                }
            } else {
                // performClick runs codeSubBtn's click handler as if the user had tapped it.
                CodeLoginFragment.getBuyActivity(presenter).codeSubBtn.performClick();
                String msg = "充值失败";
                // A missing or empty msg keeps the default failure text.
                if (stringObjectMap.containsKey("msg") && !StringUtils.isEmpty((String) stringObjectMap.get("msg"))) {
                    msg = (String) stringObjectMap.get("msg");
                }
                CustomAlertDialog dialog = new CustomAlertDialog(CodeLoginFragment.getBuyActivity(presenter));
                dialog.create().setMessage(msg).setPositiveButton("确定", view -> {
                    {
                        CodeLoginFragment.getBuyActivity(presenter).showToast("充值失败");
                    }
                }).show();

            }

        } else {
            CodeLoginFragment.getBuyActivity(presenter).codeSubBtn.performClick();
            CodeLoginFragment.getBuyActivity(presenter).showToast("充值失败");
        }
    }

    @Override
    public void onError(Throwable e) {
        // runOnUiThread runs ClickSubmitRunnable immediately when already on the UI thread, and
        // otherwise posts it there.
        CodeLoginFragment.getBuyActivity(presenter).runOnUiThread(new ClickSubmitRunnable(this));
        CustomAlertDialog dialog = new CustomAlertDialog(CodeLoginFragment.getBuyActivity(presenter));
        // The dialog shows the exception's toString text, and its button also shows the generic
        // failure toast.
        dialog.create().setMessage(e.toString()).setPositiveButton("确定", view -> {
            {
                CodeLoginFragment.getBuyActivity(presenter).showToast("充值失败");
            }
        }).show();
    }

    @Override
    public void onComplete() {

    }
}
