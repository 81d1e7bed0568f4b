// Invented name of the setter block a lowered layout applies to its node (ComposeUiNode.SetCompositeKeyHash and the
// like, a Function2), as app.helper.CommonHelpers.emitWithCallback passes it to Composer.apply.
package layout

typealias ComposeLayoutKey = Function2<*, *, *>
