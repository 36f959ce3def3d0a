/*
 * Builds the message menu screen. loadMessageCount sends the user's login ids, a VIP flag and
 * fixed channel and client values to the model. Its observer passes the result back through
 * populateMessagesFor. populateMessages then builds the five fixed menu rows, attaches an adapter
 * that also receives the first talk data entry, and installs the click listener that opens each
 * row's screen.
 */
package app.ui.presenter;

import app.presenter.RedDogPresenter;
import app.study.adapter.MyMessageAdapter;
import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MyMessageBean;
import com.norvetec.baodian.entity.MyTalkBean;
import com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FeedbackMessagePresenter extends BasePresenter2 {
    public MyMessageFeedBackActivity activity;
    public RedDogPresenter model;
    /**
     * Kept across calls, so a null result reuses talk data from an earlier response, or stays null
     * if none has arrived.
     */
    public MyTalkBean.DataBean talkData;

    public FeedbackMessagePresenter(MyMessageFeedBackActivity myMessageFeedBackActivity) {
        super(myMessageFeedBackActivity);
        this.activity = myMessageFeedBackActivity;
        model = new RedDogPresenter(activity);
    }

    public static void populateMessagesFor(FeedbackMessagePresenter presenter, MyTalkBean myTalkBean) {
        presenter.populateMessages(myTalkBean);
    }

    public static MyMessageFeedBackActivity getActivity(FeedbackMessagePresenter presenter) {
        return presenter.activity;
    }

    public void loadMessageCount() {
        Map<String, Object> map = new HashMap<>();
        // The login info must not be null, since its getters are called directly below.
        UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        boolean perm = UserManager.getInstance().hasFpPermission("BaseTest");
        // Maps the permission to 1 or 0; a user holding "BaseTest" sends vip=1.
        int hasPerm = perm ? 1 : 0;
        map.put("guid", loginInfo.getGuid());
        map.put("appID", loginInfo.getAppID());
        map.put("vip", hasPerm);
        map.put("channelID", 1);
        map.put("client", "Android原生");
        model.fetchRedDog(map)
                .subscribe(new MyTalkObserver(this));

    }

    private void populateMessages(MyTalkBean myTalkBean) {
        // Row order must match positions 0 to 4 handled by FeedbackMenuClickListener.
        ArrayList<MyMessageBean> data = new ArrayList<>();
        data.add(new MyMessageBean(R.mipmap.message, "试题反馈"));
        data.add(new MyMessageBean(R.mipmap.spfk, "视频反馈"));
        data.add(new MyMessageBean(R.mipmap.tlhf, "讨论回复"));
        data.add(new MyMessageBean(R.mipmap.xtxx, "系统消息"));
        data.add(new MyMessageBean(R.mipmap.yjfk, "意见反馈"));
        if (null != myTalkBean) {
            // Assumes the response holds at least one data entry; only the first is used.
            talkData = myTalkBean.getData().get(0);
        }
        MyMessageAdapter myMessageAdapter = new MyMessageAdapter(data, activity, talkData);
        activity.myMessage.setAdapter(myMessageAdapter);
        activity.myMessage.setOnItemClickListener(new FeedbackMenuClickListener(this));


    }
}
