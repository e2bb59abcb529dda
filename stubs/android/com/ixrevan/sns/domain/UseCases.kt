// Stand-in for the SNS SDK's upload use cases (the SDK and its servers can't be had here).
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.ServiceLocator

class UploadApplicantDataUseCase(val serviceLocator: ServiceLocator)

class UploadDocumentImagesUseCase(val serviceLocator: ServiceLocator)
