/*
 * Bundles the settings for a launch: a GarsavexBranding, an optional Locale and a flag for a
 * custom intro screen. A Builder collects them, build() freezes them into an immutable instance,
 * and newBuilder() copies every value back into a fresh Builder so it can be modified.
 */
package com.garsavex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class GarsavexConfiguration {

    public static final class Builder {

        /**
         * Starts from an empty branding, so build() yields a non-null branding even when
         * branding() is never called, which matches the NonNull getter. The locale stays null and
         * customIntroScreen stays false by default.
         */
        private GarsavexBranding branding = new GarsavexBranding.Builder().build();
        private Locale locale;
        private boolean customIntroScreen;

        @NonNull
        public Builder branding(@NonNull GarsavexBranding branding) {
            this.branding = branding;
            return this;
        }

        @NonNull
        public Builder locale(@Nullable Locale locale) {
            this.locale = locale;
            return this;
        }

        @NonNull
        public Builder customIntroScreen(boolean shouldUseCustomIntro) {
            this.customIntroScreen = shouldUseCustomIntro;
            return this;
        }

        @NonNull
        public GarsavexConfiguration build() {
            return new GarsavexConfiguration(branding, locale, customIntroScreen);
        }
    }

    private final GarsavexBranding branding;
    private final Locale locale;
    private final boolean customIntroScreen;

    private GarsavexConfiguration(GarsavexBranding branding, Locale locale, boolean customIntroScreen) {
        this.branding = branding;
        this.locale = locale;
        this.customIntroScreen = customIntroScreen;
    }

    @NonNull
    public GarsavexBranding getBranding() {
        return branding;
    }

    @Nullable
    public Locale getLocale() {
        return locale;
    }

    public boolean isCustomIntroScreen() {
        return customIntroScreen;
    }

    @NonNull
    public Builder newBuilder() {
        // Copies all three values unconditionally, including a null locale, because locale()
        // accepts null.
        return new Builder()
                .branding(branding)
                .locale(locale)
                .customIntroScreen(customIntroScreen);
    }
}
