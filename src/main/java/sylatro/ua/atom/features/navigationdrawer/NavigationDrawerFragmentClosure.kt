/*
 * Listens for one layout pass and then sizes the navigation view from the fragment's measured root
 * width. It is registered as a layout-change listener, so it runs only once the root has a real
 * measured width.
 */
package sylatro.ua.atom.features.navigationdrawer

import android.view.View
import com.google.android.material.navigation.NavigationView
import kotlin.math.roundToInt

class NavigationDrawerFragmentClosure(
    private val navigationView: NavigationView,
    private val fragment: NavigationDrawerFragment,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first makes this a one-shot listener; otherwise assigning layoutParams
        // below would request another layout and trigger this callback again.
        view.removeOnLayoutChangeListener(this)
        val params = navigationView.layoutParams
        // The drawer takes 80% of the root width.
        params.width = (fragment.binding.root.measuredWidth * 0.8).roundToInt()
        navigationView.layoutParams = params
    }
}
