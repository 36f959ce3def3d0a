/*
 * Builds the reactive requests behind a video course screen: the chapter catalogue of one book,
 * the list of books, the user's last watched video and the download levels of a video. Each
 * request sends the module code that PageRouter derives from typeName, plus the app ID and guid
 * from UserManager, and runs on the I/O scheduler. Some methods zip several requests, so one
 * combined value arrives only after every source has emitted. Chapter menu data is kept apart from
 * the streams: selectChapter must parse a response before getChapterMenu can return anything.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.ChapterContract;
import app.util.UserManager;
import app.util2.PageRouter;

import com.google.gson.Gson;

import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.norvetec.baodian.entity.NewSpeakBookBean;
import com.norvetec.baodian.entity.Record_ViodeoBean;
import com.norvetec.baodian.entity.VideoSpeekCMenuBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Keeps the activity for PageRouter lookups and one Gson instance that is reused for every parse;
 * the network manager comes from BaseRepository.
 */
public class VideoPresenter extends BaseRepository implements ChapterContract.ChapterPresenter {
    public Activity activity;
    public Gson gson;
    //章节数据
    public VideoSpeekCMenuBean videoMenu;


    public VideoPresenter(Activity context) {
        super(context);
        this.activity = context;
        gson = new Gson();

    }

    @Override
    public void selectChapter(String response) {
        // Each call replaces the stored menu; if the JSON is invalid, Gson throws before the
        // assignment, so the previous menu stays in place.
        videoMenu = gson.fromJson(response, VideoSpeekCMenuBean.class);
    }

    public Observable<Map<String, Object>> getCatalogWithRecord(int id, String typeName) {
        Map<String, Object> catalogParams = new HashMap<>();
        catalogParams.put("appID", UserManager.getInstance().getAppID());
        catalogParams.put("guid", UserManager.getInstance().getGuid());
        catalogParams.put("type", PageRouter.getInstance(activity).parseModuleCode(typeName));
        // Asks for hierarchy 1 for the single bookID given, whereas getBookCatalog sends hierarchy
        // 0 with no bookID.
        catalogParams.put("hierarchy", 1);
        catalogParams.put("bookID", id);
        // zip pairs the first item of the catalogue request with the first item of the
        // previous-video request and hands both to VideoChapterMerger; an error in either source
        // ends the combined stream with that error. Results are also observed on an I/O thread, so
        // a subscriber that touches views must switch to the main thread itself.
        return Observable
                .zip(getNetWorkManager().commonVideBookGet("https://slb-video.example/api/video_catalogue", catalogParams)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                        , getNetWorkManager().getRecord("https://slb-exam.example/api/record_previous_video/get", PageRouter.getInstance(activity).parseModuleCode(typeName), UserManager.getInstance().getAppID(), UserManager.getInstance().getGuid())
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                        , new VideoChapterMerger(this));

    }

    private static class VideoDataFunction implements Function<Record_ViodeoBean, ObservableSource<Record_ViodeoBean.DataBean>> {
        private final VideoPresenter owner;

        public VideoDataFunction(VideoPresenter owner) {
            this.owner = owner;
        }

        @Override
        public ObservableSource<Record_ViodeoBean.DataBean> apply(@NonNull Record_ViodeoBean recordBean) throws Exception {
            if (recordBean.getData() == null) {
                // An empty source completes without emitting, so when the server has no record the
                // subscriber gets onComplete but no onNext.
                return Observable.empty();
            }
            return Observable.just(recordBean.getData());
        }
    }


    /**
     * Sends the same record request as the zipped methods, but VideoDataFunction unwraps it to its
     * data part alone.
     */
    public Observable<Record_ViodeoBean.DataBean> getPreviousVideo(String typeName) {
        return getNetWorkManager()
                .getRecord("https://slb-exam.example/api/record_previous_video/get", PageRouter.getInstance(activity).parseModuleCode(typeName), UserManager.getInstance().getAppID(), UserManager.getInstance().getGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).flatMap(new VideoDataFunction(this));

    }

    /**
     * 获取章节菜单
     */
    @Override
    public VideoSpeekCMenuBean.ChapterMenuBeanData getChapterMenu() {
        // Returns null until selectChapter has stored a parsed menu.
        if (videoMenu != null) {
            return videoMenu.getData().getChapterMenu();
        } else {
            return null;
        }
    }


    private static class VideoLevelFunction implements Function<VideoLevelBean, Observable<List<VideoLevelBean.DataBean>>> {
        private final VideoPresenter owner;

        public VideoLevelFunction(VideoPresenter owner) {
            this.owner = owner;
        }

        @Override
        public Observable<List<VideoLevelBean.DataBean>> apply(@NonNull VideoLevelBean levelBean) throws Exception {
            List<VideoLevelBean.DataBean> data = levelBean.getData();
            if (data == null) {
                // A missing list becomes an empty one, so subscribers always receive exactly one
                // list and need no null check.
                return Observable.just(new ArrayList<>());
            } else {
                return Observable.just(data);
            }
        }
    }

    public Observable<List<VideoLevelBean.DataBean>> getVideoLevels(String videoID, String typeName) {
        Map<String, String> params = new HashMap<String, String>(7);
        params.put("type", String.valueOf(PageRouter.getInstance(activity).parseModuleCode(typeName)));
        params.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("videoID", videoID);

        // VideoLevelFunction unwraps the response bean to its list of levels.
        return getNetWorkManager().getVideoLevel("https://slb-video.example/api/video/batch/download", params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new VideoLevelFunction(this));
    }

    public Observable<List<NewSpeakBookBean>> getBookCatalog(int id, String typeName) {
        Map<String, Object> catalogParams = new HashMap<>();
        catalogParams.put("appID", UserManager.getInstance().getAppID());
        catalogParams.put("guid", UserManager.getInstance().getGuid());
        catalogParams.put("type", PageRouter.getInstance(activity).parseModuleCode(typeName));
        catalogParams.put("hierarchy", 0);

        Map<String, Object> vipParams = new HashMap<>();
        vipParams.put("appID", UserManager.getInstance().getAppID());
        vipParams.put("guid", UserManager.getInstance().getGuid());

        // Three-way zip of the catalogue, the previous-video record and the user's book VIP
        // status; SpeakBookListMapper receives all three together with id and produces the emitted
        // book list. The stream emits nothing until all three requests have answered.
        return Observable
                .zip(getNetWorkManager().commonVideBookGet("https://slb-video.example/api/video_catalogue", catalogParams)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                        , getNetWorkManager().getRecord("https://slb-exam.example/api/record_previous_video/get", PageRouter.getInstance(activity).parseModuleCode(typeName), UserManager.getInstance().getAppID(), UserManager.getInstance().getGuid())
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                        , getNetWorkManager().singleBookVip("https://slb-user.example/api/user/getuserbookvip", vipParams)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                        , new SpeakBookListMapper(this, id));
    }

    private static class SpeakBookPreMarker implements Function<Record_ViodeoBean, Observable<Map<String, Object>>> {
        private final VideoPresenter repository;
        private final List<NewSpeakBookBean> speakBookBeans;

        public SpeakBookPreMarker(VideoPresenter repository, List<NewSpeakBookBean> speakBookBeans) {
            this.repository = repository;
            this.speakBookBeans = speakBookBeans;
        }

        @Override
        public Observable<Map<String, Object>> apply(@NonNull Record_ViodeoBean recordBean) throws Exception {
            // Marks the book of the last played video; with no record every book is unmarked.
            Record_ViodeoBean.DataBean record = recordBean.getStatus() == 200 ? recordBean.getData() : null;
            // A status other than 200 counts as no record, so every book gets pre set to false.
            // For example, a record with bookID 5 and books 3, 5 and 7 give false, true and false.
            // The books passed in are changed in place, and that same list is returned under
            // "data".
            for (NewSpeakBookBean book : speakBookBeans) {
                book.setPre(record != null && record.getBookID() == book.getBookID());
            }
            Map<String, Object> result = new HashMap<>();
            result.put("data", speakBookBeans);
            return Observable.just(result);
        }
    }

    /**
     * Re-marks a book list that is already loaded against the latest record, without fetching the
     * catalogue again.
     */
    public Observable<Map<String, Object>> getPreviousVideoRecords(List<NewSpeakBookBean> speakBookBeans, String typeName) {
        return getNetWorkManager()
                .getRecord("https://slb-exam.example/api/record_previous_video/get", PageRouter.getInstance(activity).parseModuleCode(typeName), UserManager.getInstance().getAppID(), UserManager.getInstance().getGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).flatMap(new SpeakBookPreMarker(this, speakBookBeans));
    }


}
