package chip

// R8's merged TaggedDelegate as the voucher screen's view model names its rx Predicate over a Kotlin function.
typealias ChipHolder = app.delegate.TaggedDelegate
