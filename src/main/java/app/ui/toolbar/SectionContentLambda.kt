package app.ui.toolbar

import Y.ComposeValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import filtermodel.FilterSectionModel

/**
 * A lazy list item of the explore filter sheet (app.common.DispatchLambda 1 adds it before each group's chips):
 * kind 1 is the group's header, its title in the colour packed in [color]. Invoked as (item scope, composer, changed).
 */
class SectionContentLambda(private val kind: Int, private val color: Long, private val section: FilterSectionModel) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        ComposeValues.call(composer as Composer) {
            Text(
                section.title,
                Modifier.fillMaxWidth().padding(start = 14.dp, end = 14.dp, top = 16.dp, bottom = 8.dp),
                color = ComposeValues.color(color),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        return Unit
    }
}
