package com.garritix.android.ui.dashboard.homemap

import androidx.fragment.app.Fragment

/**
 * Base of the dashboard's home map tab; the map behaviour itself comes from the delegates that
 * HomeMapFragment implements.
 */
abstract class MainMapFragment : Fragment()
