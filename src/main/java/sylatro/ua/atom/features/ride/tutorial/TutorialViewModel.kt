/*
 * Loads tutorials from the repository in a coroutine scope that the caller supplies, and keeps the
 * last successful result in tutorials, which only this class can set.
 */
package sylatro.ua.atom.features.ride.tutorial

import javax.inject.Inject
import sylatro.ua.atom.data.tutorial.TutorialRepository
import sylatro.ua.atom.data.tutorial.Tutorials
import sylatro.ua.atom.features.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TutorialViewModel @Inject constructor(
    private val tutorialRepository: TutorialRepository
) : BaseViewModel() {

    var tutorials: Tutorials? = null
        private set

    fun getTutorials(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit,
        onComplete: () -> Unit
    ) {
        coroutineScope.launch {
            // On success, tutorials is stored before onSuccess runs, so the callback can read it.
            // onRetry starts the whole call again with the same callbacks.
            sendRequest(request = {
                tutorialRepository.getTutorials()
            }, onSuccess = {
                tutorials = it
                onSuccess.invoke()
            }, onRetry = {
                getTutorials(coroutineScope, onSuccess, onComplete)
            })
            // Runs once sendRequest returns. A retry launches another call, and that call runs
            // onComplete again.
            onComplete.invoke()
        }
    }
}
