/*
 * Backs a screen where question counts per type are set. The constructor creates an AnswerNumModel
 * for the activity and takes the RecyclerView and next button from the fragment. submitVolumes
 * shows loading and requests answer counts with the model's appID and guid and the activity's
 * subject ids. The request runs on an IO thread, and VolumeObserver2 receives the result on the
 * main thread. bindConfirmButton attaches VolumeConfirmClickListener, and static accessors let
 * these helpers reach the activity, adapter and model.
 */
package app.ui.presenter;

import android.util.Log;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AnswerNumModel;

import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;
import com.norvetec.baodian.mvp.ui.adapter.VolumeAdapter;
import com.norvetec.baodian.mvp.ui.fragment.VolumeFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VolumePresenter extends LegacyAsyncRequester {
    public Modify_Configuration_Activity activity;
    public AnswerNumModel dataModel;
    public RecyclerView recyclerView;
    public Button confirmButton;
    /**
     * Set through setAdapter from other classes; null until then.
     */
    public VolumeAdapter adapter;


    public VolumePresenter(Modify_Configuration_Activity activity, VolumeFragment fragment) {
        super(activity);
        this.activity = activity;
        dataModel = new AnswerNumModel(this.activity);
        // The fragment's view references are stored once, at construction, and are not refreshed
        // later.
        bindViews(fragment);
    }

    public static Modify_Configuration_Activity getActivity(VolumePresenter presenter) {
        return presenter.activity;
    }

    public static VolumeAdapter getAdapter(VolumePresenter presenter) {
        return presenter.adapter;
    }

    public static RecyclerView getRecyclerView(VolumePresenter presenter) {
        return presenter.recyclerView;
    }

    public static AnswerNumModel getDataModel(VolumePresenter presenter) {
        return presenter.dataModel;
    }

    public static VolumeAdapter setAdapter(VolumePresenter presenter, VolumeAdapter adapter) {
        presenter.adapter = adapter;
        return adapter;
    }

    private void bindViews(VolumeFragment fragment) {
        recyclerView = fragment.getRecyclerView();
        confirmButton = fragment.getNextButton();
    }
    /**
     * Shows loading, then requests answer counts. getSubjectId() supplies the cptIds and is
     * called twice, once for the log line and once for the parameter.
     */
    public void submitVolumes() {
        activity.showLoading2();
        Log.e("TAGDADAJKFGALJKF","" + activity.getSubjectId());
        Map<String, Object> params = new HashMap<>();
        params.put("appID", dataModel.getAppId());
        params.put("cptIds", activity.getSubjectId());
        params.put("guid", dataModel.getGuid());
        // The model builds the request from the params map.
        dataModel.getAnswerNum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VolumeObserver2(this));
    }

    public void bindConfirmButton(VolumeAdapter adapter) {
        // The listener uses the adapter passed in here, not the adapter field. confirmButton was
        // bound in the constructor.
        confirmButton.setOnClickListener(new VolumeConfirmClickListener(this,adapter));
    }
}
