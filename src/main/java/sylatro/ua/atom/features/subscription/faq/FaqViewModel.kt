/*
 * Supplies the FAQ content and the open-answer index that FaqListAdapter reads and writes. Each
 * read of faq starts a load through the base class, and the result is emitted into a flow that
 * replays one value, so collectors that subscribe later still get the latest FAQ.
 */
package sylatro.ua.atom.features.subscription.faq

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import sylatro.ua.atom.data.subscription.Faq
import sylatro.ua.atom.data.subscription.SubscriptionRepository
import sylatro.ua.atom.features.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FaqViewModel @Inject constructor (private val subscriptionRepository: SubscriptionRepository) : BaseViewModel() {

    /**
     * -1 means no answer is open; any other value is a row position.
     */
    val expandedFaqItemIndex = MutableStateFlow(-1)

    private val _faq = MutableSharedFlow<Faq>(replay = 1)
    val faq: SharedFlow<Faq>
        get() {
            getContentIfNotLoaded()
            return _faq
        }

    private fun getContentIfNotLoaded() {
        // emit suspends, so success is handled in a coroutine; onRetry re-enters this method and
        // takes the same load-and-emit path.
        loadContentIfNotLoaded(
            loadContent = { subscriptionRepository.getSubscriptionFaq() },
            onSuccess = { faq ->
                viewModelScope.launch {
                    _faq.emit(faq)
                }
            },
            onRetry = { getContentIfNotLoaded() }
        )
    }

}
