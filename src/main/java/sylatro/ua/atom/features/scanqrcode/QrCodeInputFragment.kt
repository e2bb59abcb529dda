/*
 * Shows a dialog-style screen where the user types a code by hand instead of scanning it. Pressing
 * Done writes any non-empty text into the saved state of the previous back stack entry under
 * KEY_MANUAL_INPUT_QR_CODE, then closes the screen through the close button. The close path hides
 * the keyboard and pops the back stack. The input is cleared when the view is set up and again on
 * every resume, and the keyboard opens once the root view has been laid out.
 */
package sylatro.ua.atom.features.scanqrcode

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter.AllCaps
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.QrCodeInputFragmentBinding
import sylatro.ua.atom.extensions.hideKeyboard
import sylatro.ua.atom.extensions.showKeyboard
import sylatro.ua.atom.extensions.viewBinding

@AndroidEntryPoint
class QrCodeInputFragment :
    Hilt_QrCodeInputFragment() {
    /**
     * Bound to the view inflated in onCreateView, so it is only usable between view creation and
     * view destruction.
     */
    private val binding: QrCodeInputFragmentBinding by viewBinding(QrCodeInputFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate so the style is set before the dialog is built from it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.qr_code_input_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        with(binding) {
            close.setOnClickListener {
                it.hideKeyboard()
                findNavController().popBackStack()
            }

            qrCodeInput.apply {
                setText("")
                // Hands the entered code back to the previous screen and closes the dialog
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // If the text is empty, nothing is written, but the dialog still closes.
                        text?.toString()?.let { qrCode ->
                            if (qrCode.isNotEmpty()) {
                                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                    KEY_MANUAL_INPUT_QR_CODE,
                                    qrCode
                                )
                            }
                            close.performClick()
                        }
                    }
                    // Returning false does not consume the action, so the editor's default Done
                    // handling still runs.
                    false
                }
                requestFocus()
                // Uppercases each typed character, so typing "ab12" shows and returns "AB12".
                filters = arrayOf(AllCaps())
            }

            with(root) {
                // The keyboard can only be requested on a view that has been laid out; otherwise
                // the request waits for the first layout pass.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    this@QrCodeInputFragment.showKeyboard()
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // The listener removes itself first, so later layout changes do not
                            // reopen the keyboard.
                            view.removeOnLayoutChangeListener(this)
                            this@QrCodeInputFragment.showKeyboard()
                        }
                    })
                }
            }
        }
    }

    override fun onResume() {
        // Cleared before super so that returning to this screen never shows a stale code.
        binding.qrCodeInput.setText("")
        super.onResume()
    }

    companion object {
        /**
         * The receiving screen reads its own saved state with this same key, so both sides must
         * use this constant.
         */
        const val KEY_MANUAL_INPUT_QR_CODE = "KEY_MANUAL_INPUT_QR_CODE"
    }
}
