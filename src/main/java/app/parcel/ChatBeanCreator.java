/*
 * Parcelable creator that rebuilds ChatBean objects through ChatBean's Parcel constructor and
 * allocates typed ChatBean arrays for Android unmarshalling.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanberio.bean.ChatBean;

public final class ChatBeanCreator implements Parcelable.Creator<ChatBean> {
    @Override
    public ChatBean createFromParcel(Parcel parcel) {
        return new ChatBean(parcel);
    }

    @Override
    public ChatBean[] newArray(int size) {
        return new ChatBean[size];
    }
}
