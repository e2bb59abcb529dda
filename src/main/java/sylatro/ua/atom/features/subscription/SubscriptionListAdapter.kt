/*
 * Shows subscription plans as checkable cards in a RecyclerView and highlights the card whose id
 * matches the selectedSubscription in the view model. Clicking a card writes that plan to the view
 * model and redraws every row, so the new card is highlighted and the old one is not. Colors come
 * from theme attributes. When the theme's hex border width is above 1, dedicated hex border and
 * text colors are used instead of colorPrimary. setItems replaces the whole list, and
 * isActiveSubscriptionFlow turns the rows into read-only summaries.
 */
package sylatro.ua.atom.features.subscription

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import sylatro.ua.atom.R
import sylatro.ua.atom.data.subscription.Subscription
import sylatro.ua.atom.databinding.SubscriptionPlanItemBinding
import sylatro.ua.atom.extensions.layoutInflater
import sylatro.ua.atom.extensions.resolveAttribute
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.widget.CustomTypefaceSpan

class SubscriptionListAdapter(
  private val viewModel: SubscriptionViewModel
) : RecyclerView.Adapter<SubscriptionListAdapter.ItemViewHolder>() {

  /**
   * Read only inside onBindViewHolder, and setting it does not trigger a rebind, so it should be
   * set before the rows are bound.
   */
  var isActiveSubscriptionFlow = false
  private var items = emptyList<Subscription>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    return ItemViewHolder.create(parent)
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val subscriptionPlan = items[position]

    with(holder.binding) {
      root.setOnClickListener {
        viewModel.selectedSubscription.value = subscriptionPlan
        // Rebinds every row so each one compares its id against the new selection again.
        this@SubscriptionListAdapter.notifyDataSetChanged()
      }
      // While nothing is selected this whole block is skipped, so the row gets no title, price,
      // text or colors from this call.
      viewModel.selectedSubscription.value?.let { selectedPlan ->
        val isSelected = selectedPlan.id == subscriptionPlan.id
        root.isChecked = isSelected
        root.setCardBackgroundColor(
          when {
            // An alpha of 25 out of 255 gives a faint tint of the primary color.
            isSelected -> ColorUtils.setAlphaComponent(
              root.context.resolveAttribute(R.attr.colorPrimary), 25
            )
            else -> ContextCompat.getColor(root.context, R.color.whiteDark)
          }
        )
        // The ripple uses the same faint primary tint whether or not the card is selected.
        root.rippleColor = ColorStateList(
          arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(
            ColorUtils.setAlphaComponent(root.context.resolveAttribute(R.attr.colorPrimary), 25)
          )
        )
        root.strokeColor = when {
          isSelected -> {
            with(root.context) {
              // Themes with a hex border width above 1 use their own border color, and the others
              // use colorPrimary.
              if (resolveAttribute(R.attr.active_button_hex_border_width) > 1) {
                resolveAttribute(R.attr.active_button_hex_border_color)
              } else resolveAttribute(R.attr.colorPrimary)
            }
          }
          else -> ContextCompat.getColor(root.context, R.color.gray)
        }
        planName.text = subscriptionPlan.title
        updateTextColor(planName, isSelected)
        planPrice.text = subscriptionPlan.price
        updateTextColor(planPrice, isSelected)
        with(daysOfAccess) {
          text = getSpannableStringWithBoldAndMedium(
            context, GlobalData.getString("subscription.days.title") + ": ", subscriptionPlan.validDays.toString()
          )
        }
        updateTextColor(daysOfAccess, isSelected)
        with(daily) {
          text = getSpannableStringWithBoldAndMedium(
            context,
            GlobalData.getString("subscription.daily.title") + ": ",
            subscriptionPlan.daily.joinToString(separator = " \u2022 ") {
              "${it.value} ${GlobalData.getString(it.localizationKey)}"
            }
          )
        }
        updateTextColor(daily, isSelected)
      }
    }

    // Runs whether or not a plan is selected, and runs after the content is bound.
    if (isActiveSubscriptionFlow) {
      holder.binding.root.isClickable = false
      holder.binding.planPrice.visibility = View.GONE
      holder.binding.daysOfAccess.visibility = View.GONE

      // Removes the top margin of the daily line so no gap is left above it once the price and
      // days views are gone.
      val lp = holder.binding.daily.layoutParams as ViewGroup.MarginLayoutParams
      lp.topMargin = 0
      holder.binding.daily.layoutParams = lp
    }
  }

  /**
   * Makes the prefix bold and the rest medium. For example, "Days: " (6 characters) plus "30"
   * gives a bold span over 0–6 and a medium span over 6–8.
   */
  private fun getSpannableStringWithBoldAndMedium(
    context: Context,
    textInBold: String,
    textInMedium: String
  ): SpannableString {
    val text = "$textInBold$textInMedium"
    return SpannableString(text).apply {
      setSpan(
        CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.avenir_next_bold)),
        0,
        textInBold.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      setSpan(
        CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.avenir_next_medium)),
        textInBold.length,
        text.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }

  /**
   * Follows the same theme rule as the card stroke, but picks the hex text color instead of the
   * border color.
   */
  private fun updateTextColor(textView: TextView, isSelected: Boolean) {
    textView.setTextColor(
      when {
        isSelected -> {
          with(textView.context) {
            if (resolveAttribute(R.attr.active_button_hex_border_width) > 1) {
              resolveAttribute(R.attr.active_button_hex_text_color)
            } else resolveAttribute(R.attr.colorPrimary)
          }
        }
        else -> ContextCompat.getColor(textView.context, R.color.gray)
      }
    )
  }

  override fun getItemCount() = items.size

  /**
   * Stores the list reference as it is and redraws everything, with no diffing.
   */
  internal fun setItems(items: List<Subscription>) {
    this.items = items
    notifyDataSetChanged()
  }

  class ItemViewHolder(val binding: SubscriptionPlanItemBinding) : RecyclerView.ViewHolder(
      binding.root
  ) {

    companion object {

      /**
       * Inflates with attachToParent set to false, because RecyclerView attaches the item view
       * itself.
       */
      fun create(parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
          SubscriptionPlanItemBinding.inflate(
            parent.layoutInflater, parent, false
          )
        )
      }
    }
  }
}
