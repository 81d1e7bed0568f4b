package beacon

/** The beacon manager's settings (app.feed.dao.AppComponents' third argument): the nearby setting it follows. */
typealias ActivityTracker = settings.SettingsRepository
