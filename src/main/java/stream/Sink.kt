// A library interface merged by R8 into the app's PlaceApiMapper, named stream.Sink; its members as R8 left them.
package stream

interface Sink {
    fun reset()

    fun getLength(value: Long): Long

    fun isEmpty(): Boolean
}
