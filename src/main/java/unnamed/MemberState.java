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
    public static final String KEY_USER_ID = "member_user_id";
    public static final String KEY_OPEN_ID = "member_open_id";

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

    public String getUserId() {
        return store().getString(KEY_USER_ID, "");
    }

    public String getOpenId() {
        return store().getString(KEY_OPEN_ID, "");
    }

    /** Stores a sign-in: from now on the member is logged in. */
    public void saveLogin(String token, String userId, String openId) {
        store().putString(KEY_TOKEN, token == null ? "" : token);
        store().putString(KEY_USER_ID, userId == null ? "" : userId);
        store().putString(KEY_OPEN_ID, openId == null ? "" : openId);
        store().putBoolean(KEY_WECHAT_BOUND, !TextUtils.isEmpty(openId));
    }

    public void saveProfile(String nickname, String avatarUrl) {
        store().putString(KEY_NICKNAME, nickname == null ? "" : nickname);
        store().putString(KEY_AVATAR_URL, avatarUrl == null ? "" : avatarUrl);
    }

    public void setWechatBound(boolean bound) {
        store().putBoolean(KEY_WECHAT_BOUND, bound);
    }

    /** Forgets the member (logout, log-off): nobody is signed in and no VIP flag is left. */
    public void clear() {
        for (String key : new String[]{KEY_TOKEN, KEY_USER_ID, KEY_OPEN_ID, KEY_NICKNAME, KEY_AVATAR_URL}) {
            store().putString(key, "");
        }
        store().putBoolean(KEY_WECHAT_BOUND, false);
        setVip(false);
        setSuperVip(false);
    }

    /** A signed-in member whose account is not bound to WeChat yet. */
    public boolean needBindWechat() {
        return isLogin() && !store().getBoolean(KEY_WECHAT_BOUND, false);
    }
}
