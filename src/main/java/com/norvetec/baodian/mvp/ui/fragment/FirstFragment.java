/*
 * Builds the first page of Modify_Configuration_Activity, with three check boxes, a points button
 * and two info images. createContentView finds the views, turns off clicks on the activity's
 * randomTab and attaches a change listener to each box. initData, run afterwards by the base
 * class, creates a SimulationExamPresenter2 for this fragment and sets click listeners on the two
 * images, which reach the private popup methods through the static openers. Each popup is shown to
 * the left of the tapped view, with its top edge aligned to the view's top.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.ui.presenter.SimulationExamPresenter2;
import app.course.click.UncheckErrorPriorityListener;
import app.course.click.UncheckRandomPriorityListener;
import app.course.click.UncheckErrorRandomListener;
import app.course.click.FirstFragmentFirstClickListener;
import app.course.click.FirstFragmentSecondClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

/**
 * Modify_Configuration_Activity 中的第一个 Fragment
 */
public class FirstFragment extends AbstractDbaseFragment {
    public CheckBox errorCheckBox;
    public CheckBox priorityCheckBox;
    public CheckBox randomCheckBox;
    public Button pointsButton;
    public Modify_Configuration_Activity configurationActivity;
    /**
     * Holds only the most recently created popup; both show methods overwrite it.
     */
    public  PopupWindow popupWindow;
    public  ImageView errorImage;
    public ImageView priorityImage;

    // 供外部点击监听调用
    public static void openFirstPopup(FirstFragment fragment, View view) {
        fragment.showFirstPopup(view);
    }

    public static void openSecondPopup(FirstFragment fragment, View view) {
        fragment.showSecondPopup(view);
    }

    @Override
    public View createContentView() {
        // The host must be a Modify_Configuration_Activity; any other host throws
        // ClassCastException here.
        configurationActivity=(Modify_Configuration_Activity) getActivity();
        View first_layout = View.inflate(configurationActivity, R.layout.fragment_first,null);
        pointsButton = first_layout.findViewById(R.id.firstActiivtyButton_points);
        errorCheckBox = first_layout.findViewById(R.id.firstError);
        randomCheckBox = first_layout.findViewById(R.id.isSuiJi);
        priorityCheckBox = first_layout.findViewById(R.id.firstYouXian);
        errorImage= first_layout.findViewById(R.id.first_imageerror);
        priorityImage=first_layout.findViewById(R.id.firstYouxianImage);
        // Runs every time this view is built, and nothing in this class makes randomTab clickable
        // again.
        configurationActivity.randomTab.setClickable(false);

        randomCheckBox.setOnCheckedChangeListener(new UncheckErrorPriorityListener(this));
        errorCheckBox.setOnCheckedChangeListener(new UncheckRandomPriorityListener(this));
        priorityCheckBox.setOnCheckedChangeListener(new UncheckErrorRandomListener(this));
        return first_layout;
    }

    /**
     * Returns pointsButton; the getter and field names differ, but it is the same button.
     */
    public Button getNextButton() {
        return pointsButton;
    }

    public CheckBox getErrorCheckBox() {
        return errorCheckBox;
    }

    public CheckBox getPriorityCheckBox() {
        return priorityCheckBox;
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter lives only in this local, so this class keeps no handle on it; it gets the
        // activity and this fragment, whose getters expose the check boxes and button.
        SimulationExamPresenter2 simulationExamPresenter2=new SimulationExamPresenter2(configurationActivity,this);
        //点击事件
        errorImage.setOnClickListener(new FirstFragmentFirstClickListener(this));

        priorityImage.setOnClickListener(new FirstFragmentSecondClickListener(this));
    }

    public CheckBox getRandomCheckBox() {
        return randomCheckBox;
    }

    /**
     * Builds a focusable popup from firstiteam and places its right edge at the tapped view's left
     * edge; each call makes a new PopupWindow.
     */
    private void showFirstPopup(View view) {
        //设置contentView
        View contentView = LayoutInflater.from(configurationActivity).inflate(R.layout.firstiteam, null, false);
        int h = configurationActivity.getWindowManager().getDefaultDisplay().getHeight();
        // -2 is WRAP_CONTENT for width and height; true makes the popup focusable so it takes
        // touches and the back key.
        popupWindow = new PopupWindow(contentView,
                -2, -2, true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popupWindow.setOutsideTouchable(true);
        contentView.setFocusable(true); // 设置pop获得焦点
        contentView.setFocusableInTouchMode(true);

        // Filled with the view's x, then y, in screen pixels.
        int[] leftLocation = new int[2];//保存屏幕上的组件的坐标
        view.getLocationOnScreen(leftLocation);

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        WindowManager.LayoutParams params =configurationActivity.getWindow().getAttributes();
        configurationActivity.getWindow().setAttributes(params);

        // With WRAP_CONTENT, getWidth returns -2, so the content is measured to get the real
        // width and x is placed one popup width to the left of the view.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Example: a view at (900, 300) with content measuring 400 wide gives a popup at (500,
        // 300); a view closer to the left edge than the popup's width gives a negative x.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, leftLocation[0]-contentView.getMeasuredWidth(), leftLocation[1]);
    }
    /**
     * Same steps as showFirstPopup, but using the firstiteams layout; it writes the same
     * popupWindow field.
     */
    private void showSecondPopup(View view) {
        //设置contentView
        View contentView = LayoutInflater.from(configurationActivity).inflate(R.layout.firstiteams, null, false);
        int h = configurationActivity.getWindowManager().getDefaultDisplay().getHeight();
        popupWindow = new PopupWindow(contentView,
                -2, -2, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popupWindow.setOutsideTouchable(true);
        contentView.setFocusable(true); // 设置pop获得焦点
        contentView.setFocusableInTouchMode(true);
        int[] leftLocation = new int[2];//保存屏幕上的组件的坐标
        view.getLocationOnScreen(leftLocation);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        WindowManager.LayoutParams params =configurationActivity.getWindow().getAttributes();
        configurationActivity.getWindow().setAttributes(params);

        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, leftLocation[0]-contentView.getMeasuredWidth(), leftLocation[1]);
    }
}
