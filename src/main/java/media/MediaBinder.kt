package media

import healthform.SymptomAnswers
import kotlin.reflect.KClass
import pandemic.FormData

/** Helpers that R8 merged into one class; here the qualified class name of the view model factories' messages
 * and the pandemic form's answers. */
object MediaBinder {
    @JvmStatic
    fun qualifiedName(clazz: KClass<*>): String? = clazz.qualifiedName

    // The form's data: the symptom answers, when the feeling unwell started (1-based index of the answer, 0 = none) and the status.
    @JvmStatic
    fun createFormData(answers: SymptomAnswers, whenItStarted: Int, status: Int): FormData = with(answers) {
        FormData(fever, musclePain, headache, chills, diarrhoea, breathing, noSmell, tiredness, chestPain, bluish, other,
            status, whenItStarted)
    }
}
