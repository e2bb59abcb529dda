/*
 * Rebuilds the page arguments from the saved state when created and exposes the four values as
 * read-only properties. Construction therefore throws IllegalArgumentException if any key is
 * missing.
 */
package sylatro.ua.atom.features.ride.tutorial.page

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import sylatro.ua.atom.features.base.BaseViewModel

class TutorialPageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val args = TutorialPageFragmentArgs.fromBundle(savedStateHandle.toBundle())
    val videoUrl = args.videoUrl
    val tutorialTitle = args.tutorialTitle
    val tutorialSubtitle = args.tutorialSubtitle
    val isVideo = args.isVideo
}
