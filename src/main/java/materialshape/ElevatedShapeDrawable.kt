// Invented name of com.google.android.material.shape.MaterialShapeDrawable.
package materialshape

typealias ElevatedShapeDrawable = com.google.android.material.shape.MaterialShapeDrawable
