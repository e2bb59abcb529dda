/*
 * Package-level logger created for AudioInputFactory and used by the audio recorder factory.
 */
package mobi.evraren.garsavex.views.camera

import mobi.evraren.garsavex.util.Logger

val audioLog = Logger.forClass(AudioInputFactory::class.java)
