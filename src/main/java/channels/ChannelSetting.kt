// The add-channel screen's routes under the name the merged lambdas use.
package channels

typealias ChannelSetting = app.addchannel.NavigationCommands
