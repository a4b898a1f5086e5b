/*
 * Declares a memberless class whose private constructor blocks outside instantiation.
 */
package app.gmtdate

class GmtHelperCompanion private constructor()
