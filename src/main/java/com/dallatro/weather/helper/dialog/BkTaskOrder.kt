/*
 * Holds the order values that each dialog task assigns to currentOrder. The values marked const
 * are compile-time constants, while the @JvmField var entries are mutable static fields that other
 * code can reassign at runtime.
 */
package com.dallatro.weather.helper.dialog

import kotlin.jvm.JvmField

class BkTaskOrder {

    companion object {

        /**
         * These are plain integers with no range check, and nothing here stops two orders from
         * sharing a value.
         */
        const val PROTOCOL_UPDATE_ORDER = 1
        const val UPDATE_ORDER = 2
        const val LOCATION_ORDER = 3
        const val LOCATION_SUCCESS_ORDER = 4
        const val LOCATION_PERMISSION_ORDER = 5
        const val BREAK_DEFAULT_CITY_ORDER = 100
        const val DIFF_CITY_TIPS_ORDER = 103
        const val AUDIO_SETTING_ORDER = 104
        const val MINUTE_WATER = 200
        const val TYPHOON_ORDER = 201
        const val NOTIFY_ORDER = 202
        const val HOME_SHOW_UPDATE_DIALOG_ORDER = 10011

        /**
         * Unlike the const values above, each entry from here on is a var exposed to Java as a
         * public static field.
         */
        @JvmField
        var HOME_INTERACTION_ORDER = 5001

        @JvmField
        var HOME_HUAFEI = 5002

        @JvmField
        var HOME_RED_PACKET = 5003

        const val HOME_DIANZAN_TIPS = 13001

        /**
         * All six luck-draw orders start at the same value, 5005.
         */
        @JvmField
        var HOME_LUCK_DRAW1 = 5005

        @JvmField
        var HOME_LUCK_DRAW2 = 5005

        @JvmField
        var HOME_LUCK_DRAW3 = 5005

        @JvmField
        var HOME_LUCK_DRAW4 = 5005

        @JvmField
        var HOME_LUCK_DRAW5 = 5005

        @JvmField
        var HOME_LUCK_DRAW6 = 5005

        @JvmField
        var HOME_SHOPPING = 5007
        @JvmField
        var HOME_DIANZAN_GUIDE = 5008


        /**
         * The YYW orders rise by one each, from 5009 for HOME_YYW1 to 5016 for HOME_YYW8.
         */
        @JvmField
        var HOME_YYW1 = 5009
        @JvmField
        var HOME_YYW2 = 5010
        @JvmField
        var HOME_YYW3 = 5011
        @JvmField
        var HOME_YYW4 = 5012
        @JvmField
        var HOME_YYW5 = 5013
        @JvmField
        var HOME_YYW6 = 5014
        @JvmField
        var HOME_YYW7 = 5015
        @JvmField
        var HOME_YYW8 = 5016

        /**
         * Both insert orders share the value 5000.
         */
        @JvmField
        var HOME_INSERT_3PIC = 5000
        @JvmField
        var HOME_INSERT_2PIC = 5000
    }

}
