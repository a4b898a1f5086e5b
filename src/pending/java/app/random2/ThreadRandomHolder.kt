/*
 * Serves randomT from threadRandom.get() on each read, through one ThreadRandom.
 */
package app.random2

import java.util.Random

internal class ThreadRandomHolder : RandomHolder() {
    val threadRandom = ThreadRandom()
    
    override val randomT: Random
        get() = threadRandom.get()
}
