/*
 * Holds two float calibration readings that Gson maps to same-named JSON keys.
 */
package app.liveness.model

import com.google.gson.annotations.SerializedName

data class CalibrationValue(
    @SerializedName("expositionBias")
    val expositionBias: Float,
    @SerializedName("brightness")
    val brightness: Float,
)
