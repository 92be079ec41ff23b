package com.garritix.android.ui.profile

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.garritix.android.R
import com.garritix.android.ui.components.input.InputView
import com.garritix.testing.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileHomeTest : ProfileTest() {

    @Test
    fun theProfileShowsTheUserAndTheStateChosenThereBecomesTheDefault() {
        openProfile()
        shows("Ann Lee")

        click(R.string.change_state)
        fun sheet() = dashboard.supportFragmentManager.findFragmentByTag("StatesBottomSheetFragment")
        waitFor { sheet()?.view != null }
        val view = sheet()!!.requireView()
        view.findViewById<InputView>(R.id.textSearchLocation)!!.setText("tex")
        val states = view.findViewById<RecyclerView>(R.id.statesList)!!
        waitFor { states.adapter?.itemCount == 1 && states.findViewHolderForAdapterPosition(0) != null }
        states.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        view.findViewById<Button>(R.id.saveState)!!.performClick()

        shows("Texas")
        assertEquals("Texas", runBlocking { app.userPreferencesDataSource.getLastSelectedState().first() })
    }
}
