// Stand-in for the Garsavex SDK's recorder types (the SDK can't be had here): what its recorder and codec
// factories implement and create.
package mobi.evraren.garsavex.views.camera

import android.media.AudioRecord
import android.media.MediaCodec

interface AudioInput

class AudioRecordInput(val audioRecord: AudioRecord, val bufferSize: Int) : AudioInput

interface AudioInputFactory {
    fun createRecorder(parameters: AudioParameters): AudioInput?
}

interface MediaCodecCreator {
    fun createCodec(name: String): MediaCodec
}

data class VideoParameters(val mime: String, val bitrate: Int, val frameRate: Int)
