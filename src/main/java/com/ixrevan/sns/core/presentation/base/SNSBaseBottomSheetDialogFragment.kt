/*
 * Base bottom sheet that inflates the layout each subclass names and builds its dialog with a
 * fixed SDK style. onCreateDialog passes theme, which getTheme overrides, so every subclass dialog
 * uses Widget_SNSBottomSheetDialog. onCreateView inflates without attaching to the container.
 */
package com.ixrevan.sns.core.presentation.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrevan.sns.core.R

internal abstract class SNSBaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun getTheme(): Int = R.style.Widget_SNSBottomSheetDialog


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * Subclasses supply the layout that onCreateView inflates.
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int
}
