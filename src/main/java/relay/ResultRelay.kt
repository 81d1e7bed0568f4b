package relay

// R8's merged TaggedDelegate as the voucher screen's view model names its view-state holder (ResultRelay(tag).bind).
typealias ResultRelay = app.delegate.TaggedDelegate
