/*
 * Swaps one navigation host per tab into a single container and keeps the visited tab ids in
 * order, with the shown tab last. openTab reuses the host tagged with the tab id, or creates one
 * and gives it a graph once it is attached. It then moves the tab to the end of the list and
 * notifies the listeners. popBackStack lets the shown host pop first and uses the tab list only
 * when that host has nothing behind its current screen.
 */
package app.bottomnav

import android.app.Activity
import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Runs the bottom tabs: one NavHostFragment per tab in [containerId], each on the graph the
 * activity gives for the tab, started at the tab's own destination (menu item id = destination
 * id), and a back stack of the tabs visited.
 */
class BottomNavController(
    val context: Context,
    @IdRes val containerId: Int,
    @IdRes private val appStartDestinationId: Int,
    private val backStackChangeListener: OnBackStackChangeListener?,
    private val menuItemChangeListener: OnMenuItemChangeListener
) {
    lateinit var activity: Activity
    lateinit var fragmentManager: FragmentManager
    /**
     * openTab calls this, so it must be assigned before the first tab opens, or the access throws.
     */
    lateinit var itemCheckedListener: (Int) -> Unit
    /**
     * The last entry is the tab on screen, which openTab reopens when it is called with no
     * argument.
     */
    private var backStack = BackStack.of(appStartDestinationId)

    init {
        if (context is Activity) {
            activity = context
            fragmentManager = (activity as FragmentActivity).supportFragmentManager
        }
    }

    /** Starts from [stack] (a restored one) or from the start tab alone. */
    fun navigate(stack: BackStack?) {
        backStack = stack ?: BackStack.of(appStartDestinationId)
    }

    @JvmOverloads
    fun openTab(itemId: Int = backStack.last()): Boolean {
        // Each tab's host is tagged with the tab id as text, so reopening a tab finds that host
        // and reuses it.
        val existing = fragmentManager.findFragmentByTag(itemId.toString())
        val fragment = existing ?: NavHostFragment.create(0)
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, itemId.toString())
            .setPrimaryNavigationFragment(fragment)
            .addToBackStack(null)
            .commit()
        // The replace has to run now because a new host's navController is only ready once the
        // fragment is attached.
        fragmentManager.executePendingTransactions()
        // Only a new host gets a graph; a reused host keeps the screens it already has.
        if (existing == null) {
            val navController = (fragment as NavHostFragment).navController
            val graph = navController.navInflater.inflate(menuItemChangeListener.getNavGraphId(itemId))
            graph.startDestination = itemId
            navController.graph = graph
        }
        // For example, with [A, B, C], opening B gives [A, C, B], so each id appears at most once.
        backStack.moveLast(itemId)
        itemCheckedListener(itemId)
        backStackChangeListener?.onBottomNavReady()
        return true
    }

    /** Back inside the tab first, then to the tab before, then to the start tab, then out. */
    fun popBackStack() {
        val navController = (fragmentManager.findFragmentById(containerId) as NavHostFragment).navController
        when {
            navController.previousBackStackEntry != null && navController.popBackStack() -> {
            }
            backStack.size > 1 -> {
                // With [A, C, B], back leaves [A, C] and openTab shows C.
                backStack.removeLast()
                openTab()
            }
            backStack.last() != appStartDestinationId -> {
                backStack.removeLast()
                // A single tab other than the start tab is swapped for the start tab, so [C]
                // becomes [start].
                backStack.add(0, appStartDestinationId)
                openTab()
            }
            else -> {
                backStackChangeListener?.onNavigationReset()
                activity.finish()
            }
        }
    }

    class BackStack : ArrayList<Int>() {
        companion object {
            fun of(vararg elements: Int): BackStack {
                val stack = BackStack()
                stack.addAll(elements.toTypedArray())
                return stack
            }
        }

        fun removeLast() = removeAt(size - 1)

        fun moveLast(item: Int) {
            remove(item)
            add(item)
        }
    }

    interface OnFragmentChangeListener {
        fun onFragmentChanged(navController: NavController, fragment: Fragment)
    }

    interface OnMenuItemChangeListener {
        fun getNavGraphId(itemId: Int): Int
    }

    interface OnBackStackChangeListener {
        fun onBottomNavReady()
        fun onNavigationReset()
    }
}
