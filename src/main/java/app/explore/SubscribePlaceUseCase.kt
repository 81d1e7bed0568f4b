package app.explore

/** Looks a place up by its id as text (a referrer's or a link's place): success when the backend knows the place. */
interface SubscribePlaceUseCase {
    suspend fun fetchPlace(s: String): Result<Unit>
}

/** The name PlaceLookup implements it under. */
typealias PlaceSource = SubscribePlaceUseCase
