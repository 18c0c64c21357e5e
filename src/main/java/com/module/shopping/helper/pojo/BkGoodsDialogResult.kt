package com.module.shopping.helper.pojo

/**
 * How a goods popup ended: isShow when it was shown; isCancel when the user closed it without
 * choosing, with index the place in the product list of the last product on screen.
 */
class BkGoodsDialogResult(val isShow: Boolean, val isCancel: Boolean = false, val index: Int = -1)
