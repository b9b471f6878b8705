/*
 * Parcelable holding a single int, written and read back as one int. Its constructor is private,
 * so instances come only from CREATOR when unparcelling, and mData keeps whatever the parcel held.
 */
package com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyParcelable implements Parcelable {
    private int mData;

    public static final Parcelable.Creator<MyParcelable> CREATOR = new Parcelable.Creator<MyParcelable>() {
        public MyParcelable createFromParcel(Parcel in) {
            return new MyParcelable(in);
        }

        public MyParcelable[] newArray(int size) {
            return new MyParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mData);
    }

    private MyParcelable(Parcel in) {
        mData = in.readInt();
    }
}
