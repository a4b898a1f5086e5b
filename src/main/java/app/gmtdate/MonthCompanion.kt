package app.gmtdate

/**
 * Companion holder of [Month]; it carries no members
 */
class MonthCompanion private constructor()
