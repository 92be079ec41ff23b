/*
 * Inflates each of four navigation graphs and checks that each starts at the expected destination
 * and holds every destination id listed for it. The activity only supplies a context and a
 * fragment manager for the fragment navigator; nothing is navigated.
 */
package com.garritix.android.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import com.garritix.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavGraphsTest {

    @Test
    fun everyDestinationTheCodeNavigatesToIsInItsGraph() {
        // A fully set-up activity gives the fragment navigator a live fragment manager.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflation looks up each node's navigator by name, so the graph and fragment navigators
        // must be registered, or nodes of those types cannot be built.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        val inflater = NavInflater(activity, provider)
        // The first id in each list is the graph's expected start destination, and the rest must
        // also be nodes of that graph.
        val graphs = mapOf(
            R.navigation.pre_login_nav_graph to listOf(
                R.id.mainFragment, R.id.SSOPreSignUpFragment, R.id.loginFragment, R.id.signupFragment,
                R.id.forgotPasswordFragment, R.id.onboardingFragment, R.id.sharedMapFragment, R.id.getStartedFragment
            ),
            R.navigation.get_started_nav_graph to listOf(R.id.getStartedFragment, R.id.chooseAPlanFragment),
            R.navigation.profile_nav_graph to listOf(
                R.id.profileFragment, R.id.profileDetailFragment, R.id.profileSubscriptionFragment,
                R.id.deleteAccountFragment, R.id.teamChooserFragment, R.id.mapTipsFragment, R.id.waypointsFragment
            ),
            R.navigation.shared_map_nav_graph to listOf(R.id.sharedMapFragment),
        )
        graphs.forEach { (graphId, destinations) ->
            val graph = inflater.inflate(graphId)
            assertEquals(destinations.first(), graph.startDestinationId)
            // The resource name, for example "com.garritix.android:id/loginFragment", serves as
            // the message, so a failure names the missing destination.
            destinations.forEach { assertNotNull(activity.resources.getResourceName(it), graph.findNode(it)) }
        }
    }
}
