package com.garritix.android.ui.profile.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garritix.android.databinding.FragmentProfileHostBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The profile tab of the dashboard. Its layout holds the navigation host of the profile graph
 * (profile, details, subscription, teams, map tips, waypoints, delete account).
 */
@AndroidEntryPoint
class ProfileHostFragment : Hilt_ProfileHostFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentProfileHostBinding.inflate(inflater, container, false).root
}
