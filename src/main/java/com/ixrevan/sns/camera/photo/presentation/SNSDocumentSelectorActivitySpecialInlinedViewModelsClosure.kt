/*
 * Supplies the activity's default view-model factory on demand, for use as a factory-producer
 * lambda when view models are created lazily.
 */
package com.ixrevan.sns.camera.photo.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SNSDocumentSelectorActivitySpecialInlinedViewModelsClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
