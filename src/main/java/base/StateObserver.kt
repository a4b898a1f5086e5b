package base

/** A host that observes the view models' states. */
interface StateObserver
