package ratelimit

// R8's merged Flow.map transforms as BeaconInitializer imports them.
typealias MappedFlow = app.mapping.MappedFlow
