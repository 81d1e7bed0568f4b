package app.permission

import permission.StoragePermissionResult

// The storage-permission outcome under the names PdfResultMapper gives it (the same R8 class as
// app.profile.export.PermissionStateMapper, which names them StoragePermissionResult's).
typealias DataResult = StoragePermissionResult
typealias PermissionGranted = StoragePermissionResult.Granted
typealias PermissionDenied = StoragePermissionResult.Pending
typealias PermissionRationale = StoragePermissionResult.Denied
