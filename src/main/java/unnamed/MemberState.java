package unnamed;

import android.text.TextUtils;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The signed-in member as stored on the device: token, profile and VIP flags. The login flow
 * writes these keys; pages only read them (and clear the VIP flags on logout). Nobody is signed
 * in while the token is empty.
 */
public final class MemberState {

    public static final String KEY_TOKEN = "member_token";
    public static final String KEY_NICKNAME = "member_nickname";
    public static final String KEY_AVATAR_URL = "member_avatar_url";
    public static final String KEY_VIP = "member_is_vip";
    public static final String KEY_SUPER_VIP = "member_is_super_vip";
    public static final String KEY_WECHAT_BOUND = "member_wechat_bound";

    private static final MemberState INSTANCE = new MemberState();

    private MemberState() {
    }

    public static MemberState getInstance() {
        return INSTANCE;
    }

    private static TsMmkvUtils store() {
        return TsMmkvUtils.getInstance();
    }

    /** Login token sent with user requests; "" when nobody is signed in. */
    public String getToken() {
        return store().getString(KEY_TOKEN, "");
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /** Same test as isLogin. */
    public boolean isLoggedIn() {
        return isLogin();
    }

    public String getNickname() {
        return store().getString(KEY_NICKNAME, "");
    }

    public String getAvatarUrl() {
        return store().getString(KEY_AVATAR_URL, "");
    }

    public boolean isAvatarEmpty() {
        return TextUtils.isEmpty(getAvatarUrl());
    }

    public boolean isVip() {
        return store().getBoolean(KEY_VIP, false);
    }

    public void setVip(boolean vip) {
        store().putBoolean(KEY_VIP, vip);
    }

    public boolean isSuperVip() {
        return store().getBoolean(KEY_SUPER_VIP, false);
    }

    public void setSuperVip(boolean superVip) {
        store().putBoolean(KEY_SUPER_VIP, superVip);
    }

    /** A signed-in member whose account is not bound to WeChat yet. */
    public boolean needBindWechat() {
        return isLogin() && !store().getBoolean(KEY_WECHAT_BOUND, false);
    }
}
