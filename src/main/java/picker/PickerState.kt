package picker

/** A picker's state: the key of the entry it has selected (lambdas2.AuthRepository 28 selects the first of the offered map). */
data class PickerState(val selectedKey: String? = null)
