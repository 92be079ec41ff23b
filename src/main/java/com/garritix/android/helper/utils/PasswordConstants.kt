/*
 * Holds the minimum password length of eight characters.
 */
package com.garritix.android.helper.utils

object PasswordConstants {

    const val MIN_AMOUNT_CHARACTERS = 8
}
