// The app's action bus under the name some view models import; the class is dispatch.ActionDispatcher (the DI's name).
package app.dispatch

typealias ActionDispatcher = dispatch.ActionDispatcher
