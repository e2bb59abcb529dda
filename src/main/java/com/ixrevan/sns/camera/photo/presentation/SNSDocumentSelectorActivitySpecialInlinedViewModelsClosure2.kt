/*
 * Returns the activity's own ViewModelStore each time it is invoked, giving lazy view-model
 * lookups the store scoped to that activity.
 */
package com.ixrevan.sns.camera.photo.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SNSDocumentSelectorActivitySpecialInlinedViewModelsClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore

}
