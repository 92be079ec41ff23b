/*
 * Wraps one Android Intent in a data class for passing as a single value.
 */
package com.garritix.android.model.links

import android.content.Intent

data class LinkIntentData(
    val intent: Intent
)
