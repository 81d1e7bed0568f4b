// Invented name of androidx.compose.runtime.Composer as app.helper.CommonHelpers's outlined Compose helpers take it;
// the members they call (register, start, setCallback, setFlag, setValue) are in kotlin/ComposerNames.kt.
package ui

typealias FeedItemClickListener = androidx.compose.runtime.Composer
