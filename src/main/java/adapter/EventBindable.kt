package adapter

/** A history row that shows one event: the rows call it EventBindable, the app's type is app.events.EventHolder. */
typealias EventBindable = app.events.EventHolder
