/*
 * Zip function that merges the free video reply and the teacher reply into one map. The "dataList"
 * key holds the items built by VideoPlayerModel.toEasyItemsFor, and the "teacherTxt" key holds the
 * teacher list.
 */
package app.presenter;

import com.google.gson.Gson;

import com.norvetec.baodian.entity.VideoFreeNetDataBean;
import com.norvetec.baodian.entity.VideoInfoData;
import com.norvetec.baodian.entity.VideoTeacherBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDataCombiner implements BiFunction<com.google.gson.JsonObject, VideoTeacherBean, Map<String, Object>> {
    public final VideoPlayerModel owner;

    public VideoDataCombiner(VideoPlayerModel vp) {
        owner = vp;
    }

    @Override
    public Map<String, Object> apply(com.google.gson.JsonObject body, VideoTeacherBean teacherBean) throws Exception {
        //合并请求接口数据
        Map<String, Object> dataMap = new HashMap<>();
        ArrayList itemEntityList = new ArrayList<>();
        //json转对象
        String json = new Gson().toJson(body);
        VideoFreeNetDataBean freeDataBean = new Gson().fromJson(json, VideoFreeNetDataBean.class);

        // On a status other than 200, or with no data, "dataList" is still put, as an empty list.
        if (freeDataBean.getStatus() == 200 && freeDataBean.getData() != null) {
            ArrayList<VideoInfoData> data = freeDataBean.getData();
            itemEntityList.addAll(VideoPlayerModel.toEasyItemsFor(owner, data));
        }


        VideoTeacherBean.DataBean data = teacherBean.getData();
        // "teacherTxt" is absent when data is null, but present with a null value when data exists
        // without a teacher list, so readers must handle both cases.
        if (data != null) {
            List<VideoTeacherBean.DataBean.TeacherItem> teacherList = data.getTeacherList();
            dataMap.put("teacherTxt", teacherList);
        }
        dataMap.put("dataList", itemEntityList);

        return dataMap;
    }
}
