/*
 * Publishes the device heading in degrees through azimuthFlow while a lifecycle owner is started.
 * onCreate looks up the rotation-vector sensor, onStart registers the listener only if that sensor
 * exists, and onStop unregisters it. Each sensor event builds a rotation matrix, remaps its axes
 * for the current display rotation and reads the orientation. When that orientation shows a steep
 * pitch or roll, the listener picks a second remapping, reads the orientation again and then
 * publishes the azimuth.
 */
package sylatro.ua.atom.features.map

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import sylatro.ua.atom.features.MainActivity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import kotlin.math.abs

class RotationVectorSensorObserver @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val mainActivity: MainActivity
) : DefaultLifecycleObserver {
    /**
     * Stays null on devices without a rotation-vector sensor, and isRotationVectorSensorAvailable
     * reports exactly this.
     */
    private var rotationVectorSensor: Sensor? = null

    /**
     * Set in onCreate and read by onStart and onStop, so onCreate must run first or they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var sensorManager: SensorManager

    /**
     * Starts at 0 degrees, so collectors see 0 until the first event, and as a StateFlow it skips
     * a value equal to the current one.
     */
    private val _azimuthFlow = MutableStateFlow(0f)
    val azimuthFlow: StateFlow<Float> = _azimuthFlow.asStateFlow()

    override fun onCreate(owner: LifecycleOwner) {
        sensorManager =
            appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (isRotationVectorSensorAvailable()) {
            // SENSOR_DELAY_UI requests a rate suited to UI updates rather than the fastest one.
            sensorManager.registerListener(
                sensorEventListener,
                rotationVectorSensor,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        sensorManager.unregisterListener(sensorEventListener)
    }

    fun isRotationVectorSensorAvailable(): Boolean {
        return rotationVectorSensor != null
    }

    /**
     * Keeps no state between events: each event rebuilds its matrices and reads the display
     * rotation anew, so screen rotation changes take effect at once.
     */
    private val sensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            when (event.sensor.type) {
                Sensor.TYPE_ROTATION_VECTOR -> {

                    val rotationMatrix = FloatArray(9)

                    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)

                    var axisX: Int
                    var axisY: Int

                    // The axis pair aligns the device frame with the current display rotation, and
                    // the natural rotation keeps X and Y.
                    when ((mainActivity.windowManager.defaultDisplay).rotation) {
                        Surface.ROTATION_90 -> {
                            axisX = SensorManager.AXIS_Y
                            axisY = SensorManager.AXIS_MINUS_X
                        }

                        Surface.ROTATION_180 -> {
                            axisX = SensorManager.AXIS_MINUS_X
                            axisY = SensorManager.AXIS_MINUS_Y
                        }

                        Surface.ROTATION_270 -> {
                            axisX = SensorManager.AXIS_MINUS_Y
                            axisY = SensorManager.AXIS_X
                        }

                        else -> {
                            axisX = SensorManager.AXIS_X
                            axisY = SensorManager.AXIS_Y
                        }
                    }

                    // remapCoordinateSystem needs an output array distinct from its input, hence
                    // this separate matrix.
                    val remappedRotationMatrix = FloatArray(9)

                    SensorManager.remapCoordinateSystem(
                        rotationMatrix,
                        axisX,
                        axisY,
                        remappedRotationMatrix
                    )

                    val orientation = FloatArray(3)

                    // getOrientation fills azimuth, pitch and roll in radians, in that index
                    // order, and only pitch and roll of this first pass are used to choose the
                    // axes below.
                    SensorManager.getOrientation(remappedRotationMatrix, orientation)

                    // Pick another axis remapping when the device is pitched or rolled steeply
                    if (orientation[1] < -Math.PI / 4) {
                        // Pitch below -45 degrees, e.g. -1.0 rad < -0.785 rad: in each display
                        // rotation the Y term of the base pair becomes Z with the same sign, so
                        // the natural rotation gives (X, Z).
                        when ((mainActivity.windowManager.defaultDisplay).rotation) {
                            Surface.ROTATION_90 -> {
                                axisX = SensorManager.AXIS_Z
                                axisY = SensorManager.AXIS_MINUS_X
                            }

                            Surface.ROTATION_180 -> {
                                axisX = SensorManager.AXIS_MINUS_X
                                axisY = SensorManager.AXIS_MINUS_Z
                            }

                            Surface.ROTATION_270 -> {
                                axisX = SensorManager.AXIS_MINUS_Z
                                axisY = SensorManager.AXIS_X
                            }

                            else -> {
                                axisX = SensorManager.AXIS_X
                                axisY = SensorManager.AXIS_Z
                            }
                        }
                    } else if (orientation[1] > Math.PI / 4) {
                        // Checked only when the lower-pitch test failed; a pitch such as 1.0 rad >
                        // 0.785 replaces the Y term with Z of the opposite sign, so the natural
                        // rotation gives (X, -Z).
                        when ((mainActivity.windowManager.defaultDisplay).rotation) {
                            Surface.ROTATION_90 -> {
                                axisX = SensorManager.AXIS_MINUS_Z
                                axisY = SensorManager.AXIS_MINUS_X
                            }

                            Surface.ROTATION_180 -> {
                                axisX = SensorManager.AXIS_MINUS_X
                                axisY = SensorManager.AXIS_Z
                            }

                            Surface.ROTATION_270 -> {
                                axisX = SensorManager.AXIS_Z
                                axisY = SensorManager.AXIS_X
                            }

                            else -> {
                                axisX = SensorManager.AXIS_X
                                axisY = SensorManager.AXIS_MINUS_Z
                            }
                        }
                    } else if (abs(orientation[2]) > Math.PI / 2) {
                        // Reached only with pitch within ±45 degrees; a roll magnitude above 90
                        // degrees, e.g. 2.0 rad > 1.571, flips the sign of the Y term, so the
                        // natural rotation gives (X, -Y).
                        when ((mainActivity.windowManager.defaultDisplay).rotation) {
                            Surface.ROTATION_90 -> {
                                axisX = SensorManager.AXIS_MINUS_Y
                                axisY = SensorManager.AXIS_MINUS_X
                            }

                            Surface.ROTATION_180 -> {
                                axisX = SensorManager.AXIS_MINUS_X
                                axisY = SensorManager.AXIS_Y
                            }

                            Surface.ROTATION_270 -> {
                                axisX = SensorManager.AXIS_Y
                                axisY = SensorManager.AXIS_X
                            }

                            else -> {
                                axisX = SensorManager.AXIS_X
                                axisY = SensorManager.AXIS_MINUS_Y
                            }
                        }
                    }

                    // Remaps again from the untouched rotationMatrix, and when no branch above
                    // matched, the first-pass axes are still in effect.
                    SensorManager.remapCoordinateSystem(
                        rotationMatrix,
                        axisX,
                        axisY,
                        remappedRotationMatrix
                    )

                    SensorManager.getOrientation(
                        remappedRotationMatrix,
                        orientation
                    )

                    // The azimuth lies in [-π, π] radians, so the published value lies in [-180,
                    // 180]; e.g. 1.5708 rad becomes 90.0.
                    _azimuthFlow.value = Math.toDegrees(orientation[0].toDouble()).toFloat()
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }
    }
}
