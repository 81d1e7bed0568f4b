// Invented name of io.sentry.internal.gestures.UiElement.Type (CLICKABLE, SCROLLABLE).
package io.sentry.internal.gestures

typealias UiElementType = UiElement.Type
