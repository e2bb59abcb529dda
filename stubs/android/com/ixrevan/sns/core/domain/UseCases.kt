// Stand-in for the SNS SDK's config/applicant use cases and its face detector's image types (the SDK and its servers
// can't be had here).
package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.ServiceLocator

class GetConfigUseCase(val serviceLocator: ServiceLocator)

class GetApplicantUseCase(val serviceLocator: ServiceLocator)

class FaceDetector {
    class RawImage(val data: ByteArray, val width: Int, val height: Int, val rotation: Int, val format: Int)

    class Size(val width: Int, val height: Int)

    class Image(val width: Int, val height: Int, val jpeg: ByteArray)
}
