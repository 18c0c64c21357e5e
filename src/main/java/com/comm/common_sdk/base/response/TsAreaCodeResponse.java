/*
 * Parcelable holder for an area code and its parent area code, so that it can be passed in Intents
 * and Bundles.
 */
package com.comm.common_sdk.base.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TsAreaCodeResponse implements Parcelable {

    public String areaCode;
    public String areaCodeParent;

    public TsAreaCodeResponse() {
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, areaCode first and
        // then areaCodeParent; null strings come back as null.
        dest.writeString(this.areaCode);
        dest.writeString(this.areaCodeParent);
    }

    public TsAreaCodeResponse(Parcel in) {
        this.areaCode = in.readString();
        this.areaCodeParent = in.readString();
    }

    public static final Creator<TsAreaCodeResponse> CREATOR = new Creator<TsAreaCodeResponse>() {
        @Override
        public TsAreaCodeResponse createFromParcel(Parcel source) {
            return new TsAreaCodeResponse(source);
        }

        @Override
        public TsAreaCodeResponse[] newArray(int size) {
            return new TsAreaCodeResponse[size];
        }
    };
}
