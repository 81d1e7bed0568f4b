package database

// The element type R8 gave to kotlin.collections' fill facade (R8ArraysKt.m): the stdlib's fill takes any element.
typealias RoomDatabaseRef = Any
