// A library interface merged by R8 into the app's PlaceApiMapper, named paging.ReminderListener; its members as R8 left them.
package paging

interface ReminderListener {
    fun getAspect(): Float

    fun getMaxScale(): Float
}
