/*
 * Shows a warning dialog for a failed payment, built from the three-button layout. The exception
 * message becomes the title, one button calls addCardAndAddNew and then dismisses, and another
 * button only closes the dialog. The dialog is created only when the fragment has a context, and
 * every later step reaches it through safe calls.
 */
package sylatro.ua.atom.features.wallet

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData

internal class WalletFragmentPaymentSuccessOnSuccessClosure1x3(
    private val fragment: WalletFragment
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        val inflater = LayoutInflater.from(fragment.context)
        // Declared as a nullable var so the click listeners set up below can dismiss whichever
        // dialog was created; it stays null when the fragment has no context.
        var dialog: AlertDialog? = null
        val rootView = inflater.inflate(R.layout.base_with_three_buttons, null)
        fragment.context?.let { context ->
            dialog = AlertDialog
                .Builder(context)
                .setView(rootView)
                .create()
        }
        rootView?.findViewById<ImageView>(R.id.icon)?.apply {
            setImageResource(R.drawable.warning)
            visibility = View.VISIBLE
        }
        rootView?.findViewById<TextView>(R.id.title)?.apply {
            text = exception.message
            visibility = View.VISIBLE
        }
        rootView?.findViewById<TextView>(R.id.negative)?.apply {
            text = GlobalData.getString("alert.add.card.submit")
            setOnClickListener {
                fragment.addCardAndAddNew()
                dialog?.dismiss()
            }
        }
        // The positive button is hidden, so the dialog shows only the add-card button and the
        // close button.
        rootView?.findViewById<TextView>(R.id.positive)?.visibility = View.GONE
        rootView?.findViewById<TextView>(R.id.netral)?.apply {
            text = GlobalData.getString("close.button")
            setOnClickListener { dialog?.dismiss() }
        }
        dialog?.show()
    }
}
