/*
 * Handles the share-or-buy dialog for chapter practice and the requests around it. showShareDialog
 * inflates the dialog, fills two labels from the permission manager and wires the close, buy and
 * share buttons. The share listener gets a map holding the chosen chapter's source id.
 * reportShareSuccess and reportShareFailure reload the question bank with "1" or "0", each with
 * its own observer, and fetchActivationInfo asks whether the user is old or new. The dialog, its
 * builder and the selected index live in fields that listeners reach through static accessors.
 */
package app.ui.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.presenter.QuestionBankPresenter;
import app.util.FpPermissionManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareDialogPresenter extends BasePresenter2 {
    /**
     * Set through setSelectedIndex, which returns the stored value so callers can use the
     * assignment inline.
     */
    public int selectedIndex;
    /**
     * Replaced on each showShareDialog call; listeners reach the latest dialog through
     * getShareDialog.
     */
    public AlertDialog shareDialog;
    public AlertDialog.Builder dialogBuilder;
    public Activity activity;
    public QuestionBankPresenter model;

    public ShareDialogPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
        model = new QuestionBankPresenter(this.activity);
    }

    public static QuestionBankPresenter getModel(ShareDialogPresenter presenter) {
        return presenter.model;
    }

    public static int getSelectedIndex(ShareDialogPresenter presenter) {
        return presenter.selectedIndex;
    }

    public static void reportShareSuccessFor(ShareDialogPresenter presenter) {
        presenter.reportShareSuccess();
    }

    public static void reportShareFailureFor(ShareDialogPresenter presenter) {
        presenter.reportShareFailure();
    }

    public static AlertDialog getShareDialog(ShareDialogPresenter presenter) {
        return presenter.shareDialog;
    }

    public static Activity getActivity(ShareDialogPresenter presenter) {
        return presenter.activity;
    }

    public static int setSelectedIndex(ShareDialogPresenter presenter, int selectedIndex) {
        presenter.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    private void reportShareSuccess() {
        // The request differs from reportShareFailure only in the "1" argument; each has its own
        // observer.
        model.getQuestionBank(model.getAppEName(), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterSubmenuObserver(this));
    }

    private void reportShareFailure() {
        model.getQuestionBank(model.getAppEName(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterMenuLoadObserver(this));
    }

    public static void showShareDialogFor(ShareDialogPresenter presenter, int position, List childs) {
        presenter.showShareDialog(position, childs);
    }

    public void fetchActivationInfo() throws IOException {
        // Declared to throw IOException; the shown body only builds the request and subscribes to
        // it.
        model.isUserOldAndNew().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckResultObserver(this));
    }

    private void showShareDialog(int position, List<Chapter_Classa_List_Bean.ChildsBeanXX> childs) {
        // Only the child at the given position writes the "sourceID" key; an empty list leaves
        // the map empty.
        final Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < childs.size(); i++) {
            if (i == position) {
                map.put("sourceID", childs.get(i).getID());
            }
        }
        // Both label texts come from the permission manager singleton, keyed on the same
        // "BaseTest" permission as elsewhere.
        String versionNameText = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
        String appVersionName = FpPermissionManager.getInstance().getAppVersionName();
        View shareDialogView = View.inflate(activity, R.layout.dialog_share, null);
        dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(shareDialogView);
        // show() creates and displays the dialog, so the views found below belong to a dialog that
        // is already visible.
        shareDialog = dialogBuilder.show();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView close_tv = shareDialogView.findViewById(R.id.close_dg);
        TextView show_noew = shareDialogView.findViewById(R.id.show_now);
        TextView tip_bc = shareDialogView.findViewById(R.id.tip_bc);
        Button go_buy = shareDialogView.findViewById(R.id.go_buy);
        Button go_share = shareDialogView.findViewById(R.id.go_share);
        show_noew.setText(appVersionName);
        tip_bc.setText(versionNameText);


        close_tv.setOnClickListener(new DismissClickListener2(this));
        go_buy.setOnClickListener(new LogoutClickListener(this));
        // A position past the list end also leaves the map without "sourceID"; with three
        // children, position 5 matches none.
        go_share.setOnClickListener(
                new ShareClickListener(this, map));
    }
}
