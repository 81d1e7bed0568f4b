/*
 * Data holder pairing a feature key with its remote and override variant strings.
 */
package feature

data class Feature(
  val key: String,
  val remoteVariant: String,
  val overrideVariant: String
) {
  override fun toString(): String {
    return "Feature(key=$key, remoteVariant=$remoteVariant, overrideVariant=$overrideVariant)"
  }
}
