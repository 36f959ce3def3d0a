/*
 * Ends one group-subject request of the buy screen. Both outcomes first hide the buy activity's
 * loading layout. A good reply then refills the owner's group list and opens the group panel, and
 * any other reply sends a message to the owner's group error display. All access goes through
 * CodeLoginFragment's static accessors, so the observer keeps no state beyond its owner.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.GiftAppID;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * Receives the subjects a group purchase offers ("status" and "data" from getEvList) and shows
 * them in the group panel for the user to pick; anything else shows the error dialog.
 */
public class BuyGroupObserver implements Observer<Map<String, Object>> {
    public final CodeLoginFragment owner;

    public BuyGroupObserver(CodeLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Map<String, Object> result) {
        CodeLoginFragment.getBuyActivity(owner).buyLoadingLy.setVisibility(View.GONE);
        // The unchecked cast takes the list as delivered; a missing "data" entry gives null, which
        // the test below treats as a failure.
        List<GiftAppID> dataSubject = (List<GiftAppID>) result.get("data");
        // The cast unboxes "status" as an Integer. Status 200 with an empty list still counts as a
        // failure and takes the error branch.
        if ((int) result.get("status") == 200 && dataSubject != null && dataSubject.size() > 0) {
            // The list is refilled in place rather than replaced, so anything already holding this
            // list sees the new subjects.
            CodeLoginFragment.getGroupList(owner).clear();
            CodeLoginFragment.getGroupList(owner).addAll(dataSubject);
            // The title names how many subjects to pick, read from the first entry.
            String title = CodeLoginFragment.getBuyActivity(owner).getResources()
                    .getString(R.string.buy_subject_groups_title, dataSubject.get(0).getGiftCount());
            CodeLoginFragment.getBuyActivity(owner).objectGroupTitle.setText(title);
            // Scrolls back to the top, so a panel opened again does not show the middle of the
            // list.
            CodeLoginFragment.getBuyActivity(owner).objectGroupList.smoothScrollToPosition(0);
            CodeLoginFragment.getBuyActivity(owner).objectGroupLy.setVisibility(View.VISIBLE);
            // An empty key means purchase mode: picks go into the price's group lists.
            CodeLoginFragment.getGroupAdapter(owner).setSelectedKey("");
            CodeLoginFragment.getGroupAdapter(owner).notifyDataSetChanged();
        } else {
            // Concatenation turns the status into text, so a missing status is shown as "null".
            CodeLoginFragment.callShowGroupError(owner, "" + result.get("status"));
        }
    }

    @Override
    public void onError(Throwable e) {
        CodeLoginFragment.getBuyActivity(owner).buyLoadingLy.setVisibility(View.GONE);
        // The loading layout is hidden here too, so a failed request never leaves the spinner
        // showing behind the error dialog.
        CodeLoginFragment.callShowGroupError(owner, e.toString());
    }

    @Override
    public void onComplete() {
    }
}
