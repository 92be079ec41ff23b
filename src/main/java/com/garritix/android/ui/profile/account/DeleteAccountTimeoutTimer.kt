/*
 * Counts down six minutes with silent one-second ticks, and finished turns true only once start()
 * has run the full time.
 */
package com.garritix.android.ui.profile.account

import android.os.CountDownTimer

class DeleteAccountTimeoutTimer : CountDownTimer(SIX_MINUTES_IN_MILLIS, ONE_SECOND_IN_MILLIS) {

    /**
     * A cancel() before the end leaves this false.
     */
    var finished = false
        private set

    override fun onTick(millisUntilFinished: Long) = Unit
    override fun onFinish() {
        finished = true
    }

    companion object {
        private const val SIX_MINUTES_IN_MILLIS = 360_000L
        private const val ONE_SECOND_IN_MILLIS = 1_000L
    }
}
