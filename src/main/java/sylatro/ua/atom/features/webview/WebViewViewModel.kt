/*
 * Reads link and title from saved state using the same keys WebViewFragmentArgs writes;
 * construction throws a plain Throwable if either is absent or null.
 */
package sylatro.ua.atom.features.webview

import androidx.lifecycle.SavedStateHandle
import sylatro.ua.atom.features.base.BaseViewModel
import javax.inject.Inject

class WebViewViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val link = savedStateHandle.get<String>("link") ?: throw Throwable("Link not set")

    val title = savedStateHandle.get<String>("title") ?: throw Throwable("Title not set")
}
