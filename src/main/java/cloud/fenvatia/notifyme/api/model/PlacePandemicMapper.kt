/*
 * Converts symptom data between the request model SymptomsRequest, the stored PandemicDataEntity
 * and the form model FormData, copying each of the thirteen symptom fields one to one.
 * mapToPandemicDataEntity keeps the request's date as it is, while toSymptomRequest builds a fresh
 * yyyy-MM-dd date from the device clock: today, or one day back for DailyStatus.YESTERDAY.
 */
package cloud.fenvatia.notifyme.api.model

import pandemic.FormData
import app.pandemic.data.PandemicDataEntity
import app.ui.actions3.DailyStatus

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The request's date string passes through unchanged, and its symptoms go into the entity's
 * data_time field.
 */
fun SymptomsRequest.mapToPandemicDataEntity(): PandemicDataEntity {
    return PandemicDataEntity(
        date = date,
        data_time = FormData(
            fever = this.symptoms.fever,
            muscle_pain = this.symptoms.muscle_pain,
            headache = this.symptoms.headache,
            chills = this.symptoms.chills,
            diarrhoea = this.symptoms.diarrhoea,
            breathing = this.symptoms.breathing,
            no_smell = this.symptoms.no_smell,
            tiredness = this.symptoms.tiredness,
            chest_pain = this.symptoms.chest_pain,
            bluish = this.symptoms.bluish,
            other = this.symptoms.other,
            status = this.symptoms.status,
            when_it_started = this.symptoms.when_it_started
        )
    )
}
fun FormData.toSymptomRequest(dailyStatus: DailyStatus): SymptomsRequest {
    return SymptomsRequest(
        date = when (dailyStatus) {
            DailyStatus.YESTERDAY -> {
                val date = SimpleDateFormat(
                    "yyyy-MM-dd",
                    java.util.Locale.getDefault()
                ).format(
                    Date(
                        Calendar.getInstance().apply {
                            // Calendar subtracts the day across month and year bounds, so on the
                            // first of a month the date rolls back into the previous month.
                            add(Calendar.DAY_OF_YEAR, -1)
                        }.timeInMillis
                    )
                )
                date
            }
            else -> {
                // Every status other than YESTERDAY uses the current time, formatted in the
                // device's default time zone, so the day can differ from UTC.
                val date = SimpleDateFormat(
                    "yyyy-MM-dd",
                    java.util.Locale.getDefault()
                ).format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
                date
            }
        },
        symptoms = SymptomsRequestModel(
            fever = this.fever,
            muscle_pain = this.muscle_pain,
            headache = this.headache,
            chills = this.chills,
            diarrhoea = this.diarrhoea,
            breathing = this.breathing,
            no_smell = this.no_smell,
            tiredness = this.tiredness,
            chest_pain = this.chest_pain,
            bluish = this.bluish,
            other = this.other,
            status = this.status,
            when_it_started = this.when_it_started
        )
    )
}
