package com.garritix.android.helper.utils

/**
 * Holds keys for soil classes 0 to 8, four lettered subclasses and a default subclass.
 */
object SoilsClassMap {

    /**
     * Each class key is "class_" followed by the class digit, so class 3 gives "class_3".
     */
    const val CLASS_0_KEY = "class_0"
    const val CLASS_1_KEY = "class_1"
    const val CLASS_2_KEY = "class_2"
    const val CLASS_3_KEY = "class_3"
    const val CLASS_4_KEY = "class_4"
    const val CLASS_5_KEY = "class_5"
    const val CLASS_6_KEY = "class_6"
    const val CLASS_7_KEY = "class_7"
    const val CLASS_8_KEY = "class_8"

    /**
     * Each subclass key is "subclass_" followed by an uppercase letter, so the letter's case must
     * match.
     */
    const val SUBCLASS_E = "subclass_E"
    const val SUBCLASS_W = "subclass_W"
    const val SUBCLASS_S = "subclass_S"
    const val SUBCLASS_C = "subclass_C"

    /**
     * Default key for a subclass that matches none of the four letters.
     */
    const val SUBCLASS_DEFAULT_KEY = "subclass_default"
}
