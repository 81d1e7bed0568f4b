package chips

/** What a chip row hands on when one of its chips is closed: the items that stay. */
typealias ChipCallback = (List<Any?>) -> Unit
