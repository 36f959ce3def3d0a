/*
 * A callback receiving the row list from FeedTalkListBean's nested data.
 */
package app.ui.callback;

import com.norvetec.baodian.entity.FeedTalkListBean;

import java.util.List;

public interface TalkListCallback {
    void onTalkListLoaded(List<FeedTalkListBean.DataBean.RowsBean> rows);
}
