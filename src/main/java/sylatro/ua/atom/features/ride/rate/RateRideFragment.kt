/*
 * Shows the rate-ride screen for a finished ride, filling the paid amount and optional payment
 * info from the navigation argument endRide. A rating bar drives the submit label colour.
 * Submitting calls rateRide with the whole-star rating and comment while a Lottie animation
 * replaces the label. Two paths close the screen: rateRide's success callback, or a result the
 * Google Play rating dialog writes into this back-stack entry's saved state.
 * observeRateRideInGooglePlayOnClose needs findNavController, so it is called from onViewCreated
 * once the view exists.
 */
package sylatro.ua.atom.features.ride.rate

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.RateRideFragmentBinding
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayDialog

@AndroidEntryPoint
class RateRideFragment : Hilt_RateRideFragment() {

    override val contentLayoutId = R.layout.rate_ride_fragment
    override val viewModel: RateRideViewModel by viewModels()
    private val binding by viewBinding(RateRideFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSystemBarsGuideLines()

        binding.apply {
            initToolbar(toolbar)
            initInvite()
            initSubmitButton()

            // Hides the invite entry when referrals are turned off in the global settings;
            // otherwise it keeps its layout visibility.
            if (!GlobalData.settings.isReferralEnabled) {
                invite.visibility = View.GONE
            }

            val endRide = viewModel.args.endRide
            amount.text = endRide.totalPaid
            // Any rating above zero gives the submit label the theme's active colour and a zero
            // rating gives it grey, so the label hints whether a click will be accepted.
            priceRating.setOnRatingBarChangeListener { _, rating, _ ->
                if (rating > 0f) {
                    val value = TypedValue()
                    // With resolveRefs set to true, value.data holds the resolved colour; if the
                    // activity is null, value keeps its default data.
                    activity?.theme?.resolveAttribute(
                        R.attr.active_text_hex_color,
                        value,
                        true
                    )
                    submit.setTextColor(value.data)
                } else {
                    submit.setTextColor(Color.parseColor("#D3D7E0"))
                }
                scrollview.smoothScrollTo(0, scrollview.bottom)
            }

            // Payment info is shown only when the string is non-null and non-empty, so a blank
            // line never takes up space.
            if (endRide.paymentInfo.isNullOrEmpty()) {
                paymentInfo.visibility = View.GONE
            } else {
                paymentInfo.text = endRide.paymentInfo
                paymentInfo.visibility = View.VISIBLE
            }

            observeRateRideInGooglePlayOnClose()
        }
    }

    private fun initSystemBarsGuideLines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun initInvite() {
        binding.invite.setOnClickListener {
            viewModel.navigateToFreeRideFragment()
        }
    }

    private fun initSubmitButton() {
        binding.submitButton.setOnClickListener {
            // toInt truncates, so a rating of 3.5 is sent as 3, and anything under 1, such as 0.5,
            // becomes 0 and the click is ignored.
            val rating = binding.priceRating.rating.toInt()
            if (rating <= 0) return@setOnClickListener
            binding.apply {
                // Clearing the label leaves room for the animation shown in its place while the
                // request runs.
                submit.text = ""
                lottie.playAnimation()
                lottie.visibility = View.VISIBLE
                val layer = KeyPath("**")
                // Tint the animation with the submit text color on every frame
                lottie.addValueCallback(layer, LottieProperty.COLOR_FILTER, SimpleLottieValueCallback<ColorFilter> {
                    // The filter reads currentTextColor each time it is applied, so it follows the
                    // colour set by the rating listener.
                    PorterDuffColorFilter(submit.currentTextColor, PorterDuff.Mode.SRC_ATOP)
                })
            }
            // The first lambda restores the label and hides the animation; the trailing lambda
            // pops the back stack and hides the keyboard.
            viewModel.rateRide(viewLifecycleOwner.lifecycleScope, rating, binding.comment.text?.toString(), {
                binding.apply {
                    submit.text = getString(R.string.submit)
                    lottie.visibility = View.GONE
                }
            }) { popBackStackAndCloseKeyboard() }
        }
    }

    override fun setLocalization() {
        binding.apply {
            comment.hint = GlobalData.getString("add.comment.placeholder")
            submit.text = GlobalData.getString("feedback.submit")
            youPaid.text = GlobalData.getString("paid.info.title")
            inviteFriends.text = GlobalData.getString("invite.friends")
            rateYouRide.text = GlobalData.getString("rate.ride")
            toolbar.title.text = GlobalData.getString("feecback.title")
        }
    }

    private fun observeRateRideInGooglePlayOnClose() {
        val currentBackStackEntry = findNavController().currentBackStackEntry
        // With no current back-stack entry, nothing is observed and only the submit path can close
        // the screen.
        val savedStateHandle = currentBackStackEntry?.savedStateHandle ?: return
        val key = RateRideInGooglePlayDialog.KEY_RATE_RIDE_IN_GOOGLE_PLAY_ON_CLOSE
        // The dialog's result key is observed with the view lifecycle owner, so it stops being
        // observed when the view is destroyed.
        savedStateHandle.getLiveData<Boolean>(key).observe(viewLifecycleOwner) {
            popBackStackAndCloseKeyboard()
            // Removing the key clears the stored result, so a recreated view does not receive it
            // again and close at once.
            savedStateHandle.remove<Boolean>(key)
        }
    }
}
