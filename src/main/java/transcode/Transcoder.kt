// A Glide interface merged by R8 into the app's PlaceApiMapper, named transcode.Transcoder; its members as R8 left them.
package transcode

import decode.FrameDecoder

interface Transcoder {
    fun getDecoder(): FrameDecoder

    fun release(value: Any?)
}
