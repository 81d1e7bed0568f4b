// A captured kotlin lambda that supplies a Float (lambdas2.AuthRepository 19 adds its value to a list).
package provider

typealias FloatProvider = () -> Float
