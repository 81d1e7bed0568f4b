/*
 * Wraps non-empty text as the body of a fixed HTML page with a viewport meta tag, a styles.css
 * link and inline font and margin styling; empty input is returned unchanged.
 */
package app.feed.click

val HtmlWrapper: (String) -> String = { data ->
    if (data.isNotEmpty()) {
        "<html><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0; minimum-scale=1.0; user-scalable=0;\" /><link rel='stylesheet' type='text/css' href='styles.css'><body style=\"font-family: 'Roboto'; font-size: 0.88rem; margin: 0px 0px 0px 0px; overflow-wrap:break-word;\" > $data </body ></html>"
    } else data
}
