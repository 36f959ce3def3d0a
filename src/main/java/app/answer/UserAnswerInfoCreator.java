/*
 * Parcelable creator that rebuilds a question's user state through the Parcel constructor of
 * SelfAnswerBean.UserAnswerInfo and makes typed arrays, as Android's Parcelable contract requires.
 */
package app.answer;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

/**
 * Parcelable creator of one question's user state.
 */
public class UserAnswerInfoCreator implements Parcelable.Creator<SelfAnswerBean.UserAnswerInfo> {

    @Override
    public SelfAnswerBean.UserAnswerInfo createFromParcel(Parcel source) {
        return new SelfAnswerBean.UserAnswerInfo(source);
    }

    @Override
    public SelfAnswerBean.UserAnswerInfo[] newArray(int size) {
        // The array's slots start out null and are filled by the caller.
        return new SelfAnswerBean.UserAnswerInfo[size];
    }
}
