/*
 * Decides what tapping a row of the live list opens by comparing the current time with that row
 * subject's open and end times. Times are formatted as yyyy-MM-dd-HH:mm and stripped of
 * separators, giving 12-digit yyyyMMddHHmm numbers whose numeric order follows time order. A
 * subject that has ended opens LiveReviewPlayActivity for playback, the second branch opens
 * LiveRoomShow with a LiveInfo, and otherwise a short toast is shown. It uses the LiveBean handed
 * over by LiveDataObserver and reaches the activity through that observer's presenter.
 */
package app.live.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.util.DateUtils;
import app.util.UserManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.dbylive.mvp.bean.LiveInfo;
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;
import com.norvetec.baodian.entity.LiveBean;
import com.norvetec.baodian.entity.LiveQueryClassBean;
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity;

import java.util.List;

public class LiveItemClickListener implements AdapterView.OnItemClickListener {

    public final LiveDataObserver presenter;
    public final LiveBean bean;

    public LiveItemClickListener(LiveDataObserver presenter, LiveBean liveBean) {
        this.presenter = presenter;
        bean = liveBean;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        LiveInfo liveInfo = new LiveInfo();
        if (bean.getListBean().getSubject() != null) {
            String thisTime = DateUtils.currentDateTimeWithPattern("yyyy-MM-dd-HH:mm");//当前时间
            String openTimeText = DateUtils.formatMillis(DateUtils.isoToMillis(bean.getListBean().getSubject().get(position).getOpenTime()), "yyyy-MM-dd-HH:mm");//开课时间
            long closeClassTime = DateUtils.isoToMillis(bean.getListBean().getSubject().get(position).getEndTime());
            String closeTimeText = DateUtils.formatMillis(closeClassTime, "yyyy-MM-dd-HH:mm");//结束时间使用同一时间戳
            // The regex removes dashes, whitespace and colons, so yyyy-MM-dd-HH:mm becomes
            // yyyyMMddHHmm; a 12-digit value parses safely into a Long.
            Long openClassTime = Long.valueOf(openTimeText.replaceAll("[-\\s:]", ""));
            Long beStartedTime = Long.valueOf(thisTime.replaceAll("[-\\s:]", ""));//开启课程时的当前时间
            Long endTime = Long.valueOf(closeTimeText.replaceAll("[-\\s:]", ""));
            // A current stamp later than the end stamp means the class is over, so playback opens
            // with a course URL and the subject id.
            if (beStartedTime > endTime) {
                String recordCourseUrl = null;//跳转录制的url
                List<LiveQueryClassBean.DataBean> recordClassBeanList = bean.getDataBeans();
                if (recordClassBeanList.size() > 0) {
                    // Each pass overwrites recordCourseUrl, so the poster URL of the last data
                    // entry is the one passed on; with no entries it stays null.
                    for (int i =0 ;i<recordClassBeanList.size();i++){
                        recordCourseUrl = recordClassBeanList.get(i).getPosterUrl();
                    }
                }
                intent.setClass(LiveListPresenter.getActivity(presenter.presenter), LiveReviewPlayActivity.class);
                intent.putExtra("courseUrl", recordCourseUrl);
                intent.putExtra("id", bean.getListBean().getSubject().get(position).getId());
               LiveListPresenter.getActivity(presenter.presenter).startActivity(intent);
            } // 当前时间大于下课时间 直接进入回放
            else if (beStartedTime < closeClassTime && beStartedTime > openClassTime) {
                // The room id is stored through setTitle, the nickname through setStartTime and
                // the guid through setUuid.
                liveInfo.setTitle(bean.getListBean().getSubject().get(position).getRoomID());//直播间id
                liveInfo.setStartTime(UserManager.getInstance().getNickName());
                liveInfo.setUuid(UserManager.getInstance().getGuid());
                // The extra key is the integer resource id of intent_tag_type turned into text,
                // not the string resource's value; LiveRoomClickListener uses the same key.
                intent.putExtra(String.valueOf(R.string.intent_tag_type), liveInfo);
                intent.setClass(LiveListPresenter.getActivity(presenter.presenter), LiveRoomShow.class);
               LiveListPresenter.getActivity(presenter.presenter).startActivity(intent);

            } // 进入直播课程
            else {
                Toast.makeText(LiveListPresenter.getActivity(presenter.presenter), "即将开始直播请稍等", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
