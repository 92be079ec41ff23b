/*
 * A user's feedback verdict, which is either positive or negative.
 */
package com.garritix.android.ui.userfeedback

enum class FeedbackType {
    POSITIVE,
    NEGATIVE
}
