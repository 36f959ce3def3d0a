/*
 * Backs the personal information edit screen. It loads and saves the user profile through
 * UserDataPresenter, with results going to observer classes such as ProfileInfoObserver,
 * UpdateResultObserver and HeadIdUploadObserver. It also opens picker screens and option or year
 * pickers, each given this presenter through its listener, and shows two popups for choosing an
 * avatar. The source-choice popup is kept in popupWindow so later calls can dismiss it. The avatar
 * grid popup is held only locally and by its select listener. Static accessors expose the
 * activity, model and popup to other classes.
 */
package app.ui.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.BaseVideoModel;
import app.presenter.UserDataPresenter;
import app.util.DateUtils;
import app.util.UserManager;
import app.util2.PictureSelectorHelper;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.mvp.ui.activity.OffNumber_AgreementActivity;
import com.norvetec.baodian.mvp.ui.activity.PermanentOffActivity;
import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;
import com.norvetec.baodian.mvp.ui.activity.SchoolSeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.UserXinXiActivity;
import com.norvetec.baodian.mvp.ui.activity.WorkAddressActivity;
import com.norvetec.baodian.mvp.ui.adapter.HeadderAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 *  个人信息编辑
 */

public class PersonalInfoPresenter extends BasePresenter2 {

    /**
     * Same object as the Activity passed to the constructor, cast to its concrete type.
     */
    public Personal_informationActivity personalInfoActivity;
    public UserDataPresenter model;
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * Raw list of avatar drawable ids copied from headImageRes; it is the data behind the avatar
     * grid.
     */
    public ArrayList headIds = new ArrayList<>();
    /**
     * Holds the latest popup created by showTitlePopup and stays null until that method first
     * runs.
     */
    public PopupWindow popupWindow;

    //初始化头像id
    public int[] headImageRes = new int[]{
            R.mipmap.personal_head_yi,
            R.mipmap.personal_head_er,
            R.mipmap.personal_head_san,
            R.mipmap.personal_head_si,
            R.mipmap.personal_head_wu,
            R.mipmap.personal_head_liu,
            R.mipmap.personal_head_qi,
            R.mipmap.personal_head_ba,
            R.mipmap.personal_head_jiu,
    };


    public PersonalInfoPresenter(Activity activity) {
        super(activity);
        // The cast throws ClassCastException if the screen is any other activity type.
        this.personalInfoActivity = (Personal_informationActivity) activity;
        model = new UserDataPresenter(personalInfoActivity);
        personalInfoActivity.setTitleContent("基本信息");
        // After this loop the list holds exactly the nine ids of headImageRes, in the same order.
        headIds.clear();
        for (int i = 0; i < headImageRes.length; i++) {
            headIds.add(headImageRes[i]);
        }
    }

    public static UserDataPresenter getModel(PersonalInfoPresenter presenter) {
        return presenter.model;
    }

    public static Personal_informationActivity getActivity(PersonalInfoPresenter presenter) {
        return presenter.personalInfoActivity;
    }

    /**
     * Static entry point to the private openCameraAndClose, for callers outside this class.
     */
    public static void openCamera(PersonalInfoPresenter presenter) {
        presenter.openCameraAndClose();
    }

    public static PopupWindow getPopupWindow(PersonalInfoPresenter presenter) {
        return presenter.popupWindow;
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        // Loads the user profile by guid and user id. The result
        // goes to ProfileInfoObserver.
        model.loadUserData(model.getGuid(), model.getUserId())
                .subscribe(new ProfileInfoObserver(this));
    }

    /**
     * 获取guid
     */
    public String getGuid() {
        return model.getGuid();
    }

    /**
     * 获取头像路径
     */
    public String getHeadPath() {
        // Builds a relative path from the user id; for example, id 42 gives "head/42.jpg".
        return "head/" + model.getUserId() + ".jpg";
    }



    /**
     * 选择部门/科室
     */
    public void openDepartmentPicker() {
        Intent intent = new Intent(personalInfoActivity, SchoolSeckendActivity.class);
        intent.putExtra("ListName", "keShi");
        // Request code 400 comes back with the result, so the department pick can be told apart
        // from the other launches.
        personalInfoActivity.startActivityForResult(intent, 400);
        // Shows the commit button now, since a field may change on return.
        personalInfoActivity.commitInformation.setVisibility(View.VISIBLE);
    }

    /**
     * 选择专业
     */
    public void openMajorPicker() {
        Intent intent = new Intent(personalInfoActivity, SchoolSeckendActivity.class);
        intent.putExtra("ListName", "zhuanYe");
        // Same flow as the department picker, but with list name "zhuanYe" and request code 300.
        personalInfoActivity.startActivityForResult(intent, 300);
        personalInfoActivity.commitInformation.setVisibility(View.VISIBLE);
    }

    /**
     * 显示时间选择器
     */

    public void showTimePicker() {
        TimePickerBuilder builder = new TimePickerBuilder(personalInfoActivity, new TimeSelectListener(this));
        // Only the first of the six fields, the year, is enabled. TimeSelectListener receives the
        // chosen Date.
        builder.setType(new boolean[]{true, false, false, false, false, false});
        builder.setTitleText("设置时间");
        builder.build().show();
    }

    /**
     * 进入工作单位选择
     */
    public void openWorkAddress() {
        Intent intent = new Intent(personalInfoActivity, WorkAddressActivity.class);
        intent.putExtra("workNames", "1");
        // Uses request code 100. Unlike the other picker launches, this one does not show the
        // commit button.
        personalInfoActivity.startActivityForResult(intent, 100);
    }

    /**
     * 打开学校选择
     */
    public void openUserInfo() {
        Intent intent = new Intent(personalInfoActivity, UserXinXiActivity.class);
        intent.putExtra("ListName", "School");
        // Started with startActivity rather than for a result, so nothing comes back to this
        // screen's onActivityResult.
        personalInfoActivity.startActivity(intent);
        personalInfoActivity.commitInformation.setVisibility(View.VISIBLE);

    }

    /**
     * 提交用户信息
     */
    public void submitInformation() {
        Map<String, Object> typeMap = new HashMap<>();
        typeMap.put("guid", model.getGuid());
        typeMap.put("userID", model.getUserId());
        typeMap.put("NickName", personalInfoActivity.myName.getText().toString());
        // Any text other than "男", including an empty field, is sent as 2.
        if(personalInfoActivity.mySex.getText().equals("男")){
            typeMap.put("Sex",1);
        }else {
            typeMap.put("Sex",2);
        }
        typeMap.put("QQ", personalInfoActivity.myQQ.getText().toString());
        typeMap.put("GraduatedSchool", personalInfoActivity.myschool.getText().toString());
        typeMap.put("Profession", personalInfoActivity.myspeciality.getText().toString() );
        typeMap.put("GraduatedTime", personalInfoActivity.myTime.getText().toString());
        typeMap.put("EducationalBackground", personalInfoActivity.myXueLi.getText().toString());
        typeMap.put("JobTitle", personalInfoActivity.mytechnical.getText().toString());
        typeMap.put("Occupation", personalInfoActivity.myoccupation.getText().toString());
        typeMap.put("Departments", personalInfoActivity.mykeshi.getText().toString());
        typeMap.put("Employer", personalInfoActivity.myunit.getText().toString());
        // Each value is the view's current text, so a field the user never touched sends whatever
        // it displays.
        typeMap.put("appID", UserManager.getInstance().getAppID());
        Log.e("AJGJAKGFLJFGALJGFW",typeMap.toString());

        model.saveUserData(typeMap)
                .subscribe(new UpdateResultObserver(this));

    }

    /**
     * 根据会员到期时间跳转对应页面
     */
    public void navigateByVip() {
        // This reads the model's cache and Gson through its BaseVideoModel type.
        BaseVideoModel baseModel = model;
        // Reads the same "allsubject" JSON through the model's sharedPrefs and gson. As below,
        // only the last entry's isPast result counts. A null list, an empty list or a true result
        // leads to OffNumber_AgreementActivity.
        ArrayList<VipInfoBean.DataBean.VipAppBean> vipAppList = (ArrayList<VipInfoBean.DataBean.VipAppBean>) baseModel.gson.fromJson(baseModel.sharedPrefs.getString("allsubject"), new VipSubjectListToken(this).getType());
        Boolean type = null;
        if (vipAppList != null) {
            for (int j = 0; j < vipAppList.size(); j++) {
                type = DateUtils.isPast(vipAppList.get(j).getEndTime());
            }
            if (type == null || type) {
                personalInfoActivity.startActivity(new Intent(personalInfoActivity, OffNumber_AgreementActivity.class));
            } else {
                personalInfoActivity.startActivity(new Intent(personalInfoActivity, PermanentOffActivity.class));
            }
        } else {
            personalInfoActivity.startActivity(new Intent(personalInfoActivity, OffNumber_AgreementActivity.class));
        }
    }

    /**
     * 格式化时间
     */
    public String formatYear(Date date) {
        // Creates a new formatter on each call, using the default locale; for example, any date in
        // 2019 gives "2019".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(date);
    }

    /**
     * 打开性别选择
     */
    public void showGenderPicker() {
        final ArrayList<String> parties = new ArrayList<>();
        parties.add("男");
        parties.add("女");

        // The same list goes to both SexPickerListener and setPicker, so the listener holds
        // exactly the labels the picker shows.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(personalInfoActivity, new SexPickerListener(this, parties));
        builder.setTitleText("设置性别");
        builder.setTitleColor(personalInfoActivity.getResources().getColor(R.color.colorPrimary)); //标题字体颜色
        builder.setSubmitColor(personalInfoActivity.getResources().getColor(R.color.colorPrimary)); //确定按钮文字颜色
        builder.setSubmitText("确定");
        OptionsPickerView pvParty = builder.build();
        pvParty.setPicker(parties);
        pvParty.show();
    }

    /**
     * 学历
     */
    public void showEducationPicker() {
        final ArrayList<String> party = new ArrayList<>();
        party.add("中专");
        party.add("大专");
        party.add("本科");
        party.add("硕士");
        party.add("博士");


        // Offers five levels. As with the gender picker, EducationPickListener gets the same list
        // that setPicker displays.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(personalInfoActivity, new EducationPickListener(this, party));
        builder.setTitleText("设置学历");
        builder.setTitleColor(personalInfoActivity.getResources().getColor(R.color.colorPrimary)); //标题字体颜色
        builder.setSubmitColor(personalInfoActivity.getResources().getColor(R.color.colorPrimary)); //确定按钮文字颜色
        builder.setSubmitText("确定");
        OptionsPickerView pvParty = builder.build();
        pvParty.setPicker(party);
        pvParty.show();
    }


    /**
     * 职称
     */
    public void showTitlePicker() {
        final ArrayList<String> party = new ArrayList<>();
        party.add("初级");
        party.add("中级");
        party.add("副高");
        party.add("高级");
        party.add("无");


        // TechnicalPickListener is built with the same five-item list the picker displays.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(personalInfoActivity, new TechnicalPickListener(this, party));
        builder.setTitleText("设置职称");
        builder.setTitleColor(personalInfoActivity.getResources().getColor(R.color.colorPrimary));
        builder.setSubmitColor(personalInfoActivity.getResources().getColor(R.color.colorPrimary));
        builder.setSubmitText("确定");
        OptionsPickerView pvParty = builder.build();
        pvParty.setPicker(party);
        pvParty.show();
    }

    /**
     * 职业
     */
    public void showOccupationPicker() {
        final ArrayList<String> party = new ArrayList<>();
        party.add("医师");
        party.add("护师");
        party.add("技师");
        party.add("药师");

        // Offers four occupations, and OccupationPickListener shares the list the picker displays.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(personalInfoActivity, new OccupationPickListener(this, party));
        builder.setTitleText("设置职业");
        builder.setTitleColor(personalInfoActivity.getResources().getColor(R.color.colorPrimary)); //标题字体颜色
        builder.setSubmitColor(personalInfoActivity.getResources().getColor(R.color.colorPrimary)); //确定按钮文字颜色
        builder.setSubmitText("确定");
        OptionsPickerView pvParty = builder.build();
        pvParty.setPicker(party);
        pvParty.show();
    }

    /**
     * 滑动菜单
     */
    public View.OnClickListener popupClickListener = new ChoosePhotoClickListener(this);

    /**
     * Wires the four views of the source-choice layout to the single shared popupClickListener. If
     * any id is absent from container, findViewById returns null and setOnClickListener throws.
     */
    private void bindPopupViews(View container) {
        TextView choosePopupText = (TextView) container.findViewById(R.id.tv_photo);
        TextView takePopupText = (TextView) container.findViewById(R.id.tv_photograph);
        TextView cancelPopupText = (TextView) container.findViewById(R.id.tv_cancle);
        LinearLayout bgLayout = (LinearLayout) container.findViewById(R.id.dialog_ll);

        choosePopupText.setOnClickListener(popupClickListener);
        takePopupText.setOnClickListener(popupClickListener);
        cancelPopupText.setOnClickListener(popupClickListener);
        bgLayout.setOnClickListener(popupClickListener);
    }

    /**
     * 显示头像选择弹出框
     */
    public void showHeadPopup(View mUserLayout) {
        ViewGroup content = (ViewGroup) personalInfoActivity.findViewById(android.R.id.content);
        View view = content.getChildAt(0);
        // Inflated without a parent, so the layout's root params are not applied; the
        // PopupWindow's width and height set its size.
        View inflaterView = LayoutInflater.from(personalInfoActivity).inflate(R.layout.morenimage, null, false);
        PopupWindow mPopupWindow = new PopupWindow(
                inflaterView, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable combined with outside touch lets a tap outside the popup dismiss
        // it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        inflaterView.setFocusable(true);
        inflaterView.setFocusableInTouchMode(true);
        int[] location = new int[2];
        mUserLayout.getLocationOnScreen(location);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        //绑定适配器
        RecyclerView headPopwindow = (RecyclerView) inflaterView.findViewById(R.id.userHeadImage);
        HeadderAdapter headderAdapter = new HeadderAdapter(headIds, personalInfoActivity);
        // Uses three columns, so the nine avatars form three rows.
        headPopwindow.setLayoutManager(new GridLayoutManager(personalInfoActivity, 3));
        headPopwindow.setAdapter(headderAdapter);
        // HeadImageSelectListener receives this popup, which has no other reference once this
        // method returns.
        headderAdapter.setListener(new HeadImageSelectListener(this,mPopupWindow));
        // 调暗背景
        WindowManager.LayoutParams lp = personalInfoActivity.getWindow().getAttributes();
        // Dims the whole activity window to 70% opacity while the popup is up.
        // PopupDismissListener2 is registered below to run when the popup closes.
        lp.alpha = 0.7f;
        personalInfoActivity.getWindow().setAttributes(lp);

        // 设置消失监听
        mPopupWindow.setOnDismissListener(new PopupDismissListener2(this));

        // 在底部显示
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);

        mPopupWindow.showAsDropDown(mUserLayout, -1, -2, Gravity.BOTTOM);
    }


    //上传用户头像id
    public void uploadHeadId(int  headId){
        Map<String, Object> typeMap = new HashMap<>();
        typeMap.put("guid", model.getGuid());
        // Sends only the guid and the chosen avatar id, and HeadIdUploadObserver handles the
        // response.
        typeMap.put("userHeadID", headId);
        model.uploadHeaderImage(typeMap)
                .subscribe(new HeadIdUploadObserver(this));
    }

    /**
     * 显示头像来源选择弹窗
     */
    public void showTitlePopup(View v) {
        LayoutInflater inflater = personalInfoActivity.getLayoutInflater();
        View view = inflater.inflate(R.layout.popup_window_title_image, null);

        // Sized to the full display width and height, so its transparent ColorDrawable background
        // covers the screen. Assigning the field replaces any earlier popup reference without
        // dismissing that popup.
        popupWindow = new PopupWindow(view, personalInfoActivity.getWindowManager().getDefaultDisplay().getWidth(),
                personalInfoActivity.getWindowManager().getDefaultDisplay().getHeight(), true);

        popupWindow.setAnimationStyle(R.style.popupwindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAtLocation(personalInfoActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        bindPopupViews(view);
    }

    /**
     * 打开图片选择并关闭弹窗
     */
    private void openCameraAndClose() {
        // Opens the picture picker with cropping, then closes the source-choice popup.
        PictureSelectorHelper.openPickerWithCrop(personalInfoActivity, 1);
        dismissPopup();
    }

    public void dismissPopup() {
        // Does nothing when no popup has been shown yet or when it is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


}
