package app.pandemic.data

import pandemic.FormData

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
    // A day's row from the form's answers (PlacePandemicMapper)
    constructor(date: String, data_time: FormData) : this(date, data_time.fever, data_time.muscle_pain, data_time.headache,
        data_time.chills, data_time.diarrhoea, data_time.breathing, data_time.no_smell, data_time.tiredness,
        data_time.chest_pain, data_time.bluish, data_time.other, data_time.status, data_time.when_it_started)

    // The values of the columns after date, in the table's order
    fun answers(): List<Int?> = listOf(fever, musclePain, headache, chills, diarrhoea, breathing, noSmell, tiredness,
        chestPain, bluish, other, status, whenItStarted)

    companion object {
        const val COLUMNS = "`date`,`fever`,`muscle_pain`,`headache`,`chills`,`diarrhoea`,`breathing`,`no_smell`," +
            "`tiredness`,`chest_pain`,`bluish`,`other`,`status`,`when_it_started`"
    }
}
