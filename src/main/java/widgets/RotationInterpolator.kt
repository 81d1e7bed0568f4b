package widgets

// android.view.animation.LinearInterpolator: the rate of the city selector arrow's rotation.
typealias RotationInterpolator = android.view.animation.LinearInterpolator
