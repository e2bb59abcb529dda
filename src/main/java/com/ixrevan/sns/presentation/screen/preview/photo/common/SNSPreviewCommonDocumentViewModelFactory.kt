/*
 * Builds SNSPreviewCommonDocumentViewModel with a SavedStateHandle tied to the owner's saved state
 * and seeded from defaultArgs. Each create call makes new use case objects over the shared service
 * locator, then passes in the locator's common repository and Gson instance.
 */
package com.ixrevan.sns.presentation.screen.preview.photo.common

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.domain.GetApplicantUseCase
import com.ixrevan.sns.core.domain.GetConfigUseCase
import com.ixrevan.sns.core.domain.SendLogUseCase
import com.ixrevan.sns.domain.UploadDocumentImagesUseCase

class SNSPreviewCommonDocumentViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key and modelClass are ignored, so every requested class gets the same view model type.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // This unchecked cast holds only when T is SNSPreviewCommonDocumentViewModel or one of its
        // supertypes; otherwise the caller fails with ClassCastException when it uses the result.
        return SNSPreviewCommonDocumentViewModel(
            GetConfigUseCase(serviceLocator),
            GetApplicantUseCase(serviceLocator),
            handle,
            UploadDocumentImagesUseCase(serviceLocator),
            SendLogUseCase(serviceLocator),
            serviceLocator.commonRepository,
            serviceLocator.gson
        ) as T
    }
}
