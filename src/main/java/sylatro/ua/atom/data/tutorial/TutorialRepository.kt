/*
 * A singleton injected wrapper over TutorialApi. Each method forwards its arguments to the
 * matching endpoint inside the inherited getResource and returns a Result of Tutorials.
 */
package sylatro.ua.atom.data.tutorial

import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result

@Singleton
class TutorialRepository @Inject constructor(
    private val tutorialApi: TutorialApi
) : Repository() {

    suspend fun getShortTutorials(
        vehicleId: Int,
        tutorialType: String
    ): Result<Tutorials> = getResource {
        tutorialApi.getShortTutorials(vehicleId, tutorialType)
    }

    suspend fun getTutorials(): Result<Tutorials> = getResource {
        tutorialApi.getTutorials()
    }
}
