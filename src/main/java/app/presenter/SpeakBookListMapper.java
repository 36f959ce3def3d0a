/*
 * Acts as a zip Function3 that merges three responses into one NewSpeakBookBean per entry of the
 * book list: the raw JSON book list, the learning record and the VIP data. Each bean gets its id
 * and name from the list. Its pre flag is set when its id matches the record's book id, its VIP
 * flag and expiry text are set when the VIP map holds its id, and its plan flag is set when its id
 * equals planBookId. A book list without status 200 or data yields an empty list. A failed record
 * or VIP response only leaves those flags false.
 */
package app.presenter;

import com.google.gson.Gson;

import app.util.DateUtils;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.BookVipSingle;
import com.norvetec.baodian.entity.NewSpeakBookBean;
import com.norvetec.baodian.entity.Record_ViodeoBean;
import com.norvetec.baodian.entity.SingBookNetBean;
import com.norvetec.baodian.entity.BookData;
import com.norvetec.baodian.entity.BookNetData;

import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeakBookListMapper implements Function3<com.google.gson.JsonObject, Record_ViodeoBean, SingBookNetBean, List<NewSpeakBookBean>> {

    public final VideoPresenter presenter;
    /**
     * Id of the book to flag as the plan. Zero or a negative value flags no book.
     */
    public final int planBookId;

    public SpeakBookListMapper(VideoPresenter presenter, int planBookId) {
        this.presenter = presenter;
        this.planBookId = planBookId;
    }

    @Override
    public List<NewSpeakBookBean> apply(com.google.gson.JsonObject jsonObject, Record_ViodeoBean record_viodeoBean, SingBookNetBean singBookNetBean) throws Exception {
        // Gson serializes the JsonObject to a string and parses it back as BookNetData, so field
        // mapping follows BookNetData's Gson bindings.
        String jsonString = new Gson().toJson(jsonObject);
        BookNetData speakNetDataBean = new Gson().fromJson(jsonString, BookNetData.class);
        List<NewSpeakBookBean> list = new ArrayList<>();
        Map<Integer, BookVipSingle> map = new HashMap<>();
        Record_ViodeoBean.DataBean data = null;

        if (record_viodeoBean.getStatus() == 200 && record_viodeoBean.getData() != null) {
            data = record_viodeoBean.getData();
        }
        if (singBookNetBean.getStatus() == 200) {
            // Only the status is checked here, so getData() is assumed non-null whenever the
            // status is 200.
            ArrayList<BookVipSingle> bookvip = singBookNetBean.getData().getBookvip();
            if (bookvip != null && bookvip.size() > 0) {
                for (int i = 0; i < bookvip.size(); i++) {
                    BookVipSingle singleBean = bookvip.get(i);
                    // The map is keyed by book id, so a repeated id keeps the last BookVipSingle
                    // seen.
                    map.put(singleBean.getBookid(), singleBean);
                }
            }
        }

        if (speakNetDataBean.getStatus() == 200 && speakNetDataBean.getData() != null) {
            ArrayList<BookData> videoBookDataList = speakNetDataBean.getData();
            for (int i = 0; i < videoBookDataList.size(); i++) {
                NewSpeakBookBean bean = new NewSpeakBookBean();
                bean.setBookID(videoBookDataList.get(i).getBookID());
                bean.setBookName(videoBookDataList.get(i).getBookName());
                if (data != null && data.getBookID() == videoBookDataList.get(i).getBookID()) {
                    bean.setPre(true);
                } else {
                    bean.setPre(false);
                }

                //VIP科目或者VIP题库
                if (map.containsKey(videoBookDataList.get(i).getBookID())) {
                    bean.setVipBook(true);
                    BookVipSingle ss = map.get(videoBookDataList.get(i).getBookID());
                    String str = "";
                    if (ss != null && !StringUtils.isEmpty(ss.getEndtime())) {
                        // The expiry text starts empty and is filled only when an end time exists.
                        // DateUtils.isoToPatternFallback formats it with the pattern yyyy.MM.dd.
                        str = DateUtils.isoToPatternFallback(ss.getEndtime(), "yyyy.MM.dd");
                    }
                    // The suffix is added only to a non-empty date, so a VIP book without an end
                    // time gets an empty vipTime instead of a bare suffix.
                    if (str.length() > 0) {
                        str += "到期";
                    }
                    bean.setVipTime(str);
                } else {
                    bean.setVipTime("");
                    bean.setVipBook(false);
                }
                // Plan is reset to false for every book first, so only an exact match below turns
                // it on. For example, planBookId 12 marks just the book with id 12, and planBookId
                // 0 marks none.
                bean.setPlan(false);
                if (planBookId > 0) {
                    if (planBookId == videoBookDataList.get(i).getBookID()) {
                        bean.setPlan(true);
                    }
                }

                list.add(bean);
            }
        }
        return list;
    }
}
