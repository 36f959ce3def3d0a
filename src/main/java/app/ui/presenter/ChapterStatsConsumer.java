/*
 * Applies per-chapter statistics from a UserStasticsTopicBean to the chapter currently selected in
 * a ChapterListPresenter. It reads the selected chapter's MaterialCptID first. When the status is
 * 200 and the data list is non-empty, it scans the data for entries with the same CptID. Each
 * match copies done, favorite, note, right and error counts onto that chapter and refreshes the
 * list adapter.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChapterStatsConsumer implements Consumer<UserStasticsTopicBean> {
    public final ChapterListPresenter host;

    public ChapterStatsConsumer(ChapterListPresenter chapterListPresenter) {
        host = chapterListPresenter;
        // 保存外部类引用
    }

    @Override
    public void accept(UserStasticsTopicBean bean) throws Exception {
            // The id and the chapter are looked up through the selected index at the time the
            // result arrives, not when the request was made.
            int mid = ChapterListPresenter.getChapters(host).get(ChapterListPresenter.getSelectedIndex(host)).getMaterialCptID();
            if(bean.getStatus()==200){
                List<UserStasticsTopicBean.DataBean> data = bean.getData();
                if (data!=null && data.size()>0){
                    for (int i = 0; i < data.size(); i++) {
                        int cptId = data.get(i).getCptID();
                        UserStasticsTopicBean.DataBean dataBean = data.get(i);
                        // Every matching entry is applied, so with duplicate ids the last entry's
                        // counts remain and the adapter is notified once per match.
                        if (cptId == mid) {
                            // 更新统计数据
                            ChapterListPresenter.getChapters(host).get(ChapterListPresenter.getSelectedIndex(host)).setDoneNum(dataBean.getTestCount());
                            ChapterListPresenter.getChapters(host).get(ChapterListPresenter.getSelectedIndex(host)).setFavNum(dataBean.getFavNum());
                            ChapterListPresenter.getChapters(host).get(ChapterListPresenter.getSelectedIndex(host)).setNoteNum(dataBean.getNoteNum());
                            ChapterListPresenter.getChapters(host).get(ChapterListPresenter.getSelectedIndex(host)).setRightNum(dataBean.getRightCount());
                            ChapterListPresenter.getChapters(host).get(ChapterListPresenter.getSelectedIndex(host)).setTestErrorNum(dataBean.getTestErrorNum());
                            ChapterListPresenter.getListAdapter(host).notifyDataSetChanged();
                        }
                    }
                }
            }
    }
}
