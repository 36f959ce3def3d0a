/*
 * Drives a subject-switch screen from the extras of its starting intent. Type 1 shows a
 * seven-column grid of second-level entries passed in the intent and fetches registration info for
 * the first entry with type 4. Any other type hides the grid and fetches for the ksbClassId extra
 * with type 3. Fetches run on an IO thread and reach TypeJobDataObserver on the main thread, while
 * the async request chain in doInBackground and onSuccess runs flag 4 after a passing flag 3.
 * Static accessors give helper classes access to the fields.
 */
package app.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.study.adapter.SeckillSwitchAdapter;
import app.util2.ResponseChecker;

import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjectsSeckend;
import com.norvetec.baodian.mvp.ui.adapter.SwitchSeckendAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SwitchSubjectsPresenter extends BasePresenter2 {
    public NewSwitchSubjectsSeckend activity;
    /**
     * Set only through setDataModel and null until then.
     */
    public SeckillSwitchAdapter dataModel;
    public List<TypeJobBean.DataBean.ChildsBean> childBeans;
    public SwitchSeckendAdapter adapter;
    /**
     * Filled only on the type-1 path of loadIntentData; stays null otherwise.
     */
    public List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> childList;
    public SubjectBean.DataBean.ArBean selectedSubject;
    public SwitchSubjectsPresenter(NewSwitchSubjectsSeckend activity) {
        super(activity);
        this.activity = activity;
        // childBeans starts as an empty list, so it is non-null from construction on.
        childBeans = new ArrayList<>();
        this.activity.setTitleVisibility(View.GONE);
    }

    public static List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> getChildList(SwitchSubjectsPresenter presenter) {
        return presenter.childList;
    }

    public static List<TypeJobBean.DataBean.ChildsBean> getChildBeans(SwitchSubjectsPresenter presenter) {
        return presenter.childBeans;
    }

    public static SeckillSwitchAdapter getDataModel(SwitchSubjectsPresenter presenter) {
        return presenter.dataModel;
    }

    public static NewSwitchSubjectsSeckend getActivity(SwitchSubjectsPresenter presenter) {
        return presenter.activity;
    }

    @Override
    public Object doInBackground(int flag) throws Exception {
        // Flags 3 and 4 do no background work and return an empty string as their result; other
        // flags go to the base class.
        switch (flag) {
            case 3:
            case 4:
                return "";
            default:
                return super.doInBackground(flag);
        }
    }

    @Override
    public void onSuccess(int flag, Object model) throws Exception {
        switch (flag) {
            case 3:
                // A null result, or one ResponseChecker rejects, stops here. A passing flag-3
                // result starts the flag-4 request, so flag 4 is requested here only after flag 3
                // passes.
                if(model == null || !ResponseChecker.isStatusOk((String) model))
                {
                    return;
                }

                requestAsync(4);
                break;
            case 4:
                // Flag 4 ends the chain; a passing result has no further step.
                if(model == null || !ResponseChecker.isStatusOk((String) model))
                {
                    return;
                }
                break;
        }
    }

    /**
     * Static entry point so other classes can start the private fetch.
     */
    public static void requestRegistrationInfo(SwitchSubjectsPresenter presenter, int classId, int type, int imageId) {
        presenter.subscribeRegistrationInfo(classId, type, imageId);
    }

    public static SeckillSwitchAdapter setDataModel(SwitchSubjectsPresenter presenter, SeckillSwitchAdapter dataModel) {
        presenter.dataModel = dataModel;
        return dataModel;
    }

    public void loadIntentData(){
        Intent intent = activity.getIntent();
        // Missing int extras default to 0, so an intent without a type takes the else branch.
        int type = intent.getIntExtra("type", 0);
        int imageId = intent.getIntExtra("imageId", 0);
        Log.e("TAGSLFGSLKJFSG","" + imageId);
        String name = intent.getStringExtra("Name");
        if (!TextUtils.isEmpty(name)){
            activity.setTitleText(name);
        }
        // Type 1: the header is hidden, and the second-level list from the intent fills a
        // seven-column grid.
        if (type == 1){
            activity.getHeaderView().setVisibility(View.GONE);
            childList =   (List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean>) intent.getSerializableExtra("seckendChild");
            adapter = new SwitchSeckendAdapter(activity,childList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,7);
            activity.getSubjectRecyclerView().setLayoutManager(gridLayoutManager);
            activity.getSubjectRecyclerView().setAdapter(adapter);
            // A missing or empty seckendChild extra makes get(0) throw here. Otherwise the fetch
            // is for the first entry's class, with type 4.
            subscribeRegistrationInfo(childList.get(0).getKsbClassID(),4,imageId);

            // The listener receives this presenter and the same imageId that was passed to the
            // fetch.
            adapter.setItemClickListener(new SwitchSecondItemClickListener(this, imageId));

        }else{
            // Other types hide the grid and its title and fetch with the ksbClassId extra, which
            // is 0 when absent, and type 3.
            activity.getSubjectRecyclerView().setVisibility(View.GONE);
            activity.getGridTitleView().setVisibility(View.GONE);
            int ksbClassId = intent.getIntExtra("ksbClassId", 0);
            subscribeRegistrationInfo(ksbClassId,3,imageId);
        }
    }
    /**
     * type and imageId are passed through to TypeJobDataObserver, which handles the result on the
     * main thread.
     */
    private void subscribeRegistrationInfo(int classId, int type, int imageId) {
        Observable<TypeJobBean.ChildDataBean> registerExaminationInfoRX = httpUtils.getRegisterExaminationInfoRX(classId);
        registerExaminationInfoRX.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new TypeJobDataObserver(this, type,  imageId));
    }
}
