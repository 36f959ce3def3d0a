/*
 * Collects a delivery address: name, phone number and detailed address are bound EditTexts, and
 * the chosen region is shown through showAddress. Separate listener classes, built with this
 * activity, handle taps on the region text (together with a ReceiptAddressPresenter) and on the
 * finshImage layout. The first back key-down opens showGiveUpDialog. Two contact views either open
 * the dialer or copy a number to the clipboard.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppActionsKt;
import app.ui.presenter.ReceiptAddressPresenter;
import app.ui.listener3.ReceiptAddressSetLayoutListener;
import app.ui.listener3.ReceiptAddressSubmitListener;
import app.ui.listener3.ReceiptAddressCloseListener;
import app.ui.listener3.ReceiptAddressNoOpListener;

import com.blankj.utilcode.util.BarUtils;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;

public class Receipt_address_Activity extends DbaseActivity {

     @BindView(R.id.setAdddress)
     public TextView setAdddress;
     @BindView(R.id.visibitText)
     public TextView visibitText;
     @BindView(R.id.addressNumber)
     public EditText addressNumber;
     @BindView(R.id.commitUserData)
     public Button commitUserData;
     @BindView(R.id.userName)
     public EditText userName;
     @BindView(R.id.xxAddress)
     public EditText xxAddress;
     @BindView(R.id.finshImage)
     public LinearLayout finshImage;



     /**
      * The getters return the bound fields; they are null until ButterKnife.bind runs in onCreate.
      */
     public EditText getUserName() {
          return userName;
     }

     public TextView getSetAdddress() {
          return setAdddress;
     }

     public EditText getAddressNumber() {
          return addressNumber;
     }

     public EditText getXxAddress() {
          return xxAddress;
     }

     public void showGiveUpDialog() {
          CustomAlertDialog dialog = new CustomAlertDialog(this);
          // Both dialog buttons get listener objects constructed with this activity, and what each
          // button does lives in those classes.
          dialog.create().setMessage("放弃填写就不能收到我们赠送的内部讲义书籍了,为保证您的权益请继续填写")
              .setPositiveButton("继续填写",new ReceiptAddressNoOpListener(this))
              .setNegativeButton("下次在写", new ReceiptAddressCloseListener(this))
              .show();

     }

     public Button getCommitUserData() {
          return commitUserData;
     }

     public void showAddress(String address) {
          // TextUtils.isEmpty treats null and an empty string alike, so either one clears the text
          // and shows visibitText, while any non-empty address hides it.
          if (!TextUtils.isEmpty(address)){
               setAdddress.setText(address);
               visibitText.setVisibility(View.GONE);
          }else {
               setAdddress.setText("");
               visibitText.setVisibility(View.VISIBLE);
          }

     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_receipt_address_);
          ButterKnife.bind(this);

          initStatusBar();

          // The presenter is held only by the listener that receives it, not by the activity.
          ReceiptAddressPresenter presenter1 = new ReceiptAddressPresenter(this);
          setAdddress.setOnClickListener(new ReceiptAddressSetLayoutListener(this, presenter1));

          finshImage.setOnClickListener(new ReceiptAddressSubmitListener(this));

     }

     private void initStatusBar() {
          //修改状态栏颜色
          BarUtils.setStatusBarColor(this, Color.WHITE);
          // The light status bar flag exists from API 23 on, so older devices get only the white
          // colour. With the flag, status bar icons draw dark, and the fullscreen layout flag lets
          // content extend under the bar.
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
               getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
          }
     }

     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
          // Only the first key-down of the back key opens the dialog, so auto-repeat events and
          // key-ups are skipped. The default key handling still runs afterwards in every case.
          if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
               showGiveUpDialog();
          }
          return super.onKeyDown(keyCode, event);
     }

     @OnClick({R.id.startQQ, R.id.startPhone})
     public void onViewClicked(View view) {
          switch (view.getId()) {
               case R.id.startPhone:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is needed.
                    intent.setData(Uri.parse("tel:"+"400 000 0000"));
                    activity.startActivity(intent);
                    break;
               case R.id.startQQ:
                    // Copies a fixed number to the clipboard, then confirms with a toast.
                    AppActionsKt.copyText(activity, "4000000000");
                    activity.showToast("QQ号复制成功");
                    break;
          }
     }
}
