/*
 * Derives random integers from nextBits, which subclasses implement: nextInt takes 32 bits and
 * nextIntChecked maps them into [0, until). Default forwards every call to one RandomBase, loaded
 * from RandomImplementations when the companion is initialised.
 */
package app.random2

import app.randomimpl.RandomImplementations
import java.io.Serializable

public abstract class RandomBase {
    
    open fun nextInt(): Int = nextBits(32)
    
    
    open fun nextIntBelow(until: Int): Int = nextIntChecked(until)
    
    
    open fun nextIntChecked(until: Int): Int {
        require(until > 0) { "Random range is empty: [0, $until)." }

        val difference = 0 + until - 0 

        if (difference > 0 || difference == Int.MIN_VALUE) {
            // A power-of-two range only needs that many random bits
            if (difference and -difference == difference) {
                // Example: until = 8 has 28 leading zeros, so 31 - 28 = 3 bits give values 0 to 7.
                val _until = 31 - difference.countLeadingZeroBits()
                return 0 + nextBits(_until)
            }

            // Reject samples that would bias the remainder
            while (true) {
                val bitsUnsigned = nextInt() ushr 1
                val rn = bitsUnsigned % difference
                // The sum overflows to a negative value only when bitsUnsigned lies in the last
                // incomplete block of size difference, so those samples are redrawn.
                if (bitsUnsigned - rn + (difference - 1) >= 0) return 0 + rn
            }
        } else {
            while (true) {
                val _bits = nextInt()
                if (_bits in 0..<until) return _bits
            }
        }
    }

    
    public abstract fun nextBits(bitCount: Int): Int

    

    public companion object Default : RandomBase(), Serializable {
        private val IMPLEMENTATION: RandomBase = RandomImplementations.IMPLEMENTATIONS.load()

        override fun nextBits(bitCount: Int): Int = IMPLEMENTATION.nextBits(bitCount)

        override fun nextInt(): Int = IMPLEMENTATION.nextInt()

        override fun nextIntBelow(until: Int): Int = IMPLEMENTATION.nextIntBelow(until)

        override fun nextIntChecked(until: Int): Int = IMPLEMENTATION.nextIntChecked(until)
    }
}
