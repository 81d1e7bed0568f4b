// The app's locale-resources module that R8 put into androidx.fragment.app (the subcomponents get it as their
// first argument, the localized Resources providers take it as their owner); kind tells its merged shapes apart.
package androidx.fragment.app

import app.pandemic.data.PandemicDataEntity
import cloud.fenvatia.notifyme.api.model.PandemicResponse

class f0_2(@JvmField val kind: Int) {
    /** Kind 3, the pandemic API mapper: a day's self-check from the server as its pandemic_data row. */
    fun v(response: PandemicResponse): PandemicDataEntity = response.symptom_data?.let { PandemicDataEntity(response.date, it) }
        ?: PandemicDataEntity(response.date, null, null, null, null, null, null, null, null, null, null, null, null, null)
}
