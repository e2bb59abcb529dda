/*
 * Exposes a single Logger keyed to IntroScreen for intro-screen code.
 */
package mobi.evraren.garsavex.views.intro

import mobi.evraren.garsavex.util.Logger

private val LOGGER = Logger.forClass(IntroScreen::class.java)
val logger: Logger
    get() = LOGGER
