/*
 * Tells whether a scene string is the back-side scan scene.
 */
package com.ixrevan.sns.core.presentation.intro

internal fun String.isBackScene(): Boolean {
    return this == SNSIntroHelper.Companion.IntroScene.SCAN_BACKSIDE.sceneName
}
