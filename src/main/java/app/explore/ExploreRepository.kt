package app.explore

import feed.cursor.PlaceDao

class ExploreRepository(val exploreDao: PlaceDao)
