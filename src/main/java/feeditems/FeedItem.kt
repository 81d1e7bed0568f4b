// The place feed's row type under the name UiEventCollector gives it.
package feeditems

typealias FeedItem = app.feed.view.NotificationItem
