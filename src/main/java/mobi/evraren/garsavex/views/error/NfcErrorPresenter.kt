/*
 * Answers the error screen's NFC availability query by delegating to the injected manager.
 */
package mobi.evraren.garsavex.views.error

import com.garsavex.sdk.internal.NfcManager

class NfcErrorPresenter(
    private val nfc: NfcManager
) : ErrorContract.ScreenPresenter {

    override fun isAvailable(): Boolean {
        return nfc.isAvailable()
    }
}
