package motion

/** Told by [MotionMovementDetector] when the device starts or stops moving. */
interface MovementListener {
    fun onMovementChanged(isMoving: Boolean) {}
}
