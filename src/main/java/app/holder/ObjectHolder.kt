/*
 * A class with no members; its private constructor prevents outside instances.
 */
package app.holder

class ObjectHolder private constructor()
