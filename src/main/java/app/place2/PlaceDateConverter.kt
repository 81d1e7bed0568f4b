package app.place2

import app.place3.PlaceApiMapper
import java.util.Date

// The place DAO's converter call (PlaceDao.cache is the PlaceApiMapper of the place columns): a date as its timestamp.
fun PlaceApiMapper.dateToTimestamp(date: Date?): Long? = PlaceApiMapper.fromDate(date)
