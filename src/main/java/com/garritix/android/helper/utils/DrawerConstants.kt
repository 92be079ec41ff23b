package com.garritix.android.helper.utils

/**
 * As a const, the index is a compile-time value usable in when branches.
 */
object DrawerConstants {
    // Index used to drawer component to display the corresponding menu item
    const val DRAWER_HEADER_INDEX = 0
}
