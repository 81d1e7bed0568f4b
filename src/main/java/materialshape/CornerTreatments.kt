// Invented names of com.google.android.material.shape.RoundedCornerTreatment and CutCornerTreatment.
package materialshape

typealias RoundedCornerTreatment = com.google.android.material.shape.RoundedCornerTreatment
typealias CutCornerTreatment = com.google.android.material.shape.CutCornerTreatment
