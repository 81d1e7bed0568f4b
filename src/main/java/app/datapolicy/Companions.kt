package app.datapolicy

// The companion objects of this package's enums (their static `Companion` fields), and the kind of data
// (app or user) that ValueTypeSwitchMap maps.
class AdSourceTypeCompanion
class DataProcessingOptionCompanion
class ValueTypeCompanion

enum class DataKind { APP_DATA, USER_DATA }
