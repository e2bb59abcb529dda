package sylatro.ua.atom.start

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the launcher activity with the real AtomApplication on a Robolectric device with Play services,
 * against the stub backend; lets the app run, prints where it got to and saves target/start.png.
 * With -Dstart.phone=NUMBER that phone is signed up first, so the app starts with a token the backend knows.
 * Not part of the test run (surefire excludes it); run it by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    /**
     * Asserts nothing; it passes unless the launch throws, and the printed output is its result.
     */
    @Test
    fun run() {
        val start = AppStart()
        // A blank property counts as unset; sign-up runs before launch so the token is stored when
        // the app starts.
        System.getProperty("start.phone")?.takeIf { it.isNotBlank() }?.let { runBlocking { start.graph.signUp(it) } }
        start.launch().runUntilSettled()
        println("Destination: ${start.destination}")
        println("Visible texts: ${start.visibleTexts().joinToString(" | ")}")
        // Resolved against the working directory so the printed path is complete.
        val screenshot = File("target/start.png").absoluteFile
        start.screenshot(screenshot)
        println("Screenshot: $screenshot")
    }
}
