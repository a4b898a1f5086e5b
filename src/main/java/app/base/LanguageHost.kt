package app.base

/** An activity that applies the app's chosen language. */
interface LanguageHost
