/*
 * Connects a fragment's view model to app-wide UI. On the first onCreate it starts coroutines in
 * the owner's lifecycle scope that forward dialog and loading-indicator updates to the main view
 * model and carry out navigation events. Every onCreate then calls the view model's init and
 * doOnInit. onStart and onStop are logged under the fragment's class name.
 */
package sylatro.ua.atom.features.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.google.firebase.crashlytics.FirebaseCrashlytics

import sylatro.ua.atom.extensions.hideKeyboard

import timber.log.Timber

class BaseFragmentLifecycle(
    val fragment: Fragment,
    private val baseFragment: BaseFragment
) : DefaultLifecycleObserver {
    private lateinit var lifecycleScope: LifecycleCoroutineScope

    override fun onCreate(owner: LifecycleOwner) {
        // The guard keeps the collectors from being launched twice if onCreate reaches this
        // observer again, while init and doOnInit still run each time.
        if (!::lifecycleScope.isInitialized) {
            lifecycleScope = owner.lifecycleScope
            observeShowDialog()
            observeIsFullscreenLoadingIndicatorVisible()
            observeNavigationEvent()
        }
        baseFragment.viewModel.init()
        baseFragment.doOnInit()
    }

    private fun observeShowDialog() {
        lifecycleScope.launchWhenStarted {
            baseFragment.viewModel.showDialog.collect {
                baseFragment.mainViewModel.showAlertDialog(it)
            }
        }
    }

    private fun observeIsFullscreenLoadingIndicatorVisible() {
        lifecycleScope.launchWhenStarted {
            baseFragment.viewModel.isFullscreenLoadingIndicatorVisible.collect {
                baseFragment.mainViewModel.updateFullscreenLoadingIndicatorState(it)
            }
        }
    }

    private fun observeNavigationEvent() {
        // Navigation is collected only while the owner is resumed, so events are handled while the
        // fragment is in the foreground.
        lifecycleScope.launchWhenResumed {
            val navController = fragment.findNavController()

            baseFragment.viewModel.navigationEvent.collect {
                fragment.hideKeyboard()
                try {
                    // The POP_BACKSTACK sentinel is matched by its action id (Int.MAX_VALUE) and
                    // pops the back stack. Any other directions are navigated with the pair's
                    // second value.
                    if (it.first.actionId == POP_BACKSTACK.actionId) {
                        navController.popBackStack()
                    } else {
                        navController.navigate(it.first, it.second)
                    }
                } catch (ex: Exception) {
                    Timber.e(ex)
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        recordLog("onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        recordLog("onStop")
    }

    fun recordLog(message: String) {
        val tag = fragment.javaClass.simpleName
        Timber.tag(tag).d(message)
        FirebaseCrashlytics.getInstance().log("$tag | $message")
    }

    companion object {
        val POP_BACKSTACK: ActionOnlyNavDirections =
            ActionOnlyNavDirections(Int.MAX_VALUE)
    }
}
