package com.service.user.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Extra order details sent with a payment: the phone number to top up, the coupon to use and the
 * gift chosen. It is passed between pages as a Parcelable extra.
 */
data class BkPayExtraBean(
    //充值手机号
    var phone: String? = null,
    //使用的优惠券编号
    var couponCode: String? = null,
    //赠品名称
    var giftName: String? = null
) : Parcelable {

    /**
     * The coupon number under the name the pay pages use; the same value as couponCode.
     */
    var couponNo: String?
        get() = couponCode
        set(value) {
            couponCode = value
        }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(couponCode)
        dest.writeString(giftName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BkPayExtraBean> {
        override fun createFromParcel(parcel: Parcel): BkPayExtraBean = BkPayExtraBean(parcel)

        override fun newArray(size: Int): Array<BkPayExtraBean?> = arrayOfNulls(size)
    }
}
