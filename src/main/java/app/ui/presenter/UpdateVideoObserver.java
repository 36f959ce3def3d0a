/*
 * Handles a response listing video items for the update-video screen. It appends the items to the
 * helper's shared list. If the list is still empty it shows the response message; otherwise it
 * builds the items and attaches a new adapter and a vertical layout manager to the screen's list.
 * An item click listener is attached whenever an adapter exists.
 */
package app.ui.presenter;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.entity.UpdateVideoSeckendBean;
import com.norvetec.baodian.mvp.ui.adapter.UpdateVideoSeckendAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpdateVideoObserver implements Observer<UpdateVideoSeckendBean> {
    public final UpdateVideoHelper owner;

    public UpdateVideoObserver(UpdateVideoHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UpdateVideoSeckendBean updateVideoBean) {
        // A null getData() adds nothing. The list is appended to and not replaced, so repeated
        // calls collect every item.
        if (updateVideoBean.getData() != null) {
            UpdateVideoHelper.getDataList(owner).addAll(updateVideoBean.getData());
        }
        // The emptiness check runs after appending, so the message shows only when no response so
        // far has added items.
        if (UpdateVideoHelper.getDataList(owner) == null || UpdateVideoHelper.getDataList(owner).size() <= 0) {
            Toast.makeText(UpdateVideoHelper.getActivity(owner), updateVideoBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            // buildItems runs before the adapter is made, so the adapter gets the prepared list.
            // Each response replaces the adapter rather than notifying the old one.
            UpdateVideoHelper.buildItems(owner);
            LinearLayoutManager layoutManager = new LinearLayoutManager(UpdateVideoHelper.getActivity(owner));
            UpdateVideoHelper.setAdapter(owner, new UpdateVideoSeckendAdapter(UpdateVideoHelper.getDataList(owner), UpdateVideoHelper.getActivity(owner)));
            UpdateVideoHelper.getActivity(owner).updateSeckendVideoList.setLayoutManager(layoutManager);
            UpdateVideoHelper.getActivity(owner).updateSeckendVideoList.setAdapter(UpdateVideoHelper.getAdapter(owner));
        }
        // This also runs when the list is empty, reattaching a listener to an adapter left from an
        // earlier response.
        if (UpdateVideoHelper.getAdapter(owner) != null) {
            UpdateVideoHelper.getAdapter(owner).setItemClickListener(new VideoItemClickListener2(this));
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
