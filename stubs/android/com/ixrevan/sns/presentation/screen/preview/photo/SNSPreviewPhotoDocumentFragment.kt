// Stand-in for the SNS SDK's photo preview screen (the SDK and its servers can't be had here): the photo, a warning
// sheet and the yes/no picker, and the view model that takes the user's answers.
package com.ixrevan.sns.presentation.screen.preview.photo

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.BaseFragment
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import com.ixrevan.sns.presentation.screen.base.SNSBaseViewModel

open class SNSPreviewPhotoDocumentViewModel : SNSBaseViewModel() {
    var rotation = 0f
    var isDataReadable: Boolean? = null
    var isDocumentSideConfirmed: Boolean? = null

    fun onDataIsReadableClicked(rotation: Float) {
        this.rotation = rotation
        isDataReadable = true
    }

    fun onTakeAnotherDataClicked() {
        isDataReadable = false
    }

    fun onDocumentSideAnswerClicked(isConfirmed: Boolean) {
        isDocumentSideConfirmed = isConfirmed
    }

    class PickerRequest(val message: CharSequence, val positive: CharSequence, val negative: CharSequence)
}

abstract class SNSPreviewPhotoDocumentFragment<VM : SNSBaseViewModel> : BaseFragment<VM>() {
    var ivPhoto: ImageView? = null
    var vgWarning: ViewGroup? = null
    lateinit var bsbWarning: BottomSheetBehavior<*>

    val serviceLocator get() = (requireActivity() as SNSAppActivity).serviceLocator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val warning = LinearLayout(requireContext()).apply { addView(TextView(context).apply { id = R.id.sns_warning_message }) }
        ivPhoto = ImageView(requireContext())
        vgWarning = warning
        return CoordinatorLayout(requireContext()).apply {
            addView(ivPhoto)
            addView(warning, CoordinatorLayout.LayoutParams(-1, -2).apply { behavior = BottomSheetBehavior<View>() })
            bsbWarning = BottomSheetBehavior.from(warning)
        }
    }

    fun showPicker(request: SNSPreviewPhotoDocumentViewModel.PickerRequest) {
        AlertDialog.Builder(requireContext()).setMessage(request.message)
            .setPositiveButton(request.positive, SNSPreviewPhotoDocumentFragmentOnViewCreatedClosure3x1(this))
            .setNegativeButton(request.negative, SNSPreviewPhotoDocumentFragmentOnViewCreatedClosure3x2(this))
            .show()
    }
}
