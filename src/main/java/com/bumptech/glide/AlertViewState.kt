package com.bumptech.glide

/**
 * The app's alert view state (its features.error.AlertViewState): what an alert shows, either a
 * full page ([alerts.FullPage]) or a snackbar ([alerts.Snackbar]).
 */
abstract class AlertViewState
