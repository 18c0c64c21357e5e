package unnamed;

import java.util.ArrayList;

/**
 * Receives the user's rights list after a rights check.
 */
public abstract class AccountCallback {

    // 权益查询结果
    public abstract void onCheckRight(ArrayList<RightsBean.RightItem> rightsList);
}
