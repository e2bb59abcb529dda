// Stand-in for the Garsavex SDK's document screen contract (the SDK can't be had here): what its presenter and
// screen call on each other.
package mobi.evraren.garsavex.views.document

import com.garsavex.sdk.internal.VerificationStep

interface DocumentContract {
    interface ScreenPresenter {
        fun selectDocument(doc: String, country: String)

        fun startSteps(documentType: String, steps: List<VerificationStep>)
    }

    interface PresenterView {
        fun showEmptySession()

        fun onDocumentSelected(doc: String)

        fun showFatalError(t: Throwable)

        fun showError(t: Throwable, message: String)

        fun startSteps(documentType: String, steps: List<VerificationStep>)

        fun showStartStepsError(t: Throwable)
    }
}
