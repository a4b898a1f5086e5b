package model

/** The look of a home-screen widget; stored by ordinal. */
enum class ThemeMode { Light, Dark }
