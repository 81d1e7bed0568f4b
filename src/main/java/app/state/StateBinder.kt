// The view models' view-state holder under the name FeedDetailsViewModel imports: app.delegate.TaggedDelegate
// (StateBinder(22) there is TaggedDelegate(22) in its sibling view models).
package app.state

typealias StateBinder = app.delegate.TaggedDelegate
