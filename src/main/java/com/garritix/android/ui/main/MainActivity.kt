package com.garritix.android.ui.main

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.garritix.android.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Launcher activity. Its layout hosts the pre-login navigation graph, whose start destination
 * MainFragment reads this activity's extras (forcedLocation, mapSlug, toolboxSlug, accountDeleted,
 * ...) and routes. The splash screen stays up until MainViewModel is told that routing is done.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate.
        installSplashScreen().setKeepOnScreenCondition { viewModel.shouldShowSplash.value }
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)
    }
}
