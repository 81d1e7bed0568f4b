/*
 * Fills the H.j_2 receiver with four items in a fixed order: a FormSectionItem header, a
 * RecentAdapter over state, then an age row and an email row built from FormRowItem. Each item is
 * wrapped by i0.l with true and its own integer key, then added through H.j_2.S. The same changed
 * flags reach every item, while the two rows receive separate edit callbacks.
 */
package app.profile.form

import editprofile.ProfileNavLambda
import recent.RecentAdapter
import user.Profile
import kotlin.jvm.internal.Lambda

/** Adds the profile list items to a lazy column. */
class FormListBuilder(
    @JvmField val info: Profile?,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val state: D2.q_2,
    @JvmField val onFirstClick: ProfileNavLambda,
    @JvmField val onSecondClick: ProfileNavLambda,
) : Lambda<Unit>(1), Function1<H.j_2, Unit> {

    override fun invoke(p1: H.j_2) {
        val lazyListScope = p1
        val changed = changed
        val info = info
        val enabled = enabled
        val onClick = onClick
        // The header gets the profile, the enabled flag and the click action, so a null profile
        // still produces an item with empty text.
        val item = FormSectionItem(info, enabled, onClick, changed)
        val itembuilder = i0.l(item, true, -1263172281)
        H.j_2.S(lazyListScope, null, itembuilder, 3)
        val state = state
        val recentSearchAdapter = RecentAdapter(state, changed, 3)
        val itembuilder2 = i0.l(recentSearchAdapter, true, 1632452272)
        H.j_2.S(lazyListScope, null, itembuilder2, 3)
        val changed2 = changed
        val info2 = info
        val onFirstClick = onFirstClick
        // Both rows read from the same profile but differ in kind and callback: onFirstClick edits
        // age, onSecondClick edits email.
        val item3 = FormRowItem(info2, onFirstClick, changed2, FormRowItem.Age)
        val itembuilder4 = i0.l(item3, true, 1217404687)
        H.j_2.S(lazyListScope, null, itembuilder4, 3)
        val changed3 = changed
        val info3 = info
        val onSecondClick = onSecondClick
        val item5 = FormRowItem(info3, onSecondClick, changed3, FormRowItem.Email)
        val itembuilder6 = i0.l(item5, true, 802357102)
        H.j_2.S(lazyListScope, null, itembuilder6, 3)
    }
}
