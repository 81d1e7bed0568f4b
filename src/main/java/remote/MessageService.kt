package remote

// The home feed's message service (app.feed.load.FeedMessageRepository): the one api.MessageService.
typealias MessageService = api.MessageService
