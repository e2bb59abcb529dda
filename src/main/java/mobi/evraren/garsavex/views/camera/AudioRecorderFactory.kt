/*
 * Opens mono microphone input at the requested sample rate. It tries 16-bit, 8-bit and then float
 * PCM, in that order, and returns the first format that initializes, or null if none does. A
 * failure, whether thrown or uninitialized, moves on to the next format.
 */
package mobi.evraren.garsavex.views.camera

import android.media.AudioFormat.CHANNEL_IN_MONO
import android.media.AudioFormat.ENCODING_PCM_16BIT
import android.media.AudioFormat.ENCODING_PCM_8BIT
import android.media.AudioFormat.ENCODING_PCM_FLOAT
import android.media.AudioRecord
import android.media.MediaRecorder

internal class AudioRecorderFactory : AudioInputFactory {

    override fun createRecorder(parameters: AudioParameters): AudioInput? {
        for (audioFormat in listOf(ENCODING_PCM_16BIT, ENCODING_PCM_8BIT, ENCODING_PCM_FLOAT)) {
            try {
                val recorder = createAudioRecord(parameters, audioFormat)
                if (recorder != null) {
                    return recorder
                }
            } catch (e: Exception) {
                audioLog.debug("Could not initialize audio format $audioFormat", e)
            }
        }
        return null
    }

    /**
     * Takes the platform minimum buffer size, or 1024 when that call reports zero or a negative
     * error code, and gives AudioRecord twice that size.
     */
    private fun createAudioRecord(parameters: AudioParameters, audioFormat: Int): AudioRecordInput? {
        var bufferSize = AudioRecord.getMinBufferSize(
            parameters.sampleRate, CHANNEL_IN_MONO, audioFormat
        )
        if (bufferSize <= 0) {
            bufferSize = 1024
        }
        val audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            parameters.sampleRate,
            CHANNEL_IN_MONO,
            audioFormat,
            2 * bufferSize
        )
        if (audioRecord.state == AudioRecord.STATE_INITIALIZED) {
            // AudioRecordInput receives the single buffer size, not the doubled size given to
            // AudioRecord.
            return AudioRecordInput(audioRecord, bufferSize)
        }
        // the next audio format is tried when this one does not initialize
        return null
    }
}
