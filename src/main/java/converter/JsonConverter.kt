package converter

/**
 * One of R8's merged function classes, [kind] selecting the role; kind 28 is the dex element maker that PlaceApiMapper's
 * ClipListener role hands to NavigationHelper.checkPath with the class loader's "path" field.
 */
class JsonConverter(@JvmField val kind: Int)
