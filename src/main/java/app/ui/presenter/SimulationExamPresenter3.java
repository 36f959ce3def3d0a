/*
 * Builds and submits a simulated-exam configuration for a configuration screen, using RxJava calls
 * that run on the io scheduler and deliver on the Android main thread. The constructor binds the
 * fragment's list and next button. requestExamData asks for answer counts for the chosen subject
 * and passes them to VolumeObserver. bindSubmitListener makes the button start a
 * PointsSubmitClickListener, which can reach submitVolumeConfig through the static submitConfig.
 * submitVolumeConfig combines the activity's question counts and score settings with the style
 * list cached under "volumebean" and sends the result as JSON.
 */
package app.ui.presenter;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AnswerPresenter2;
import app.util.ACache;
import app.util.UserManager;

import com.norvetec.baodian.entity.ConfigBean;
import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.entity.VolumenBean;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;
import com.norvetec.baodian.mvp.ui.adapter.PointsAdapter;
import com.norvetec.baodian.mvp.ui.fragment.PointsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimulationExamPresenter3 extends BasePresenter2 {
    public AnswerPresenter2 simulationRepository;
    public Modify_Configuration_Activity configActivity;
    public RecyclerView recyclerView;
    public Button submitButton;

    public SimulationExamPresenter3(Modify_Configuration_Activity activity, PointsFragment fragment) {
        super(activity);
        this.configActivity = activity;
        simulationRepository = new AnswerPresenter2(configActivity);
        // bindViews has to run here, because bindSubmitListener uses submitButton.
        bindViews(fragment);
    }

    private void bindViews(PointsFragment fragment) {
        recyclerView = fragment.getRecyclerView();
        submitButton = fragment.getNextButton();
    }
    /**
     * The request map carries the app ID, the activity's subject ID as cptIds, and the user guid.
     * VolumeObserver handles the response.
     */
    public void requestExamData() {
        Map<String,Object> requestMap = new HashMap<>();
        requestMap.put("appID", simulationRepository.getAppId());
        requestMap.put("cptIds", configActivity.getSubjectId());
        requestMap.put("guid", simulationRepository.getGuid());
        simulationRepository.getAnswerCount(requestMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VolumeObserver(this));
    }

    /**
     * Replaces any earlier click listener on the submit button with one that is bound to this
     * adapter.
     */
    public void bindSubmitListener(PointsAdapter adapter){
        submitButton.setOnClickListener(new PointsSubmitClickListener(this, adapter));
    }

    // 配置提交
    private void submitVolumeConfig(List<VolumeBean.DataBean> ruleDatas) {
        UserManager userManager = UserManager.getInstance();
        ConfigBean configItem = new ConfigBean();
        ConfigBean.ConfigItemsBean configItemsDtos = new ConfigBean.ConfigItemsBean();
        ConfigBean.ConfigItemsBean.CPTClassIDSBean cptClassIDSBean = new ConfigBean.ConfigItemsBean.CPTClassIDSBean();
        ConfigBean.StyleBean styleDtos = new ConfigBean.StyleBean();
        List<Object> mlist = new ArrayList<>();
        ACache acache = ACache.getInstance();
        String appEName = userManager.getAppEName();
        configItem.setAppEName(appEName);
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowTime = formatter.format(currentTime);
        configItem.setConfigEditTime(nowTime);
        configItem.setConfigTitle("模拟考场");
        // A missing or empty cached rule ID becomes 0. Any other value must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        String simulationExamRuleId = ACache.getInstance().getString("SimulationExamRuleID");
        if (TextUtils.isEmpty(simulationExamRuleId)){
            configItem.setSimulationExamRuleID(0);
        }else{
            configItem.setSimulationExamRuleID(Integer.parseInt(simulationExamRuleId));
        }
        configItem.setUserID(userManager.getUserID() + "");
        ConfigBean.ConfigItemsBean.CPTClassIDSBean scoreClassIDSBean = new ConfigBean.ConfigItemsBean.CPTClassIDSBean();
        List<Map<String,Object>> scoreList = configActivity.getScoreConfigs();
        // Both branches store the score configs list as given, including when it is null or empty.
        if (scoreList != null && scoreList.size() > 0) {
            scoreClassIDSBean.setSubjectId(scoreList);
        } else {
            scoreClassIDSBean.setSubjectId(scoreList);
        }
        configItemsDtos.setCPTIDS(configActivity.getQuestionCounts());
        // mlist receives the item settings first and, when the styles below are built, the style
        // settings second.
        mlist.add(configItemsDtos);
        List<ConfigBean.ConfigItemsBean.CPTClassIDSBean> mClassIDS = new ArrayList<>();
        // This adds scoreClassIDSBean, which holds the scores.
        mClassIDS.add(scoreClassIDSBean);
        configItemsDtos.setCPTClassIDS(mClassIDS);
        configItem.setConfigItems(mlist);
        String result = acache.getString("volumebean");
        List<VolumenBean> list;
        // The cached style list is read back as VolumenBean objects using the VolumeListToken
        // type.
        list = simulationRepository.gson.fromJson(result, new VolumeListToken(this).getType());
        List<ConfigBean.StylesBean> styls = new ArrayList<>();
        if (list != null && list.size() > 0) {
            // The cached style at index i takes its score from ruleDatas at the same index, so
            // ruleDatas needs at least as many entries as the cached list. For example, three
            // cached styles read ruleDatas entries 0 to 2.
            for (int i = 0; i < list.size(); i++) {
                VolumenBean bean = list.get(i);
                ConfigBean.StylesBean styStylesBean = new ConfigBean.StylesBean();
                styStylesBean.setStyle(bean.getStyleName());
                styStylesBean.setExplain(bean.getExplain());
                styStylesBean.setStyleID(bean.getStyleID()+"");
                styStylesBean.setSubType(bean.getSubType());
                styStylesBean.setTestNum(bean.getUserNum()+"");
                styStylesBean.setType(bean.getType());
                styStylesBean.setTestTotal(bean.getTestCount()+"");
                styStylesBean.setScore(ruleDatas.get(i).getScore());
                styls.add(styStylesBean);
            }
            styleDtos.setStyles(styls);
            mlist.add(styleDtos);
        } else {
            // On this error the configuration is not submitted.
            Toast.makeText(configActivity, "配置错误,请重新配置", Toast.LENGTH_SHORT).show();
            return;
        }
        // The whole configuration is sent as one JSON string, and PagerSwitchObserver also
        // receives that string.
        String rb = simulationRepository.gson.toJson(configItem);
        Map<String,Object> httpRequestMap = new HashMap<>();
        httpRequestMap.put("appID", simulationRepository.getAppId());
        httpRequestMap.put("simulationExamJson", rb);
        httpRequestMap.put("configTitle","模拟试题");
        httpRequestMap.put("guid", simulationRepository.getGuid());
        simulationRepository.submitAnswerSheet(httpRequestMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PagerSwitchObserver(this, rb));
    }

    /**
     * Static accessors and submitConfig let the helper listener and observer classes reach this
     * presenter's views, its activity and its private submit step.
     */
    public static RecyclerView getRecyclerView(SimulationExamPresenter3 presenter) {
        return presenter.recyclerView;
    }

    public static Modify_Configuration_Activity getActivity(SimulationExamPresenter3 presenter) {
        return presenter.configActivity;
    }

    public static void submitConfig(SimulationExamPresenter3 presenter, List list) {
        presenter.submitVolumeConfig(list);
    }
}
