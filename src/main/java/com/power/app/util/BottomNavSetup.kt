/*
 * Links both directions between a BottomNavigationView and its controller, replacing any listeners
 * set before, so attach belongs once per view.
 */
package com.power.app.util

import androidx.navigation.fragment.NavHostFragment
import app.bottomnav.BottomNavController
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Joins the bottom navigation view to its controller: select opens a tab, reselect tells [listener]. */
object BottomNavSetup {

    @JvmStatic
    fun attach(
        view: BottomNavigationView,
        controller: BottomNavController,
        listener: BottomNavController.OnFragmentChangeListener
    ) {
        view.setOnNavigationItemSelectedListener { controller.openTab(it.itemId) }
        view.setOnNavigationItemReselectedListener {
            // The cast throws unless the controller's container holds a NavHostFragment; an empty
            // host skips the listener, otherwise the listener gets the host's first child
            // fragment.
            val host = controller.fragmentManager.findFragmentById(controller.containerId) as NavHostFragment
            host.childFragmentManager.fragments.firstOrNull()?.let { fragment ->
                listener.onFragmentChanged(host.navController, fragment)
            }
        }
        controller.itemCheckedListener = { itemId -> view.menu.findItem(itemId)?.isChecked = true }
    }
}
