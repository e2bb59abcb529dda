package com.garsavex;

import androidx.annotation.NonNull;

/**
 * Receives log messages from the SDK.
 */
public interface GarsavexLogger {
    /**
     * Logs a message with the given level and tag.
     *
     * @param level Level of the log message
     * @param tag Tag of the log message
     * @param message Message to log
     */
    void log(int level, @NonNull String tag, @NonNull String message);
}
