// Stand-in for the SNS SDK's common document preview model (the SDK and its servers can't be had here).
package com.ixrevan.sns.presentation.screen.preview.photo.common

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.domain.GetApplicantUseCase
import com.ixrevan.sns.core.domain.GetConfigUseCase
import com.ixrevan.sns.core.domain.SendLogUseCase
import com.ixrevan.sns.domain.UploadDocumentImagesUseCase
import com.ixrevan.sns.presentation.screen.preview.photo.SNSPreviewPhotoDocumentViewModel

class SNSPreviewCommonDocumentViewModel internal constructor(
    private val getConfigUseCase: GetConfigUseCase,
    private val getApplicantUseCase: GetApplicantUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val uploadDocumentImagesUseCase: UploadDocumentImagesUseCase,
    private val sendLogUseCase: SendLogUseCase,
    private val commonRepository: CommonRepository,
    private val gson: Gson
) : SNSPreviewPhotoDocumentViewModel()
