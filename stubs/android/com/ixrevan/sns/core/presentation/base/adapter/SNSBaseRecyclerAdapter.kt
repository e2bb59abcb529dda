// Stand-in for the SNS SDK's list adapter base (the SDK can't be had here): a list of items and their view holders.
package com.ixrevan.sns.core.presentation.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SNSBaseRecyclerAdapter<T, VH : SNSBaseRecyclerViewHolder<T>> : RecyclerView.Adapter<VH>() {
    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount() = items.size
}

abstract class SNSBaseRecyclerViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T, itemCount: Int)
}
