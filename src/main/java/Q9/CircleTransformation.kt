// coil.transform.CircleCropTransformation under the name the event details screen gives it.
package Q9

typealias CircleTransformation = coil.transform.CircleCropTransformation
