/*
 * Base for dialog fragments that draw one shared layout from a DialogData that subclasses load in
 * the suspend getDialogData. After the view is created, a view-scoped coroutine loads that data
 * and fills the icon, title and subtitle. It then picks a horizontal two-button row or a vertical
 * three-button stack, depending on whether neutral text is present. Each button and the back press
 * pop the back stack and then pass the NavController to an overridable callback. The one exception
 * is the positive button, which pops only when popBackStackOnPositiveButtonClick is true.
 */
package sylatro.ua.atom.features.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.databinding.BaseDialogFragmentBinding
import sylatro.ua.atom.extensions.getColorCompat
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.MainViewModel
import kotlinx.coroutines.launch

abstract class BaseDialogFragment : AppCompatDialogFragment(), BaseFragment {

    /**
     * Binds the base_dialog_fragment layout that onCreateView inflates, so it can only be read
     * once the view exists.
     */
    protected val binding: BaseDialogFragmentBinding by viewBinding(BaseDialogFragmentBinding::bind)

    override val mainViewModel: MainViewModel by activityViewModels()

    override val doOnInit: () -> Unit = {}

    /**
     * Lazy so that this fragment is fully constructed before it is passed as both arguments; the
     * first access is in onCreate.
     */
    private val baseFragmentLifecycle: BaseFragmentLifecycle by lazy {
        BaseFragmentLifecycle(this, this)
    }

    protected open val onPositiveButtonClick: (NavController) -> Unit = {}

    /**
     * When false, a positive click leaves this dialog on the back stack, and onPositiveButtonClick
     * alone decides the navigation.
     */
    protected open val popBackStackOnPositiveButtonClick: Boolean = true

    protected open val onNeutralButtonClick: (NavController) -> Unit = {}

    protected open val onNegativeButtonClick: (NavController) -> Unit = {}

    protected open val onBackButtonClick: (NavController) -> Unit = {}

    /**
     * Read only when the three-button stack is built, because only the neutral button uses it.
     */
    protected open val neutralButtonTextColorResourceId = R.color.gray

    /**
     * When true, the positive button's text is set to R.color.red in both layouts.
     */
    protected open val isPositiveButtonColorDestructive = false

    /**
     * Dialog level methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(baseFragmentLifecycle)
    }

    /**
     * The dialog handles the back press itself: it pops the back stack and then calls
     * onBackButtonClick. Outside touches are ignored, so only the buttons or back can close the
     * dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : AppCompatDialog(context, theme) {
            override fun onBackPressed() {
                val navController = findNavController()
                navController.popBackStack()
                onBackButtonClick(navController)
            }
        }.also { dialog -> dialog.setCanceledOnTouchOutside(false) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // onCreateDialog has already run by this point, so requireDialog has a dialog to return. A
        // transparent window leaves only the inflated layout visible.
        requireDialog().window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        return inflater.inflate(R.layout.base_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the view lifecycle, so a slow getDialogData is cancelled if the view is
        // destroyed first. The views stay unfilled until the data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            val dialogData = getDialogData(view.context)

            binding.icon.apply {
                // Each null field hides its view; for example, a null title sets the title to GONE
                // and ignores titleTextSize.
                if (dialogData.icon == null) {
                    this.visibility = View.GONE
                } else {
                    this.setImageResource(dialogData.icon)
                }
            }

            binding.title.apply {
                if (dialogData.title == null) {
                    this.visibility = View.GONE
                } else {
                    this.text = dialogData.title
                    // The size is applied in raw pixels, not sp, so it is not scaled by the user's
                    // font setting.
                    dialogData.titleTextSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
                }
            }

            binding.subtitle.apply {
                if (dialogData.subtitle == null) {
                    this.visibility = View.GONE
                } else {
                    this.text = dialogData.subtitle
                    dialogData.subtitleTextSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
                }
            }

            // For example, neutralText "Later" selects the vertical stack of positive, neutral and
            // negative buttons.
            if (dialogData.neutralText == null) {
                initTwoButtons(dialogData)
            } else {
                initThreeButtons(dialogData)
            }
        }
    }

    private fun initTwoButtons(dialogData: DialogData) {
        // The row visibility is set first, so that setAsNegativeButton and setAsPositiveButton can
        // then hide a button whose text is null.
        setButtonVisibility(twoButtons = true)
        setAsNegativeButton(binding.negative, dialogData)
        setAsPositiveButton(binding.positive, dialogData)
    }

    private fun setAsNegativeButton(button: TextView, dialogData: DialogData) {
        if (dialogData.negativeText == null) {
            button.visibility = View.GONE
        } else {
            button.text = dialogData.negativeText
        }
        // The click listener is attached even when the button was hidden above.
        button.setOnClickListenerForOneClick {
            val navController = findNavController()
            navController.popBackStack()
            onNegativeButtonClick(navController)
        }
    }

    private fun setAsPositiveButton(button: TextView, dialogData: DialogData) {
        if (dialogData.positiveText == null) {
            button.visibility = View.GONE
        } else {
            button.text = dialogData.positiveText
        }
        button.setOnClickListenerForOneClick {
            val navController = findNavController()
            // The back stack is popped before the callback runs, so any navigation in the callback
            // starts from the previous destination.
            if (popBackStackOnPositiveButtonClick) {
                navController.popBackStack()
            }
            onPositiveButtonClick(navController)
        }
        if (isPositiveButtonColorDestructive) {
            ContextCompat.getColor(requireContext(), R.color.red)
                .also(button::setTextColor)
        }
    }

    private fun initThreeButtons(dialogData: DialogData) {
        setButtonVisibility(twoButtons = false)
        setAsPositiveButton(binding.positiveVerticalButton, dialogData)
        binding.neutralVerticalButton.apply {
            // When called from onViewCreated, neutralText is non-null here, so the text and colour
            // branch is the one that runs.
            if (dialogData.neutralText == null) {
                this.visibility = View.GONE
            } else {
                this.text = dialogData.neutralText
                setTextColor(requireContext().getColorCompat(neutralButtonTextColorResourceId))
            }
            setOnClickListenerForOneClick {
                val navController = findNavController()
                navController.popBackStack()
                onNeutralButtonClick(navController)
            }
        }
        setAsNegativeButton(binding.negativeVerticalButton, dialogData)
    }

    /**
     * Exactly one group is shown: the positive and negative row, or the three vertical buttons.
     */
    private fun setButtonVisibility(twoButtons: Boolean) {
        binding.positive.visibility = if (twoButtons) View.VISIBLE else View.GONE
        binding.negative.visibility = if (twoButtons) View.VISIBLE else View.GONE
        binding.positiveVerticalButton.visibility = if (twoButtons) View.GONE else View.VISIBLE
        binding.neutralVerticalButton.visibility = if (twoButtons) View.GONE else View.VISIBLE
        binding.negativeVerticalButton.visibility = if (twoButtons) View.GONE else View.VISIBLE
    }

    protected fun showPositiveButtonProgressIndicator() {
        togglePositiveButtonProgressIndicator(true)
    }

    fun hidePositiveButtonProgressIndicator() {
        togglePositiveButtonProgressIndicator(false)
    }

    /**
     * This swaps the lottie view with the horizontal positive button only. INVISIBLE keeps the
     * button's space in the row so the layout does not shift while the indicator is shown.
     */
    private fun togglePositiveButtonProgressIndicator(show: Boolean) {
        binding.lottie.visibility = if (show) View.VISIBLE else View.GONE
        binding.positive.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Dialog data
     */

    abstract suspend fun getDialogData(context: Context): DialogData
}
