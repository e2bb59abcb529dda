package mobi.evraren.garsavex.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import java.io.IOException;

/**
 * @deprecated This class will be removed in a future release of Garsavex Android SDK.
 */
@Deprecated
@kotlin.Deprecated(message = "This class will be removed in a future release of Garsavex Android SDK. Read more about migrating here: https://docs.example/#migrating-to-android-sdk-3-0-0")
public interface DrawableProvider extends Parcelable {
    /**
     * Called with a Context to produce the image. A failed read is reported as IOException.
     */
    Drawable loadImage(Context context) throws IOException;
}
