package message

// The home feed's message service as the feed click providers (app.feed.click.ServiceFactory) name it: api.MessageService.
typealias MessageService = api.MessageService
