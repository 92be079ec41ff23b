package com.garritix.android.ui.purchases.benefits

/**
 * The premium feature a benefit row stands for.
 */
enum class PremiumFeatureType {
    OFFLINE_MAPS
}
