// R8 name of coil.transform.CircleCropTransformation.
package Q9

typealias a_2 = coil.transform.CircleCropTransformation
