// The app's action bus under the name some view models import; the class is dispatch.ActionDispatcher (the DI's name).
package app.dispatcher

typealias ActionDispatcher = dispatch.ActionDispatcher
