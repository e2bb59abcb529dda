/*
 * Contract for a fragment that exposes its view model, the main view model and an init callback.
 */
package sylatro.ua.atom.features.base

import sylatro.ua.atom.features.MainViewModel
import kotlin.Unit

interface BaseFragment {

    val viewModel: BaseViewModel
    val mainViewModel: MainViewModel
    val doOnInit: () -> Unit
}
