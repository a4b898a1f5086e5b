/*
 * Supplies the calling thread's ThreadLocalRandom for both methods.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import app.random2.a_2

class ThreadLocalRandomSource : a_2() {

    override fun e(): Random {
        return ThreadLocalRandom.current()
    }

    /**
     * Bound must be positive; results run from 0 to bound minus 1.
     */
    override fun d(bound: Int): Int {
        return ThreadLocalRandom.current().nextInt(0, bound)
    }

}
