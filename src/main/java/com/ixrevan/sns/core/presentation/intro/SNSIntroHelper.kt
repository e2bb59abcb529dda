/*
 * Builds the views of an intro screen for a verification step and scene from string resources
 * found by composed keys. Each label goes through getLabelResource, which tries a document-type
 * key, then a step-wide key, then a defaults key. content assembles the title, the subtitle and
 * either one single item or a do/don't pair, dropping any view whose text resolves empty. Icons
 * come from the SDK's iconHandler, keyed by the text of the image labels.
 */
package com.ixrevan.sns.core.presentation.intro

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.Gravity
import android.view.View
import com.ixrevan.sns.core.R
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.common.asMarkdown
import com.ixrevan.sns.core.common.getStringResourceByPriority
import com.ixrevan.sns.core.widget.SNSH1TextView
import com.ixrevan.sns.core.widget.SNSIntroItemView
import com.ixrevan.sns.core.widget.SNSIntroLivenessItemView
import com.ixrevan.sns.core.widget.SNSStepState
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView
import com.ixrevan.sns.core.widget.setSnsStepState

internal class SNSIntroHelper(
    private val context: Context,
    private val step: String,
    private val scene: String,
    private val idDocType: String?,
) {

    /**
     * Only the title label is checked, so a screen with other labels but no title counts as having
     * none.
     */
    fun hasResources(): Boolean = getLabelResource(Label.title).isNotEmpty()
    /**
     * Views are created anew on each read, in display order, and null entries from empty labels
     * are filtered out.
     */
    val content: List<View> get() = listOf(getTitle(), getSubtitle(), getSingleIntro(), getDoIntro(), getDontIntro()).filterNotNull()

    /**
     * The label is turned into a plain String before markdown parsing, so any spans in the
     * resource itself are not kept.
     */
    val buttonText: Spanned get() = getLabelResource(Label.action_continue).toString().asMarkdown(context)

    private fun getTitle(): View? {
        val titleStr = getLabelResource(Label.title)
        if (titleStr.isEmpty()) return null

        return SNSH1TextView(context).apply {
            gravity = Gravity.CENTER
            this.text = titleStr.toString().asMarkdown(context)
            val padding = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small)
            setPadding(padding, 0, padding, 0)
        }
    }

    private fun getSubtitle(): View? {
        val subtitleStr = getLabelResource(Label.subtitle)
        if (subtitleStr.isEmpty()) return null

        return SNSSubtitle2TextView(context).apply {
            gravity = Gravity.CENTER
            this.text = subtitleStr.toString().asMarkdown(context)
            val padding = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small)
            setPadding(padding, 0, padding, padding)
        }
    }

    private fun getSingleIntro(): View? {
        val header = getLabelResource(Label.header)
        // Any do or don't header suppresses this item, so a screen shows either the single item or
        // the do/don't items, never both.
        if (header.isEmpty() || getLabelResource(Label.doHeader).isNotEmpty() || getLabelResource(Label.dontHeader).isNotEmpty()) return null

        return SNSIntroLivenessItemView(context).apply {
            setTitle(header.toString().asMarkdown(context))
            setSubtitle(getLabelResource(Label.text).toString().asMarkdown(context))
            iconStart = resolveSingleIcon()
        }
    }

    private fun getDoIntro(): View? {
        val header = getLabelResource(Label.doHeader)
        if (header.isEmpty()) return null

        return SNSIntroItemView(context).apply {
            setTitle(header.toString().asMarkdown(context))
            setSubtitle(getLabelResource(Label.doText).toString().asMarkdown(context))
            iconStart = resolveDoIcon()
            // The do item is styled as approved; the don't item below uses REJECTED.
            setSnsStepState(SNSStepState.APPROVED)
        }
    }

    private fun getDontIntro(): View? {
        val header = getLabelResource(Label.dontHeader)
        if (header.isEmpty()) return null

        return SNSIntroItemView(context).apply {
            setTitle(header.toString().asMarkdown(context))
            setSubtitle(getLabelResource(Label.dontText).toString().asMarkdown(context))
            iconStart = resolveDontIcon()
            setSnsStepState(SNSStepState.REJECTED)
        }
    }

    // Looks up the most specific key first: document type, then step-wide, then defaults
    private fun getLabelResource(label: Label): CharSequence {
        // For example step "IDENTITY", scene "scan_frontSide", label title and idDocType
        // "PASSPORT" give "sns_step_IDENTITY_scan_frontSide_instructions_title::PASSPORT"; with a
        // null idDocType the suffix is omitted, so this key equals idCommon.
        val idSpecific = formatResourceId(step, scene, label, idDocType.orEmpty())
        val idCommon = formatResourceId(step, scene, label, "")
        val idDefault = formatResourceId("defaults", scene, label, "")
        return context.getStringResourceByPriority(idSpecific, idCommon, idDefault)
    }

    /**
     * Without an iconHandler on SNSMobileSDK these return null and the item gets no start icon;
     * otherwise the handler receives the resolved image label text as its key.
     */
    private fun resolveDoIcon(): Drawable? = SNSMobileSDK.iconHandler?.onResolveIcon(context, getLabelResource(Label.doImage).toString())
    private fun resolveDontIcon(): Drawable? = SNSMobileSDK.iconHandler?.onResolveIcon(context, getLabelResource(Label.dontImage).toString())
    private fun resolveSingleIcon(): Drawable? = SNSMobileSDK.iconHandler?.onResolveIcon(context, getLabelResource(Label.image).toString())

    companion object {
        private fun formatResourceId(
            step: String,
            scene: String,
            label: Label,
            documentType: String,
        ): String {
            val docSuffix = if (documentType.isNotEmpty()) "::$documentType" else ""
            return "sns_step_${step}_${scene}_instructions_${label.name}$docSuffix"
        }

        // Constant names are used verbatim in resource keys through label.name, so renaming a
        // constant changes which strings are found.
        enum class Label {
            title, subtitle, header, text, doHeader, doText, dontHeader, dontText, action_continue, image, doImage, dontImage
        }

        // sceneName is the form compared by isBackScene.
        enum class IntroScene(val sceneName: String) {
            FACESCAN("facescan"),
            VIDEOSELFIE("videoSelfie"),
            PHOTOSELFIE("photoSelfie"),
            SCAN_FRONTSIDE("scan_frontSide"),
            SCAN_BACKSIDE("scan_backSide"),
            DATA("data"),
        }

        // Carries the arguments an SNSIntroHelper takes plus screen flags; cancelOnBackPressed
        // defaults to false.
        data class Instructions(
            val available: Boolean,
            val step: String,
            val scene: String,
            val idDocType: String?,
            val cancelOnBackPressed: Boolean = false,
        )
    }
}
