/*
 * Creates SNSApplicantDataDocumentViewModel for a saved-state owner. It passes in the
 * SavedStateHandle, the common repository, and config, applicant and upload use cases, all built
 * from the given ServiceLocator.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.domain.GetApplicantUseCase
import com.ixrevan.sns.core.domain.GetConfigUseCase
import com.ixrevan.sns.domain.UploadApplicantDataUseCase

class SNSApplicantDataDocumentViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * The key and modelClass are ignored, and the same view model type is returned through an
     * unchecked cast, so this factory suits only that view model. Each call builds new use case
     * instances.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, state: SavedStateHandle): T {
        return SNSApplicantDataDocumentViewModel(
            state,
            GetConfigUseCase(serviceLocator),
            GetApplicantUseCase(serviceLocator),
            serviceLocator.commonRepository,
            UploadApplicantDataUseCase(serviceLocator)
        ) as T
    }
}
