/*
 * flatMap step that wraps the knowledge items of a VideoPlayListKaoDian into one
 * VideoPlayListBean. The bean is tagged with the title, subtitle, type and ID given at
 * construction. Every path emits exactly one list.
 */
package app.presenter;

import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayListMapper implements Function<VideoPlayListKaoDian, ObservableSource<List<VideoPlayListBean>>> {
    public final VideoPlayerModel owner;
    public final String title;
    public final String subTitle;
    public final int type;
    public final int id;

    public VideoPlayListMapper(VideoPlayerModel vp, String s, String ss, int t, int i) {
        owner = vp;
        title = s;
        subTitle = ss;
        type = t;
        id = i;
    }

    @Override
    public ObservableSource<List<VideoPlayListBean>> apply(VideoPlayListKaoDian kaoDian) throws Exception {
        // The list holds at most one bean, so the emitted list has size zero or one.
        List<VideoPlayListBean> data = new ArrayList<>();
        VideoPlayListKaoDian.DataItem baseData = kaoDian.getData();
        if (baseData != null) {
            List<VideoPlayListKaoDian.KnowledgeItem> videoListBeans = baseData.getKnowledge();
            // A null or empty knowledge list still emits, as an empty list. This differs from
            // TeacherListMapper, which emits nothing in that case.
            if (videoListBeans != null && videoListBeans.size() > 0) {
                VideoPlayListBean bean = new VideoPlayListBean(
                        title,
                        subTitle,
                        type, 0, videoListBeans, id);
                data.add(bean);
            }
            return Observable.just(data);
        } else {
            // Missing data also emits an empty list.
            return Observable.just(data);
        }
    }
}
