/*
 * Describes the audio track: codec name, MIME type, sample rate, channel count and bitrate.
 */
package mobi.evraren.garsavex.views.camera

data class AudioParameters(
    val codecName: String,
    val mime: String,
    val sampleRate: Int,
    val channelCount: Int,
    val bitrate: Int,
)
