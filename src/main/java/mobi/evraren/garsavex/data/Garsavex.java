/*
 * Launches the verification flow from an Activity. A Builder collects a base URL, a session token,
 * a video logging level and a Branding, and launch packs them into SessionArguments for
 * LaunchIntentFactory. setLoggingImplementation passes a LogAccess to the static
 * Logger.setDelegate, so the choice is not tied to any instance.
 */
package mobi.evraren.garsavex.data;

import android.app.Activity;

import com.garsavex.sdk.internal.BrandTheme;
import com.garsavex.sdk.internal.LaunchIntentFactory;

import java.util.Collections;
import java.util.UUID;

import mobi.evraren.garsavex.util.AesGcmKey;
import mobi.evraren.garsavex.util.LogAccess;
import mobi.evraren.garsavex.util.Logger;

/**
 * The entrypoint of the deprecated class
 *
 * @deprecated This class will be removed in a future release of Garsavex Android SDK.
 */
@Deprecated
@kotlin.Deprecated(message = "This class will be removed in a future release of Garsavex Android SDK. Read more about migrating here: https://docs.example/#migrating-to-android-sdk-3-0-0")
public class Garsavex {

    private static final Logger logger = Logger.forClass(Garsavex.class);

    public static void setLoggingImplementation(LogAccess logAccess) {
        Logger.setDelegate(logAccess);
    }

    /**
     * @deprecated This class will be removed in a future release of Garsavex Android SDK.
     */
    @SuppressWarnings("WeakerAccess")
    @Deprecated
    @kotlin.Deprecated(message = "This class will be removed in a future release of Garsavex Android SDK. Read more about migrating here: https://docs.example/#migrating-to-android-sdk-3-0-0")
    public static class Builder {

        private final String baseUrl;
        private final String sessionToken;
        /**
         * Used unless setVideoLoggingLevel replaces it.
         */
        private String videoLoggingLevel = "release_silent";
        /**
         * A Branding built with no options set, so launch works even if setBranding is never
         * called.
         */
        private Branding branding = new Branding.Builder().build();

        public Builder(String baseUrl, String sessionToken) {
            this.baseUrl = baseUrl;
            this.sessionToken = sessionToken;
        }

        /**
         * Returns this so the setters can be chained before launch.
         */
        public Builder setVideoLoggingLevel(String videoLoggingLevel) {
            this.videoLoggingLevel = videoLoggingLevel;
            return this;
        }

        public Builder setBranding(Branding branding) {
            this.branding = branding;
            return this;
        }

        /**
         * Each call builds new SessionArguments with a fresh random UUID string and a fresh
         * AesGcmKey.generate() result. Two launches from one Builder therefore never share these
         * values. requestCode is passed through to the launch unchanged.
         */
        public void launch(Activity activity, int requestCode) {
            // Logs only the activity's toString and the request code; the session token and base
            // URL are left out of this message.
            logger.debug("launch() called with: activity = [" + activity + "], requestCode = [" + requestCode + "]");
            LaunchIntentFactory.launch(
                activity,
                requestCode,
                new SessionArguments(
                    UUID.randomUUID().toString(),
                    baseUrl,
                    sessionToken,
                    videoLoggingLevel,
                    Collections.emptyMap(),
                    AesGcmKey.generate(),
                    new BrandTheme(branding),
                    false,
                    "2",
                    null
                )
            );
        }
    }
}
