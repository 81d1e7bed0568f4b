// Stands for Compose foundation's CornerSize (toPx(shapeSize, density)) as R8 renamed it; the app's merged
// PlaceApiMapper implements it for ZeroCornerSize.
package font

import unit.ScreenDensity

interface FontSource {
    fun getScale(size: Long, density: ScreenDensity): Float
}
