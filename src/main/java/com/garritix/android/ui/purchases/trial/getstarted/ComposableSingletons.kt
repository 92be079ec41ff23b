package com.garritix.android.ui.purchases.trial.getstarted

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garritix.ui.R

@Suppress("ktlint")
internal object ComposableSingletons {

  /**
   * Each lambda is created once here, so every use shares one instance.
   */
  internal object GetStartedScreenKt {

    // Back arrow icon shown inside the get-started button
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Icon(
          painter = painterResource(R.drawable.ic_back_arrow),
          contentDescription = null,
        )
    }

    // Get-started screen with the default UI state
    internal var lambda_2: @Composable () -> Unit = {
        GetStartedScreen(
          uiState = GetStartedUIState(),
        )
    }

  }

}
