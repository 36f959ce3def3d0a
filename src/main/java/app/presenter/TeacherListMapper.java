/*
 * flatMap step that extracts the teacher list from a VideoTeacherBean and emits it as one item
 * when the list has at least one entry.
 */
package app.presenter;

import com.norvetec.baodian.entity.VideoTeacherBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class TeacherListMapper implements Function<VideoTeacherBean, ObservableSource<List<VideoTeacherBean.DataBean.TeacherItem>>> {
    public final VideoPlayerModel owner;

    public TeacherListMapper(VideoPlayerModel vp) {
        owner = vp;
    }

    @Override
    public ObservableSource<List<VideoTeacherBean.DataBean.TeacherItem>> apply(VideoTeacherBean bean) throws Exception {
        // The bean itself must be non-null; only its data and its list are checked.
        VideoTeacherBean.DataBean dataBean = bean.getData();
        if (dataBean != null) {
            List<VideoTeacherBean.DataBean.TeacherItem> teacherItems = dataBean.getTeacherList();
            // Because the stream is otherwise empty, a downstream zip or subscriber sees
            // completion with no item, not an empty list.
            if (teacherItems != null && teacherItems.size() > 0) {
                return Observable.just(teacherItems);
            }
        }
        // Missing or empty lists emit nothing.
        return Observable.empty();
    }
}
