/*
 * Creates a MediaCodec by its exact codec name, and creation can fail with IOException.
 */
package mobi.evraren.garsavex.views.camera

import android.media.MediaCodec
import java.io.IOException

internal class MediaCodecFactory : MediaCodecCreator {
    @Throws(IOException::class)
    override fun createCodec(name: String): MediaCodec {
        return MediaCodec.createByCodecName(name)
    }
}
