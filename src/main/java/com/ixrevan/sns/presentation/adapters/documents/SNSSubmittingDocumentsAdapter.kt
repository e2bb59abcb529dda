/*
 * Shows each Document as a full-width SNSStepView row with the document type's title and icon, a
 * submitted or not-submitted subtitle, and a matching step state. Taps on a row are passed to the
 * constructor callback. onCreateViewHolder builds each row view in code, and onBindViewHolder
 * fills it and sets its click listener.
 */
package com.ixrevan.sns.presentation.adapters.documents

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.ixrevan.sns.R
import com.ixrevan.sns.core.common.getStringResource
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.presentation.base.adapter.SNSBaseRecyclerAdapter
import com.ixrevan.sns.core.presentation.base.adapter.SNSBaseRecyclerViewHolder
import com.ixrevan.sns.core.widget.SNSStepState
import com.ixrevan.sns.core.widget.SNSStepView
import com.ixrevan.sns.core.widget.setSnsStepState

internal class SNSSubmittingDocumentsAdapter(
    private val listener: (document: Document) -> Unit
) : SNSBaseRecyclerAdapter<Document, SNSSubmittingDocumentsAdapter.ViewHolder>() {

    inner class ViewHolder(
        itemView: View
    ): SNSBaseRecyclerViewHolder<Document>(itemView) {

        override fun bind(item: Document, itemCount: Int) {
            val docType = item.type

            (itemView as? SNSStepView)?.apply {
                title = docType.getTitle(context)
                // The subtitle and the step state below both depend on isSubmitted, so the text
                // and the state always agree.
                subtitle = context.getStringResource(
                    if (item.isSubmitted) R.string.sns_iddoc_status_submitted
                    else R.string.sns_iddoc_status_notSubmitted
                )
                iconStart = ResourcesCompat.getDrawable(
                    resources,
                    item.type.getStepIcon(), context.theme
                )
                setSnsStepState(if (item.isSubmitted) SNSStepState.PENDING else SNSStepState.INIT)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row is an SNSStepView, so the safe cast in bind always succeeds for views made
        // here.
        return ViewHolder(SNSStepView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If getItem returns null, nothing is bound and no listener is set.
        getItem(position)?.let { item ->
            holder.bind(item, itemCount)
            // The listener is set on every bind so that a recycled row reports the item it now
            // shows.
            holder.itemView.setOnClickListener { listener(item) }
        }
    }
}
