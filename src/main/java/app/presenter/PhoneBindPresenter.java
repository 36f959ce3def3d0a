/*
 * Checks whether the current user has bound a phone by posting the user's guid. It also offers a
 * static regex check of phone-number format.
 */
package app.presenter;

import android.app.Activity;

import app.util.UserManager;

import com.norvetec.baodian.entity.IsBindPhone;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PhoneBindPresenter extends BaseRepository {

    public PhoneBindPresenter(@NotNull Activity activity) {
        super(activity);
    }


    /**
     * Compiles the pattern on every call. The whole string must match, so surrounding spaces or a
     * leading country code fail.
     */
    public static boolean isValidPhone(String phone){
             // Eleven digits starting with 1, with a second digit from 3 to 9.
             String regex = "^[1][3456789][0-9]{9}$";
       return  Pattern.compile(regex).matcher(phone).matches();
    }


    /**
     * Subscription and observation both use io, so results arrive off the main thread. The flatMap
     * through PhoneJustMapper passes each IsBindPhone on unchanged.
     */
    public Observable<IsBindPhone> checkBindPhone() {
        Map<String,Object> params=new HashMap<>();
        params.put("guid", UserManager.getInstance().getGuid());
        return  getNetWorkManager().isUserBindPhone("https://user.example/api/user/checkIsTourist",params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new PhoneJustMapper(this));
    }
}
