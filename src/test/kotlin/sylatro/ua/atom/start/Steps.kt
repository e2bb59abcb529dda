package sylatro.ua.atom.start

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.runBlocking

/** A user's steps on the running app. */
fun AppStart.tap(id: Int) = apply { find<View>(id).performClick() }

/**
 * setText sets the text directly, without key events.
 */
fun AppStart.type(id: Int, text: String) = apply { find<EditText>(id).setText(text) }

/**
 * Does not fail on timeout; the next step or assertion does.
 */
fun AppStart.reach(destination: String) = runUntil { this.destination == destination }

/** Waits until a visible text holds [text]; answers whether one does. */
fun AppStart.shows(text: String) = runUntil { visibleTexts().any { text in it } }.visibleTexts().any { text in it }

/** The user copies the SMS code; the confirmation screen pastes a copied code. */
fun AppStart.copy(text: String) = apply {
    // Replaces the primary clip; the label "sms" is only a description.
    activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("sms", text))
}

/** Signs [phone] up through the app's own calls, then starts the app with its token. */
fun AppStart.signedIn(phone: String) = apply { runBlocking { graph.signUp(phone) } }.launch().runUntilSettled()
