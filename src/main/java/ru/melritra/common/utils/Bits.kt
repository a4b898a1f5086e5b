package ru.melritra.common.utils

fun Int.isBitSet(bit: Int): Boolean = (this shr bit) and 1 == 1

fun Long.isBitSet(bit: Int): Boolean = (this shr bit) and 1L == 1L

fun Byte.isBitSet(bit: Int): Boolean = toInt().isBitSet(bit)

fun Int.setOrRemoveBit(bit: Int, set: Boolean): Int = if (set) this or (1 shl bit) else this and (1 shl bit).inv()

/** The four bytes of this Int, low byte first. */
fun Int.toBytes(): ByteArray = ByteArray(4) { (this shr (8 * it)).toByte() }

/** The first two bytes read as an unsigned little-endian number. */
fun ByteArray.getUShortLE(): Int = (this[0].toInt() and 0xFF) or ((this[1].toInt() and 0xFF) shl 8)

/** The first four bytes read as an unsigned little-endian number. */
fun ByteArray.getUIntLE(): Long = (0 until 4).fold(0L) { acc, i -> acc or ((this[i].toLong() and 0xFF) shl (8 * i)) }
