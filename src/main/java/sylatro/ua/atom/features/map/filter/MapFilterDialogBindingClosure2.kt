/*
 * Turns a view into a MapFilterDialogBinding by passing it to MapFilterDialogBinding.bind.
 */
package sylatro.ua.atom.features.map.filter

import android.view.View

import sylatro.ua.atom.databinding.MapFilterDialogBinding

internal object MapFilterDialogBindingClosure2 : (View) -> MapFilterDialogBinding {

    override fun invoke(view: View): MapFilterDialogBinding = MapFilterDialogBinding.bind(view)
}
