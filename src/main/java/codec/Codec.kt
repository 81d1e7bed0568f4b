// A library interface merged by R8 into the app's PlaceApiMapper, named codec.Codec; its members as R8 left them.
package codec

interface Codec {
    fun shouldRetry(value: Float): Boolean

    fun isRetained(value: Float): Boolean
}
