package com.module.video.core.bean

/**
 * One choice of a choice popup (for example a play speed): its title and whether it is checked.
 */
class BkChooseBean(var title: String? = null, var checked: Boolean = false)
