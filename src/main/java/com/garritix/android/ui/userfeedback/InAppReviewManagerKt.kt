/*
 * Gives composables an in-app review manager that is kept across recompositions.
 */
@file:JvmName("InAppReviewManagerKt")

package com.garritix.android.ui.userfeedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.play.core.review.ReviewManagerFactory

@Composable
fun rememberReviewManager(): InAppReviewManagerImpl {
    val applicationContext = LocalContext.current.applicationContext
    // With no keys, the manager is built only once, on first composition, from the application
    // context.
    return remember {
        val manager = ReviewManagerFactory.create(applicationContext)
        InAppReviewManagerImpl(manager)
    }
}
