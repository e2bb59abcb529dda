package sylatro.ua.atom.ride

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.data.tutorial.TutorialRepository
import sylatro.ua.atom.di.RetrofitSingletonModule
import sylatro.ua.atom.features.ride.tutorial.TutorialViewModel_Factory

@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    private val rides = Rides()

    @Test
    fun theMainTutorialHasTheRideAndTheParkingStepsInOrder() = runBlocking {
        val graph = rides.graph
        graph.signUp("501005007")
        val viewModel = TutorialViewModel_Factory(
            { TutorialRepository(RetrofitSingletonModule.provideTutorialApi(graph.retrofit)) },
            { graph.context }, { graph.userRepository }
        ).get()

        val loaded = CompletableDeferred<Unit>()
        viewModel.getTutorials(this, {}, { loaded.complete(Unit) })
        loaded.await()

        val tutorials = viewModel.tutorials!!
        assertEquals(listOf("START"), tutorials.startTutorials.map { it.type }.distinct())
        assertEquals(listOf(1, 2), tutorials.endTutorials.map { it.stepNr })
    }
}
