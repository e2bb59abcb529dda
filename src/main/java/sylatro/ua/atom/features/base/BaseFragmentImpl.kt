/*
 * Provides a base fragment that inflates the layout named by contentLayoutId, registers a
 * lifecycle observer in onCreate, reapplies transparent system bars on every start and calls a
 * localization hook on every resume. When the view is created, the root view's window insets are
 * copied into viewModel's navigationBarHeight and imeHeight on each inset dispatch. Guidelines
 * then get their offsets in one of two ways: status bar guidelines read the top inset directly,
 * while navigation bar guidelines collect navigationBarHeight. Helpers also wire toolbar buttons,
 * show a single toast at a time and fade out a loading indicator.
 */
package sylatro.ua.atom.features.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.ContentLoadingIndicatorCircularBinding
import sylatro.ua.atom.databinding.ToolbarBinding
import sylatro.ua.atom.databinding.ToolbarWithCloseBinding
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.setNavigationBarBackgroundSemiLightTransparent
import sylatro.ua.atom.extensions.setNavigationBarIconsDark
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.setStatusBarBackgroundTransparent
import sylatro.ua.atom.extensions.setStatusBarIconsDark
import sylatro.ua.atom.features.MainViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseFragmentImpl : Fragment(), BaseFragment {
    /**
     * Layout resource inflated in onCreateView, so every subclass must supply it before its view
     * is created.
     */
    abstract val contentLayoutId: Int

    /**
     * activityViewModels scopes this to the host activity, so all fragments in that activity share
     * one instance.
     */
    override val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Created on first access, which is the addObserver call in onCreate; this fragment is passed
     * as both arguments.
     */
    private val baseFragmentLifecycle by lazy { BaseFragmentLifecycle(this, this) }

    override val doOnInit: () -> Unit = {}

    /**
     * Keeps the last toast so showToast can cancel it first, leaving at most one toast on screen.
     */
    private var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(baseFragmentLifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(contentLayoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The insets listener is installed again on every new view, so a recreated view keeps the
        // shared heights updated.
        view.listenForNavigationBarAndImeHeight()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so bar colors are restored after returning from another screen;
        // subclasses change them by overriding setSystemBarsColors.
        setSystemBarsColors()
    }

    protected open fun setSystemBarsColors() {
        setStatusBarBackgroundTransparent()
        setStatusBarIconsDark()
        setNavigationBarBackgroundSemiLightTransparent()
        setNavigationBarIconsDark()
    }

    override fun onResume() {
        super.onResume()
        setLocalization()
    }

    /**
     * Empty by default; called on every resume.
     */
    protected open fun setLocalization() {}

    protected fun showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        toast?.cancel()
        toast = Toast.makeText(requireContext(), text, duration).apply {
            // The vertical offset of 56dp is converted to pixels and measured up from the bottom
            // edge.
            setGravity(
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, requireContext().dpToPx(56f)
            )
            show()
        }
    }

    protected fun initToolbar(
        toolbarBinding: ToolbarBinding,
        onBackButtonClick: (() -> Unit)? = null,
    ) {
        toolbarBinding.backButton.setOnClickListenerForOneClick {
            // A supplied callback returns Unit, which is non-null, so the elvis fallback runs only
            // when no callback was given.
            onBackButtonClick?.invoke() ?: popBackStackAndCloseKeyboard()
        }

        with(toolbarBinding.statusBarGuideline) { setAsStatusBarGuideline() }
    }

    protected fun initToolbar(
        toolbarBinding: ToolbarWithCloseBinding,
        showBackButton: Boolean = false,
    ) {
        // Close always pops the back stack; this overload gives backButton only an icon when
        // showBackButton is true, with no click listener.
        toolbarBinding.close.setOnClickListenerForOneClick {
            popBackStackAndCloseKeyboard()
        }

        with(toolbarBinding.statusBarGuideline) {
            setAsStatusBarGuideline()
        }

        if (showBackButton) {
            toolbarBinding.backButton.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back),
            )
        }
    }

    protected fun recordLog(message: String) {
        baseFragmentLifecycle.recordLog(message)
    }

    /**
     * The guideline begins at the status bar's top inset, which may arrive later if the view is
     * not yet attached.
     */
    protected fun Guideline.setAsStatusBarGuideline() {
        getStatusBarHeight { setGuidelineBegin(it) }
    }

    @SuppressLint("ObsoleteSdkInt")
    protected fun View.getStatusBarHeight(
        doOnStatusBarHeightReceived: (statusBarHeight: Int) -> Unit,
    ) {
        // Root insets exist only while attached; otherwise the read waits for attach, and the
        // listener removes itself so the callback fires at most once. If insets are null, the
        // callback never runs.
        if (ViewCompat.isAttachedToWindow(this)) {
            ViewCompat.getRootWindowInsets(this)
                ?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                ?.top
                ?.let(doOnStatusBarHeightReceived)
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)

                    ViewCompat.getRootWindowInsets(this@getStatusBarHeight)
                        ?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                        ?.top
                        ?.let(doOnStatusBarHeightReceived)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    protected fun Guideline.setAsNavigationBarGuideline() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed; the
        // guideline end follows every new height.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationBarHeight.collect { setGuidelineEnd(it) }
        }
    }

    //region UI Utils
    private fun View.listenForNavigationBarAndImeHeight() {
        // The bottom inset values are stored on each dispatch, and the insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
            viewModel.navigationBarHeight.value =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            viewModel.imeHeight.value = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            windowInsets
        }
    }

    fun ContentLoadingIndicatorCircularBinding.hide(animate: Boolean = false) {
        val viewToHide = root
        if (!animate) {
            viewToHide.visibility = View.GONE
        } else {
            // With animate set and the root not visible, nothing happens. Otherwise the spinner
            // disappears at once and the root fades out over 200 ms, then becomes GONE when the
            // animation ends.
            if (viewToHide.visibility == View.VISIBLE) {
                progressIndicator.visibility = View.GONE
                AlphaAnimation(1f, 0f).apply {
                    duration = 200L

                    setAnimationListener(
                        object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}

                            override fun onAnimationEnd(animation: Animation?) {
                                root.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {}
                        },
                    )

                    viewToHide.startAnimation(this)
                }
            }
        }
    }
    //endregion UI Utils
}
