package motion

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Tells from the accelerometer (registered by the location service on [sensorManager]) whether the device moves:
 * an acceleration beyond gravity of more than [THRESHOLD] m/s² counts as moving; each change goes to [listeners].
 */
class MotionMovementDetector @Inject constructor(val context: Context) : SensorEventListener {
    var sensorManager: SensorManager? = null
    val listeners: MutableList<MovementListener> = CopyOnWriteArrayList()

    @Volatile var isMoving = false
        private set

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val moving = abs(sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH) > THRESHOLD
        if (moving != isMoving) {
            isMoving = moving
            media.MediaBinder.isMoving = moving
            listeners.forEach { it.onMovementChanged(moving) }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        const val THRESHOLD = 1.5f
    }
}
