/*
 * A single-method view that is handed one FeedBackBean to show.
 */
package app.mvp.contract;

import com.norvetec.baodian.entity.FeedBackBean;

/**
 * 反馈相关的View接口
 */
public interface FeedBackView{

    void showFeedBack(FeedBackBean feedBack);
}
