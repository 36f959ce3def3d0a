/*
 * Runs the account cancellation screen. The constructor sets up the captcha, reads the tag type
 * from the launching intent, and shows or hides the code-entry views. requestCode then sends the
 * delete-account request, adding the typed code only when a bound phone is in use. The static
 * getters and setters give listeners access to this presenter's state.
 */
package app.ui.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.presenter.AccountPresenter;
import app.util.UserManager;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.OfUserfNumberActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class SendCodePresenter extends BasePresenter2 {

    /**
     * Set up in initUtil through the constructor, so it is ready before any listener created later
     * can use it.
     */
    public Captcha captcha = null;
    public CompositeDisposable disposables;
    public CaptchaConfiguration captchaConfig;
    public String phoneNumber;
    public final String tagType;
    /**
     * The activity's views are used directly throughout, so this presenter relies on that
     * activity's public view fields.
     */
    public OfUserfNumberActivity activity;
    public AccountPresenter presenter;
    public String sessionKey;
    public boolean bindFlag = false;
    public SendCodePresenter(OfUserfNumberActivity activity) {
        super(activity);
        this.activity = activity;
        this.presenter = new AccountPresenter(this.activity);
        initUtil();
        // The extra key is the decimal text of the resource id, not the resource's string value,
        // so the sender must put the extra under that same key. tagType is read after initUtil,
        // and updateBindView needs it set.
        tagType = this.activity.getIntent().getStringExtra(String.valueOf(R.string.intent_tag_type));
        updateBindView();

        this.activity.deleteUserdata.setOnClickListener(new MistakeControllerCancelListener(this));
    }

    public static Captcha getCaptcha(SendCodePresenter owner) {
        return owner.captcha;
    }

    public static String getPhoneNumber(SendCodePresenter owner) {
        return owner.phoneNumber;
    }

    public static OfUserfNumberActivity getActivity(SendCodePresenter owner) {
        return owner.activity;
    }

    public static AccountPresenter getPresenter(SendCodePresenter owner) {
        return owner.presenter;
    }

    public static String setPhoneNumber(SendCodePresenter owner, String phoneNumber) {
        owner.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static boolean setBindFlag(SendCodePresenter owner, boolean bindFlag) {
        owner.bindFlag = bindFlag;
        return bindFlag;
    }

    public  void updateBindView(){
        // Only the exact string "true" selects the bound-phone layout with the code field and
        // get-code button; any other value hides both views.
        if(tagType.equals("true")) {
            activity.yifasog.setText("向账号绑定的手机号发送验证码");
            activity.offRela.setVisibility(View.VISIBLE);
            activity.ytext.setVisibility(View.VISIBLE);
            // The get-code listener is attached only in this branch, so with no bound phone the
            // button gets no handler from here.
            activity.getOffCode.setOnClickListener(new MistakeControllerValidateListener(this));
        }else{
            activity.yifasog.setText("账号尚未绑定的手机号，您可直接注销");
            activity.offRela.setVisibility(View.GONE);
            activity.ytext.setVisibility(View.GONE);
        }
    }
    /**
     * 验证码的监听
     */
    public CaptchaListener captchaListener = new CaptchaValidateListener(this);
    private void initUtil() {
        disposables = new CompositeDisposable();
        // Builds a no-sense captcha setup with a ten-second timeout and debug on. Captcha results
        // go to captchaListener.
        captchaConfig = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(captchaListener)
                .timeout(10000)
                .debug(true)
                .build(activity);

        captcha = Captcha.getInstance().init(captchaConfig);
    }
    /**
     * The username is the logged-in user's phone number taken from UserManager, so a login must
     * exist before this is called.
     */
    public void requestCode(){
        Map<String, Object> parms= new HashMap<>();
        parms.put("username",UserManager.getInstance().getLoginInfo().getUserPhone());
        parms.put("clientType","Android原生");
        parms.put("userAgent","client_android");
        if(tagType.equals("true")) {
            String code = activity.offCoteEdit.getText().toString();
            // With a bound phone, an empty code stops here with a toast, and no request is sent.
            if(TextUtils.isEmpty(code)){
                Toast.makeText(activity,"请输入验证码",Toast.LENGTH_SHORT).show();
            }else{
                parms.put("code",code);
                presenter.deleteAccount(parms,activity);
            }
        }else{
            // Without a bound phone, the deletion goes ahead without a code.
            presenter.deleteAccount(parms,activity);
        }

    }

    /**
     * Countdown for the get-code button: it keeps the button unclickable while showing whole
     * seconds left, then restores it.
     */
    class CountDownCodeTimer extends CountDownTimer {
        public CountDownCodeTimer(long total, long interval) {
            super(total, interval);
        }
        @Override public void onTick(final long millisUntilFinished) {
            getActivity(SendCodePresenter.this).getOffCode.setClickable(false);
            // Integer division truncates, so 59500 ms left shows as 59秒.
            getActivity(SendCodePresenter.this).getOffCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override public void onFinish() {
            getActivity(SendCodePresenter.this).getOffCode.setText("重新获取");
            // Making the button clickable again at the end lets the user ask for a new code.
            getActivity(SendCodePresenter.this).getOffCode.setClickable(true);
        }
    }
}
