// Stands for com.bumptech.glide.gifdecoder.GifDecoder (R8 name decode.FrameDecoder).
package decode

typealias FrameDecoder = com.bumptech.glide.gifdecoder.GifDecoder
