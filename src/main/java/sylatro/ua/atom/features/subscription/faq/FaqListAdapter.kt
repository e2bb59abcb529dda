/*
 * Shows a list of FAQ questions whose single open answer is held as a row index in the view
 * model's expandedFaqItemIndex. A row click updates that index, stores the index it replaces in
 * previousExpandedItemIndex, and rebinds both rows. Binding then compares each position with the
 * two indices to grow, shrink or hide the answer and to turn the arrow to match.
 */
package sylatro.ua.atom.features.subscription.faq

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.recyclerview.widget.RecyclerView
import sylatro.ua.atom.data.subscription.Question
import sylatro.ua.atom.databinding.SubscriptionFaqItemBinding
import sylatro.ua.atom.extensions.layoutInflater

class FaqListAdapter(private val viewModel: FaqViewModel) : RecyclerView.Adapter<FaqListAdapter.ItemViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView; initAnswer reads its width, so rows must not be bound
     * before the adapter is attached.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Row most recently closed or replaced by a click, -1 before any click; binding this row plays
     * the collapse animations.
     */
    private var previousExpandedItemIndex = -1
    private var items: List<Question> = emptyList()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            initQuestion(this, item)
            initAnswer(this, item, position)
            initArrow(this, position)
            initRoot(this, position)
        }
    }

    private fun initQuestion(binding: SubscriptionFaqItemBinding, questionItem: Question) {
        with(binding) {
            question.text = questionItem.title
        }
    }

    private fun initAnswer(binding: SubscriptionFaqItemBinding, questionItem: Question, position: Int) {
        with(binding) {
            // Measuring with unspecified specs gives the arrow a measuredWidth even before it has
            // been laid out.
            arrow.measure(0, 0)
            // Space left for the answer beside the arrow
            val answerMaxWidth = recyclerView.width - root.marginStart - root.marginEnd -
                    question.marginEnd - arrow.measuredWidth
            answer.text = questionItem.description
            answer.visibility = View.VISIBLE
            // Exact width and unbounded height make measuredHeight the full wrapped text height;
            // e.g. a 1080 px list, 16 px side margins, an 8 px question end margin and a 48 px
            // arrow give 1080-16-16-8-48 = 992 px.
            answer.measure(View.MeasureSpec.makeMeasureSpec(answerMaxWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // The open row grows from 0 to its text height, the row just closed shrinks back to 0,
            // and every other row is hidden without animation.
            when (position) {
                viewModel.expandedFaqItemIndex.value -> {
                    animateHeight(answer, 0, answer.measuredHeight)
                }
                previousExpandedItemIndex -> {
                    animateHeight(answer, answer.measuredHeight, 0)
                }
                else -> {
                    answer.visibility = View.GONE
                }
            }
        }
    }

    private fun initArrow(binding: SubscriptionFaqItemBinding, position: Int) {
        with(binding) {
            when (position) {
                // When expanding an answer, rotate down the arrow
                viewModel.expandedFaqItemIndex.value -> {
                    animateRotation(arrow, -180f, 0f)
                }
                // When collapsing an answer, rotate up the arrow
                previousExpandedItemIndex -> {
                    animateRotation(arrow, 0f, -180f)
                }
                // Otherwise, rotate up the arrow
                else -> {
                    arrow.rotation = -180f
                }
            }
        }
    }

    private fun initRoot(binding: SubscriptionFaqItemBinding, position: Int) {
        with(binding) {
            // The listener keeps the position from bind time; every list change goes through
            // setItems, which rebinds the rows.
            root.setOnClickListener {
                // Toggle: clicking the open row sets the index to -1 and remembers that row;
                // clicking row 5 while row 2 is open gives previous 2 and expanded 5.
                viewModel.expandedFaqItemIndex.value = when (position) {
                    viewModel.expandedFaqItemIndex.value -> {
                        previousExpandedItemIndex = position
                        -1
                    }
                    else -> {
                        previousExpandedItemIndex = viewModel.expandedFaqItemIndex.value
                        position
                    }
                }
                // The index is written before these calls because binding reads it, so row 5
                // animates open and row 2 animates closed.
                notifyItemChanged(position)
                notifyItemChanged(previousExpandedItemIndex)
            }
        }
    }

    private fun animateHeight(view: View, from: Int, to: Int) {
        // Each frame writes the animated value into the layout height and requests a layout; after
        // the animator ends the view keeps the final height.
        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener {
                view.layoutParams.run {
                    height = animatedValue as Int
                    view.requestLayout()
                }
            }
        }.start()
    }

    private fun animateRotation(view: View, from: Float, to: Float) {
        ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener { view.rotation = animatedValue as Float }
        }.start()
    }

    internal fun setItems(items: List<Question>) {
        this.items = items
        // The expanded and previous indices are kept, so after a replacement they point at
        // positions in the new list.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    class ItemViewHolder(val binding: SubscriptionFaqItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun create(parent: ViewGroup): ItemViewHolder {
                // Inflated without attaching, leaving RecyclerView to add the row.
                return ItemViewHolder(SubscriptionFaqItemBinding.inflate(parent.layoutInflater, parent, false))
            }

        }
    }
}
