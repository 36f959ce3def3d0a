/*
 * The zip combiner for StatisticsLoader. It marks the target map with showPre=1 and parses the
 * pre-menu response. It then stores the part for NewChapterMainBean's current test type back in
 * that singleton and passes the statistics map through unchanged.
 */
package app.presenter;

import com.google.gson.Gson;
import com.norvetec.baodian.entity.NewChapterMainBean;
import com.norvetec.baodian.entity.UserPremenuBean;

import io.reactivex.functions.BiFunction;

import java.util.Map;

import okhttp3.ResponseBody;

public class PreMenuMerger implements BiFunction<Map<String, Integer>, ResponseBody, Map<String, Integer>> {
    public final StatisticsLoader owner;
    public final Map target;

    public PreMenuMerger(StatisticsLoader owner, Map target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Map<String, Integer> apply(Map<String, Integer> notes, ResponseBody responseBody) throws Exception {
        // target is the same map StatisticsLoader zips in as notes, so the showPre flag also
        // appears in the emitted result.
        target.put("showPre", 1);
        Gson gson = new Gson();
        UserPremenuBean preChapter = gson.fromJson(
                responseBody.string(), UserPremenuBean.class);
        Map<String, Object> premap;
        if (preChapter.getStatus() == 200) {
            premap = preChapter.getData().getTestJson(
                    NewChapterMainBean.getInstance().getTestType());
        } else {
            premap = null;
        }
        // A failed request stores null, which clears any earlier pre-menu map.
        NewChapterMainBean.getInstance().setPreMap(premap);
        return notes;
    }
}
