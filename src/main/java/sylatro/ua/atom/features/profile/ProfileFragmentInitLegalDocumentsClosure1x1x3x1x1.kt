/*
 * Opens the tapped legal document: it dismisses the dialog, then asks the view model for a web
 * view titled with the tapped entry.
 */
package sylatro.ua.atom.features.profile

import android.app.AlertDialog

import sylatro.ua.atom.helper.GlobalData

class ProfileFragmentInitLegalDocumentsClosure1x1x3x1x1(
    private val alert: AlertDialog?,
    private val fragment: ProfileFragment,
    private val docs: ArrayList<String>
) : DocumentsAdapter.OnDocumentClickListener {

    override fun onClick(position: Int) {
        alert?.dismiss()

        // Position 0 opens termsLink and every other position opens policyLink, each with the
        // language code appended; language uk gives termsLink followed by uk.
        if (position == 0) {
            fragment.viewModel.navigateToWebView(
                link = "${GlobalData.settings.termsLink}${GlobalData.language}",
                title = docs[position]
            )
        } else {
            fragment.viewModel.navigateToWebView(
                link = "${GlobalData.settings.policyLink}${GlobalData.language}",
                title = docs[position]
            )
        }
    }
}
