/*
 * Copies one video playlist and its settings into the shared VideoPlayCommonData instance.
 * VideoPlayManager itself keeps no state, and getInstance returns one shared manager made on the
 * first call.
 */
package app.util2;

import android.content.Intent;

import com.norvetec.baodian.entity.VideoListItemBean;
import com.norvetec.baodian.entity.VideoPlayCommonData;

import java.util.ArrayList;

public class VideoPlayManager {

    public VideoPlayManager() {

    }

    public static VideoPlayManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder creates the instance lazily in ensureInstance with a plain null check.
     */
    private static class SingletonHolder {
        public static VideoPlayManager instance;

        public SingletonHolder() {
        }

        public static VideoPlayManager getInstance() {
            return ensureInstance();
        }

        public static VideoPlayManager ensureInstance() {
            if (instance == null) {
                instance = new VideoPlayManager();
            }
            return instance;
        }
    }


    public void setPlayData(String funMame,boolean isVip,String titleName,int videoType,boolean isShowExam,String examName,Intent intent,int playingPosition,ArrayList<VideoListItemBean> dataList){
        // cenNum gets the fixed value 2 on every call; the caller has no argument for it.
        VideoPlayCommonData.Companion.getInstance().setCenNum(2);
        VideoPlayCommonData.Companion.getInstance().funMame = funMame;
        VideoPlayCommonData.Companion.getInstance().setVip(isVip);//是否购买过vip
        VideoPlayCommonData.Companion.getInstance().titleName = titleName;  //标题名称
        VideoPlayCommonData.Companion.getInstance().setVideoType(videoType);//视频类型
        VideoPlayCommonData.Companion.getInstance().setShowExam(isShowExam);  //是否显示模拟考试
        VideoPlayCommonData.Companion.getInstance().setExamName(examName);  //模拟考试名称
        VideoPlayCommonData.Companion.getInstance().setExamIntent(intent);  //模拟考试跳转
        VideoPlayCommonData.Companion.getInstance().setPlayingPosition(playingPosition);//当前播放的第几个
        // The list is set last, after every scalar field, so code reacting to it finds the other
        // values already in place.
        VideoPlayCommonData.Companion.getInstance().getChildList().setValue(dataList);
    }


}
