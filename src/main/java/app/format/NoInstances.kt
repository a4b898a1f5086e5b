/*
 * The constructor is private and the class body is empty, so no code creates an instance.
 */
package app.format

class NoInstances private constructor()
