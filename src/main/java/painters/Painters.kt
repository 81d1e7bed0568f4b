// Invented name of androidx.compose.ui.res.PainterResources_androidKt: painterResource(id) with the caller's composer,
// as app.weltatec.browser.ComponentGroupItem runs it.
package painters

typealias Painters = app.weltatec.browser.ComponentGroupItem
