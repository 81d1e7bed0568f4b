package widgets

// The explore filter sheet's event handler (app.auth2.ActionHandler: the filter view model's intents, FilterIntent),
// as the chip flow (ComposeScreenLambda 8) hands it to each chip's click.
typealias FilterSelectionCallback = (Any?) -> Any?
