package fetch

// Invented name of Coil 2's coil.request.Options (what a Keyer or Fetcher gets with the data).
typealias FetchContext = coil.request.Options
