/*
 * Loads the study-plan list for the current user and sorts it into an upper list and a lower list.
 * Each bean gets display text, colours and a status code. loadPlanList shows the activity's
 * loading view and posts appEName, guid and appID. It stays on the io scheduler, filters through
 * PlanStatusPredicate and flat-maps through PlanListFunction into a SortPlanListBean. The static
 * sortPlanList gives outside classes a way to call the private buildPlanList. That method reads
 * string resources from the held activity.
 */
package app.presenter;

import app.util.UserManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.entity.SortPlanListBean;
import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanListPresenter extends BaseRepository {
    /**
     * Holds the concrete DrowUpPlanActivity so that showLoading2 and its resources are reachable.
     */
    public DrowUpPlanActivity activity;

    public PlanListPresenter(DrowUpPlanActivity activity) {
        super(activity);
        this.activity=activity;

    }

    public static SortPlanListBean sortPlanList(PlanListPresenter presenter, List list) {
        return presenter.buildPlanList(list);
    }

    public  Observable<SortPlanListBean> loadPlanList() {

        Map<String,String> params=new HashMap<>();
        params.put("appEName", UserManager.getInstance().getAppEName());
        params.put("guid", UserManager.getInstance().getGuid());
        // appID goes in as text because this map holds only strings.
        params.put("appID",String.valueOf(UserManager.getInstance().getAppID()));

        // This runs as soon as loadPlanList is called, before any subscription, so the loading
        // view appears even if the returned Observable is never subscribed.
        activity.showLoading2();
        // Subscription and observation both stay on io, so the subscriber has to switch to the
        // main thread before it touches views.
        return   getNetWorkManager().getPlanList("https://exam.example/api/newplan/getlist",params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(new PlanStatusPredicate(this))
                .flatMap(new PlanListFunction(this));

    }

    /**
     * For null or empty input, this returns a SortPlanListBean with neither list set. Otherwise
     * each bean goes to the up list when getIsceping is 1 and to the down list for any other
     * value. Input order is kept, and the beans are changed in place rather than copied.
     */
    private SortPlanListBean buildPlanList(List<DrowUpPlanBean.ResultBean> dataSource) {
        SortPlanListBean planListBean=new SortPlanListBean();
        if (dataSource!=null&&dataSource.size()>0){
            List<DrowUpPlanBean.ResultBean> listUpdateList=new ArrayList<>();
            List<DrowUpPlanBean.ResultBean> listdowndateList=new ArrayList<>();
            for (int i=0;i<dataSource.size();i++){
                DrowUpPlanBean.ResultBean bean=dataSource.get(i);
                // Status codes in the up list: 6 when isDone is 1, 5 when nofinished is 0, 4 when
                // tasks remain, and 3 when haveplan is not 1.
                if(bean.getIsceping()==1){
                    //已做测评
                    if(bean.getHaveplan()==1){
                        //已经生成计划
                        if (bean.getIsDone()==1){
                            //计划学习完成
                            bean.setTip1(activity.getResources().getString(R.string.drown_plan_uptips_done1));
                            bean.setTip2(activity.getResources().getString(R.string.drown_plan_uptips_done2));
                            bean.setButtonString(activity.getResources().getString(R.string.drown_plan_uptips_finish_btn));
                            bean.setItemBg(R.drawable.drown_plan_green_l);
                            bean.setTxtColor(R.color.plan_green);
                            bean.setBtnBg(R.drawable.plan_green_btn_r);
                            bean.setPlanStatus(6);
                        }else {
                            // For nofinished 3, the first tip becomes an HTML string with a green
                            // font span around the count, so the view must render it as HTML.
                            // Statuses 5 and 4 then share the green button, background and text
                            // colour set after this if.
                            if (bean.getNofinished()==0){
                                //今日任务已经完成
                                bean.setTip1(activity.getResources().getString(R.string.drown_plan_uptips_finish1));
                                bean.setTip2(activity.getResources().getString(R.string.drown_plan_uptips_finish2));
                                bean.setPlanStatus(5);
                            }else{
                                //今日任务尚未完成

                                bean.setTip1("今日还有<font color=\"#46D28E\">" + bean.getNofinished()+"个</font>任务未完成");
                                bean.setTip2(activity.getResources().getString(R.string.drown_plan_uptips_unfinish2));
                                bean.setPlanStatus(4);
                            }
                            bean.setButtonString(activity.getResources().getString(R.string.drown_plan_uptips_finish_btn));
                            bean.setItemBg(R.drawable.drown_plan_green_l);
                            bean.setBtnBg(R.drawable.plan_green_btn_r);
                            bean.setTxtColor(R.color.plan_green);
                        }
                    }else {
                        //未生成考试计划
                        bean.setTip1(activity.getResources().getString(R.string.drown_plan_uptips_cp1));
                        // Status 3 is the only up-list case with orange resources.
                        bean.setTip2(activity.getResources().getString(R.string.drown_plan_uptips_cp2));
                        bean.setButtonString(activity.getResources().getString(R.string.drown_plan_uptips_cp_btn));
                        bean.setItemBg(R.drawable.drown_plan_orange_l);
                        bean.setTxtColor(R.color.plan_orange);
                        bean.setBtnBg(R.drawable.plan_orange_btn_r);
                        bean.setPlanStatus(3);

                    }
                    listUpdateList.add(bean);
                }else{
                    // Down-list status is 2 when justspring equals -1, and 1 for any other value,
                    // including 0.
                    if (bean.getJustspring()==-1){
                        //和当前专业同考季
                        bean.setTip1(activity.getResources().getString(R.string.drown_plan_downtips_js1));
                        bean.setTip2(activity.getResources().getString(R.string.drown_plan_downtips_js2));
                        // Both down-list backgrounds are colour resources, while the up list uses
                        // drawables, so the view must accept either resource kind for itemBg.
                        bean.setItemBg(R.color.plan_blue_f);
                        bean.setPlanStatus(2);
                    }else{
                        //和当前专业不同考季
                        bean.setTip1(activity.getResources().getString(R.string.drown_plan_downtips_cp1));
                        bean.setTip2(activity.getResources().getString(R.string.drown_plan_downtips_cp2));
                        bean.setItemBg(R.color.whiteColor);
                        bean.setPlanStatus(1);

                    }
                    // Button text, the blue button and the primary text colour are shared by both
                    // down-list statuses.
                    bean.setButtonString(activity.getResources().getString(R.string.drown_plan_downtips_cp_btn));
                    bean.setBtnBg(R.drawable.plan_blue_btn_r);
                    bean.setTxtColor(R.color.colorPrimary);

                    listdowndateList.add(bean);
                }
            }


            // The lists are set only here, so an empty input leaves both unset.
            planListBean.setUpList(listUpdateList);
            planListBean.setDownList(listdowndateList);
        }
        return planListBean;
    }



}
