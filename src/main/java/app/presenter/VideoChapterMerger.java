/*
 * Acts as a zip BiFunction that merges the video chapter list JSON with the learning record into a
 * map for the chapter screen. It parses the JSON into VideoChapterDataBean and takes the chapter
 * and knowledge ids from the record. It then loads the locally stored download entries for the
 * current user and the "SpeakPoint" function point, and tags every video with its download state.
 * The keys "vip", "data", "chapterID" and "knowledgeID" are filled only when the list response
 * succeeds, so consumers must check for them.
 */
package app.presenter;

import android.view.View;

import com.google.gson.Gson;

import app.util.UserManager;
import app.util.VideoDownloadUtil;
import app.util2.StrUtil;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.norvetec.baodian.entity.ChapterData;
import com.norvetec.baodian.entity.Record_ViodeoBean;
import com.norvetec.baodian.entity.VideoChapterData;
import com.norvetec.baodian.entity.VideoChapterDataBean;
import com.norvetec.baodian.entity.VideoInfoData;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  获取视频课程章节列表
 */
public class VideoChapterMerger implements BiFunction<com.google.gson.JsonObject, Record_ViodeoBean, Map<String, Object>> {

    public final VideoPresenter presenter;

    public VideoChapterMerger(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Map<String, Object> apply(com.google.gson.JsonObject jsonObject, Record_ViodeoBean record_viodeoBean) throws Exception {
        Map<String, Object> map = new HashMap<>();
        // Gson serializes the JsonObject and parses it back as VideoChapterDataBean.
        String gson = new Gson().toJson(jsonObject);
        VideoChapterDataBean netData = new Gson().fromJson(gson, VideoChapterDataBean.class);
        int chapter = 0;
        int knowledgeID;
        int knowledgeID2;
        // When the record failed or has no data, chapter stays 0 and knowledgeID2 becomes 0
        // through knowledgeID. Both ids therefore default to zero.
        if (record_viodeoBean.getStatus() == 200 && record_viodeoBean.getData() != null) {
            Record_ViodeoBean.DataBean dataBean = record_viodeoBean.getData();
            chapter = dataBean.getChapterID();
            knowledgeID2 = dataBean.getKnowledgeID();
        } else {
            knowledgeID = 0;
            knowledgeID2 = knowledgeID;
        }
        // The lookup uses the current user's phone and a function point name built from
        // "SpeakPoint", the subject type and the app id. A null result leaves downMap empty, so
        // every video is then treated as not downloading.
        List<DbVideoBean> dbVideoBeans = VideoDownloadUtil.Companion.findByFunctionPoint(UserManager.getInstance().getUserPhone(),
                StrUtil.Companion.getFunPointName("SpeakPoint", UserManager.getInstance().getSubjectType(), UserManager.getInstance().getAppID()));
        Map<String, Integer> downMap = new HashMap<>();
        if (dbVideoBeans != null) {
            for (int i = 0; i < dbVideoBeans.size(); i++) {
                String vCode = dbVideoBeans.get(i).videoCode;
                int downState = dbVideoBeans.get(i).downloadState;
                // The map is keyed by video code, so a repeated code keeps the state of the last
                // entry.
                downMap.put(vCode, downState);
            }
        }

        if (netData.getStatus() == 200 && netData.getData() != null) {
            VideoChapterData videoChapterData = netData.getData();
            // "vip" is written whenever the response succeeds, even when childs is null. In that
            // case "data", "chapterID" and "knowledgeID" are absent from the map.
            map.put("vip", videoChapterData.isVip());
            if (videoChapterData.getChilds() != null) {
                ArrayList<ChapterData> chapterDatas = videoChapterData.getChilds();
                for (int i = 0; i < chapterDatas.size(); i++) {
                    ChapterData chapterData = chapterDatas.get(i);
                    if (chapterData != null && chapterData.getNames() != null) {
                        ArrayList<VideoInfoData> name = chapterData.getNames();
                        for (int j = 0; j < name.size(); j++) {
                            String videoCode = name.get(j).getVideoCode();
                            boolean isDownLoading = downMap.containsKey(videoCode);
                            // Every video starts with download visibility GONE. Downloading is
                            // true for any code present locally, whatever its stored state.
                            chapterDatas.get(i).getNames().get(j).setDownloadVisible(View.GONE);
                            chapterDatas.get(i).getNames().get(j).setDownloading(isDownLoading);
                            if (isDownLoading) {
                                // containsKey was checked just above, so the lookup finds the
                                // stored state for this code.
                                int downloadState = downMap.get(videoCode);
                                // Only a stored state of exactly 5 makes the download visibility
                                // VISIBLE. For example, a code stored with state 3 gets
                                // downloading true but stays GONE.
                                if (downloadState == 5) {
                                    chapterDatas.get(i).getNames().get(j).setDownloadVisible(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                // This is the same list held by videoChapterData, and its beans were changed in
                // place above.
                map.put("data", chapterDatas);
                map.put("chapterID", chapter);
                map.put("knowledgeID", knowledgeID2);
            }
        }

        return map;
    }
}
