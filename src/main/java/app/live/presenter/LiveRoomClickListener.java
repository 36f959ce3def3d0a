/*
 * Click handler for the lookLive button that opens LiveRoomShow for the first subject in the
 * LiveBean's subject list. LiveDataObserver creates it with the same LiveBean the list uses, and
 * it reaches the activity through that observer's presenter.
 */
package app.live.presenter;

import android.content.Intent;
import android.view.View;

import app.util.UserManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.dbylive.mvp.bean.LiveInfo;
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;
import com.norvetec.baodian.entity.LiveBean;

public class LiveRoomClickListener implements View.OnClickListener{

    public final LiveBean bean;
    public final LiveDataObserver presenter;



    public LiveRoomClickListener(LiveDataObserver presenter, LiveBean liveBean) {
        this.presenter = presenter;
        bean = liveBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(LiveListPresenter.getActivity(presenter.presenter), LiveRoomShow.class);
        LiveInfo liveInfo = new LiveInfo();
        // Only the first subject's room id is used; an empty subject list leaves the title unset.
        if (bean.getListBean().getSubject() != null && !bean.getListBean().getSubject().isEmpty()) {
            liveInfo.setTitle(bean.getListBean().getSubject().get(0).getRoomID());//直播间id
        }
        // Unlike a row click, no time check is made here; the nickname and guid are set whether or
        // not a room id was found.
        liveInfo.setStartTime(UserManager.getInstance().getNickName());
        liveInfo.setUuid(UserManager.getInstance().getGuid());
        // The key is the resource id number as text, matching the key LiveItemClickListener uses,
        // so LiveRoomShow reads the LiveInfo the same way from both paths.
        intent.putExtra(String.valueOf(R.string.intent_tag_type),liveInfo);
        LiveListPresenter.getActivity(presenter.presenter).startActivity(intent);
    }
}
