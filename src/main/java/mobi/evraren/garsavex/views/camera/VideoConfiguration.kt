/*
 * Groups the settings for one recording: context, output file name, target resolution, maximum
 * file size, video parameters and audio parameters, which may be null.
 */
package mobi.evraren.garsavex.views.camera

import com.garsavex.sdk.internal.RecordingContext
import com.garsavex.sdk.internal.Resolution

internal data class VideoConfiguration(
    val context: RecordingContext,
    val fileName: String,
    val targetResolution: Resolution,
    val maxFileSize: Long,
    val video: VideoParameters,
    val audio: AudioParameters?
)
