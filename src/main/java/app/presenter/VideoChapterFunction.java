/*
 * Combines three sources into one map for a chapter view: the chapter response, teacher info, and
 * local video records keyed by string. It binds the response to VideoChapterDataBean, picks the
 * chapter at position, and builds that chapter's video items with buildVideoItemsFor from vip, the
 * chapter's play flag, the local records and mode. Teacher text is added whenever teacher data
 * exists, even if the chapter part yields nothing.
 */
package app.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.norvetec.baodian.entity.ChapterData;
import com.norvetec.baodian.entity.VideoChapterData;
import com.norvetec.baodian.entity.VideoChapterDataBean;
import com.norvetec.baodian.entity.VideoInfoData;
import com.norvetec.baodian.entity.VideoTeacherBean;

import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 合并章节数据、讲师信息与本地视频记录
 */
public class VideoChapterFunction implements Function3<JsonObject, VideoTeacherBean, Map<String, DbVideoBean>, Map<String, Object>> {
    public final VideoPlayerModel owner;
    public final int position;
    public final int mode;

    public VideoChapterFunction(VideoPlayerModel owner, int position, int mode) {
        this.owner = owner;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public Map<String, Object> apply(JsonObject r, VideoTeacherBean teacherBean, Map<String, DbVideoBean> dbVideoBeanMap) throws Exception {
        Map<String, Object> maps = new HashMap();
        ArrayList listCourseVideo = new ArrayList<>();
        String data = new Gson().toJson(r);
        VideoChapterDataBean bean = new Gson().fromJson(data, VideoChapterDataBean.class);
        // A non-200 status or null data leaves out the vip, id, name and list keys entirely.
        if (bean.getStatus() == 200 && bean.getData() != null) {
            VideoChapterData backBean = bean.getData();
            int vip = backBean.isVip();
            maps.put("vip", vip);
            ArrayList<ChapterData> listData = backBean.getChilds();
            // position must index an existing chapter; with 3 chapters only 0 to 2 fill the
            // chapter keys, and a larger position leaves only vip set.
            if (null != listData && listData.size() > position) {
                ChapterData listBean = listData.get(position);
                // An empty chapterID maps to 0; a non-numeric one throws NumberFormatException.
                int id = StringUtils.isEmpty(listBean.getChapterID()) ? 0 : Integer.valueOf(listBean.getChapterID());
                maps.put("id", id);
                maps.put("name", listBean.getChapterName());
                maps.put("newVideo", listBean.getNewVideo());

                int play = listBean.isPlay();
                ArrayList<VideoInfoData> videoInfoBeans = listBean.getNames();
                // list is still stored when names is null, as an empty list.
                if (null != videoInfoBeans)
                    listCourseVideo.addAll(VideoPlayerModel.buildVideoItemsFor(owner, vip, play, videoInfoBeans, dbVideoBeanMap, mode));
                maps.put("list", listCourseVideo);
            }
        }
        // teacherBean must be non-null because getData is called on it without a check.
        VideoTeacherBean.DataBean dataBean = teacherBean.getData();
        if (null != dataBean) {
            maps.put("teacherTxt", dataBean.getTeacherList());
        }
        return maps;
    }
}
