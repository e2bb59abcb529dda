package com.garsavex;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.garsavex.sdk.internal.LaunchIntentFactory;
import com.garsavex.sdk.internal.SessionRequestFactory;
import com.garsavex.sdk.internal.LoggerAdapter;

import mobi.evraren.garsavex.data.Garsavex;

/**
 * Sets logging implementation and creates launch intent for Garsavex SDK.
 */
public final class GarsavexSdk {

    /**
     * Only static entry points, so the class is never instantiated.
     */
    private GarsavexSdk() {}

    /**
     * Sets the logger that receives the SDK's log messages, tagged "Garsavex".
     *
     * @param logger Logger which receives the messages
     */
    public static void setLogger(GarsavexLogger logger) {
        // Each call wraps the given logger in a new adapter and passes it on.
        Garsavex.setLoggingImplementation(new LoggerAdapter(logger, "Garsavex"));
    }

    /**
     * Creates a launch intent with the default configuration.
     *
     * @param activity Activity for which the intent is created
     * @param token Session token based on which to create an intent
     *
     * @return Launch intent for the SDK
     */
    @NonNull
    public static Intent createLaunchIntent(@NonNull Activity activity, @NonNull String token) {
        // The default configuration has an empty branding, no locale and customIntroScreen set to
        // false.
        return createLaunchIntent(activity, token, new GarsavexConfiguration.Builder().build());
    }

    /**
     * @param activity Activity for which the intent is created
     * @param token Session token based on which to create an intent
     * @param configuration Configuration is used for customization purposes
     *
     * @return Launch intent for the SDK
     */
    @NonNull
    public static Intent createLaunchIntent(@NonNull Activity activity, @NonNull String token,
                                            @NonNull GarsavexConfiguration configuration) {
        // The token and configuration are first combined into a session request. The intent is
        // then created for the activity from that request.
        return LaunchIntentFactory.createIntent(activity, SessionRequestFactory.create(token, configuration));
    }
}
