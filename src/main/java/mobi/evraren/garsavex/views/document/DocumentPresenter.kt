/*
 * Sends the user's document and country choice to the backend, and marks the session started
 * before passing verification steps to the view. Both calls are asynchronous, and their callbacks
 * report back through the view, which must be assigned before either method runs. Transport
 * failures go to showError, and so do responses with no body. Error callbacks become
 * showFatalError during selection, or showStartStepsError when starting steps.
 */
package mobi.evraren.garsavex.views.document

import com.garsavex.sdk.internal.ApiCall
import com.garsavex.sdk.internal.ApiResponse
import com.garsavex.sdk.internal.ApiResult
import com.garsavex.sdk.internal.DocumentSelectionRequest
import com.garsavex.sdk.internal.ResponseCallback
import com.garsavex.sdk.internal.SessionServices
import com.garsavex.sdk.internal.SessionStatus
import com.garsavex.sdk.internal.VerificationStep
import mobi.evraren.garsavex.data.SessionArguments

class DocumentPresenter(
    private val sessionArguments: SessionArguments,
    private val sessionServices: SessionServices
) : DocumentContract.ScreenPresenter {

    /**
     * Assigned from outside after construction; calling either method first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: DocumentContract.PresenterView

    override fun selectDocument(doc: String, country: String) {
        val sessionToken = sessionArguments.sessionToken
        // An empty token stops here, so no request is sent and the view shows the empty-session
        // state instead.
        if (sessionToken.isEmpty()) {
            view.showEmptySession()
            return
        }

        val request = DocumentSelectionRequest(doc, country)
        sessionServices.api().selectDocument(sessionToken, request)
            .enqueue(object : ResponseCallback<ApiResponse>() {
                override fun onResponse(call: ApiCall<ApiResponse>, response: ApiResult<ApiResponse>) {
                    if (response.body != null) {
                        view.onDocumentSelected(doc)
                    } else {
                        // Routing a bodiless reply through onFailure gives it the same showError
                        // handling as a transport failure.
                        onFailure(call, Throwable("Response has no body"))
                    }
                }

                override fun onError(call: ApiCall<ApiResponse>, response: ApiResult<ApiResponse>) {
                    view.showFatalError(IllegalStateException("Backend call failed with " + response.code))
                }

                override fun onFailure(call: ApiCall<ApiResponse>, t: Throwable) {
                    view.showError(t, "Document selection")
                }
            })
    }

    override fun startSteps(documentType: String, steps: List<VerificationStep>) {
        sessionServices.api().changeStatus(sessionArguments.sessionToken, SessionStatus.started())
            .enqueue(object : ResponseCallback<ApiResponse>() {
                override fun onResponse(call: ApiCall<ApiResponse>, response: ApiResult<ApiResponse>) {
                    // The view proceeds on any successful callback; the response body is not
                    // inspected.
                    view.startSteps(documentType, steps)
                }

                override fun onFailure(call: ApiCall<ApiResponse>, t: Throwable) {
                    view.showError(t, "changeStatusToStarted()")
                }

                override fun onError(call: ApiCall<ApiResponse>, response: ApiResult<ApiResponse>) {
                    view.showStartStepsError(IllegalStateException("Backend call failed with " + response.code))
                }
            })
    }
}
