/*
 * Android unmarshalling uses this creator to rebuild DrawTextBean objects from a Parcel and to
 * allocate typed DrawTextBean arrays.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanberio.bean.DrawTextBean;

/**
 * Parcelable creator for DrawTextBean.
 */
public final class DrawTextBeanCreator implements Parcelable.Creator<DrawTextBean> {
    @Override
    public DrawTextBean createFromParcel(Parcel parcel) {
        // The DrawTextBean Parcel constructor must read fields in the same order the bean writes
        // them to the parcel.
        return new DrawTextBean(parcel);
    }

    @Override
    public DrawTextBean[] newArray(int size) {
        return new DrawTextBean[size];
    }
}
