/*
 * Fills the personal-info screen from a profile response. onNext does nothing unless the response
 * carries a personal-info block. When it does, it writes the nickname, the phone from UserManager,
 * a sex label, the optional text fields and a head image into views on the presenter's activity.
 * Subscription, errors and completion are ignored, so a failed request leaves the screen as it
 * was.
 */
package app.ui.presenter;

import android.text.TextUtils;
import android.util.Log;

import app.util.UserManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserInformation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProfileInfoObserver implements Observer<UserInformation> {
    public final PersonalInfoPresenter presenter;

    public ProfileInfoObserver(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserInformation bean) {
        Log.e("TAGDALFHAKLFFS",String.valueOf(bean.getData().getPersonalInfo()));
        //数据中有内容才去处理
        if (bean.getData().getPersonalInfo()!=null) {
            // 用户账号,userPhone
            String userPhone = UserManager.getInstance().getUserPhone();
            UserInformation.DataBean.PersonalInfoBean personalInfo = bean.getData().getPersonalInfo();
            // The nickname is set unconditionally; a null value shows as empty text in the
            // TextView.
            PersonalInfoPresenter.getActivity(presenter).myName.setText(personalInfo.getNickName());
            // The phone shown comes from the locally stored user, not from the response.
            PersonalInfoPresenter.getActivity(presenter).tongxingNumber.setText(userPhone);
            // Sex codes 1 and 2 select the two labels; any other value, including 0, clears the
            // field so an earlier label does not stay on screen.
            int s = personalInfo.getSex();
            if (s==1) {
                PersonalInfoPresenter.getActivity(presenter).mySex.setText("男");
            } else if (s==2){
                PersonalInfoPresenter.getActivity(presenter).mySex.setText("女");
            } else {
                PersonalInfoPresenter.getActivity(presenter).mySex.setText("");
            }

            // Optional fields are written only when non-empty, so an empty value keeps whatever
            // the view already held; QQ is written as received.
            if (!TextUtils.isEmpty(personalInfo.getQQ())) {
                PersonalInfoPresenter.getActivity(presenter).myQQ.setText(personalInfo.getQQ());
            }

            // School is the one optional field that is cleared when empty instead of being left as
            // it was.
            if (!TextUtils.isEmpty(personalInfo.getGraduatedSchool())) {
                PersonalInfoPresenter.getActivity(presenter).myschool.setText(personalInfo.getGraduatedSchool().trim());
            } else {
                PersonalInfoPresenter.getActivity(presenter).myschool.setText("");
            }
            // The fields from profession through employer follow the same rule: the trimmed value
            // replaces the view text only when non-empty.
            if (!TextUtils.isEmpty(personalInfo.getProfession())) {
                PersonalInfoPresenter.getActivity(presenter).myspeciality.setText(personalInfo.getProfession().trim());
            }

            if (!TextUtils.isEmpty(personalInfo.getGraduatedTime())) {
                PersonalInfoPresenter.getActivity(presenter).myTime.setText(personalInfo.getGraduatedTime().trim());
            }
            if (!TextUtils.isEmpty(personalInfo.getEducationalBackground())) {
                PersonalInfoPresenter.getActivity(presenter).myXueLi.setText(personalInfo.getEducationalBackground().trim());
            }
            if (!TextUtils.isEmpty(personalInfo.getJobTitle())) {
                PersonalInfoPresenter.getActivity(presenter).mytechnical.setText(personalInfo.getJobTitle().trim());
            }
            if (!TextUtils.isEmpty(personalInfo.getOccupation())) {
                PersonalInfoPresenter.getActivity(presenter).myoccupation.setText(personalInfo.getOccupation().trim());
            }
            if (!TextUtils.isEmpty(personalInfo.getDepartments())) {
                PersonalInfoPresenter.getActivity(presenter).mykeshi.setText(personalInfo.getDepartments().trim());
            }
            if (!TextUtils.isEmpty(personalInfo.getEmployer())) {
                PersonalInfoPresenter.getActivity(presenter).myunit.setText(personalInfo.getEmployer().trim());
            }

            //从服务器读取头像
            if (personalInfo.getUserHeadID() == -1) {//userHeadID=-1，有自定义头像，却需要查询GUID
                Log.e("TAFGSFLKSGFLS",""+PersonalInfoPresenter.getModel(presenter).getGuid());
                // Both the memory and disk caches are skipped, so each load fetches the current
                // picture instead of one cached under the same address; the circle crop makes it
                // round.
                Glide.with(PersonalInfoPresenter.getActivity(presenter))
                        .load("https://media.example/head/" + PersonalInfoPresenter.getModel(presenter).getGuid() + ".jpg")
                        .skipMemoryCache(true)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(PersonalInfoPresenter.getActivity(presenter).headerImage);
            } else {
                // IDs 1 to 9 pick one of the nine bundled head images; any other value leaves the
                // image view unchanged.
                switch (personalInfo.getUserHeadID()) {
                    case 1:
                        PersonalInfoPresenter.getActivity(presenter).headerImage.setImageResource(R.mipmap.personal_head_yi);
                        break;
                    case 2:
                        PersonalInfoPresenter.getActivity(presenter).headerImage.setImageResource(R.mipmap.personal_head_er);
                        break;
                    case 3:
                        PersonalInfoPresenter.getActivity(presenter).headerImage.setImageResource(R.mipmap.personal_head_san);
                        break;
                    case 4:
                        PersonalInfoPresenter.getActivity(presenter).headerImage.setImageResource(R.mipmap.personal_head_si);
                        break;
                    case 5:
                        PersonalInfoPresenter.getActivity(presenter).headerImage.setImageResource(R.mipmap.personal_head_wu);
                        break;
                    case 6:
                        PersonalInfoPresenter.getActivity(presenter).headerImage.setImageResource(R.mipmap.personal_head_liu);
                        break;
                    case 7:
                        PersonalInfoPresenter.getActivity(presenter).headerImage.setImageResource(R.mipmap.personal_head_qi);
                        break;
                    case 8:
                        PersonalInfoPresenter.getActivity(presenter).headerImage.setImageResource(R.mipmap.personal_head_ba);
                        break;
                    case 9:
                        PersonalInfoPresenter.getActivity(presenter).headerImage.setImageResource(R.mipmap.personal_head_jiu);
                        break;
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
