package com.service.user.bean

import kotlin.random.Random

/**
 * A luck-draw zone (抽奖专区). Its dialogs show "仅剩N件", where N is drawn from
 * [minNum, maxNum]; a zone built without data uses 1..10.
 */
class BkZonePojo {
    var minNum: Int = 1
    var maxNum: Int = 10

    /**
     * A remaining count to show, between minNum and maxNum inclusive; minNum when the range is
     * empty.
     */
    fun random(): Int {
        if (maxNum <= minNum) {
            return minNum
        }
        return Random.nextInt(minNum, maxNum + 1)
    }
}
