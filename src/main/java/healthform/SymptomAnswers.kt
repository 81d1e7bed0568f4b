package healthform

// The symptom check boxes of the pandemic form, in the form's order (1 = checked, 0 = not): see pandemic.FormData.
data class SymptomAnswers(
    val fever: Int,
    val musclePain: Int,
    val headache: Int,
    val chills: Int,
    val diarrhoea: Int,
    val breathing: Int,
    val noSmell: Int,
    val tiredness: Int,
    val chestPain: Int,
    val bluish: Int,
    val other: Int
)
