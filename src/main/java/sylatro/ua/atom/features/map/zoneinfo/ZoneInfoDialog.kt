/*
 * Shows a bottom-sheet-styled dialog that describes one map zone. The view model reads the zone
 * from saved state. onViewCreated then clears the sheet container's tint, wires the close button
 * and picks title and subtitle strings by the zone's concrete type. All text comes from
 * GlobalData.getString by key, and subtitles may have one zone value formatted in through
 * formatSafely.
 */
package sylatro.ua.atom.features.map.zoneinfo

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import sylatro.ua.atom.R
import sylatro.ua.atom.data.map.BonusZone
import sylatro.ua.atom.data.map.NoGoZone
import sylatro.ua.atom.data.map.NoParkZone
import sylatro.ua.atom.data.map.PaidParkingZone
import sylatro.ua.atom.data.map.ParkZone
import sylatro.ua.atom.data.map.SpeedLimitZone
import sylatro.ua.atom.databinding.MapZoneInfoDialogBinding
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class ZoneInfoDialog : Hilt_ZoneInfoDialog() {
    private val binding by viewBinding(MapZoneInfoDialogBinding::bind)
    /**
     * The zone is resolved when the view model is built, on first access in initTitleAndSubtitle;
     * a missing "zone" argument throws there.
     */
    private val viewModel: ZoneInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is applied before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.map_zone_info_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBottomSheet()
        initOkButton()
        initTitleAndSubtitle()
    }

    /**
     * Makes the view's parent container transparent and flat so only the layout's own background
     * and shape show; the cast assumes the root view already has a parent.
     */
    private fun initBottomSheet() {
        (requireView().parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            elevation = 0f
        }
    }

    private fun initOkButton() {
        binding.apply {
            okButton.setOnClickListener {
                dismiss()
            }
            okButtonTxtView.text =
                GlobalData.getString("zone.info.close.button")
        }
    }

    private fun initTitleAndSubtitle() {
        binding.apply {
            // There is no else branch, so any other Zone subtype leaves the title and subtitle as
            // the layout sets them.
            when (viewModel.zone) {
                is ParkZone -> {
                    setTitleByKey("zone.parking.title")
                    setSubtitleByKey("zone.parking.description")
                }

                is NoParkZone -> {
                    setTitleByKey("zone.no.parking.title")
                    setSubtitleByKey("zone.no.parking.description")
                }

                is SpeedLimitZone -> {
                    setTitleByKey("zone.speed.title")
                    // The cast repeats the branch's type check on the same val, so it matches the
                    // case just taken.
                    setSubtitleByKey("zone.speed.description", (viewModel.zone as SpeedLimitZone).speed)
                }

                is NoGoZone -> {
                    setTitleByKey("zone.no.go.title")
                    setSubtitleByKey("zone.no.go.description")
                }

                is BonusZone -> {
                    setTitleByKey("zone.bonus.title")
                    setSubtitleByKey("zone.bonus.description", (viewModel.zone as BonusZone).bonus)
                }

                is PaidParkingZone -> {
                    setTitleByKey("zone.paid.title")
                    setSubtitleByKey("zone.paid.description", (viewModel.zone as PaidParkingZone).fee)
                }
            }
        }
    }

    private fun setTitleByKey(key: String) {
        binding.title.text = GlobalData.getString(key)
    }

    /**
     * Branches without a zone value, such as ParkZone, pass null, which becomes "", so
     * formatSafely always receives a string; for a speed zone, the speed string is formatted into
     * the description.
     */
    private fun setSubtitleByKey(key: String, value: String? = null) {
        val description = GlobalData.getString(key)
        binding.subtitle.text = description.formatSafely(value ?: "")
    }
}
