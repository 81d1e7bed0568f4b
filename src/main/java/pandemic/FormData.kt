package pandemic

// The answers of one pandemic self-check form (the columns of pandemic_data after its date): each symptom 1 = yes,
// 0 = no; status and when_it_started as the form sets them.
data class FormData(
    val fever: Int?,
    val muscle_pain: Int?,
    val headache: Int?,
    val chills: Int?,
    val diarrhoea: Int?,
    val breathing: Int?,
    val no_smell: Int?,
    val tiredness: Int?,
    val chest_pain: Int?,
    val bluish: Int?,
    val other: Int?,
    val status: Int?,
    val when_it_started: Int?
)
