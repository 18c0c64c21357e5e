package com.service.user.bean

import unnamed.RightsBean

/**
 * Whether the user owns a shopping membership right, i.e. a right of type "3" or "4".
 */
fun List<RightsBean.RightItem>.isShoppingVip(): Boolean {
    return any { (it.type == "3" || it.type == "4") && it.owned == true }
}
