package app.pandemic.data

// A day's answers of the pandemic self-check: a row of pandemic_data (PandemicDataDao).
data class PandemicDataEntity(
    val date: String,
    val fever: Int?,
    val musclePain: Int?,
    val headache: Int?,
    val chills: Int?,
    val diarrhoea: Int?,
    val breathing: Int?,
    val noSmell: Int?,
    val tiredness: Int?,
    val chestPain: Int?,
    val bluish: Int?,
    val other: Int?,
    val status: Int?,
    val whenItStarted: Int?
) {
    // The values of the columns after date, in the table's order
    fun answers(): List<Int?> = listOf(fever, musclePain, headache, chills, diarrhoea, breathing, noSmell, tiredness,
        chestPain, bluish, other, status, whenItStarted)

    companion object {
        const val COLUMNS = "`date`,`fever`,`muscle_pain`,`headache`,`chills`,`diarrhoea`,`breathing`,`no_smell`," +
            "`tiredness`,`chest_pain`,`bluish`,`other`,`status`,`when_it_started`"
    }
}
