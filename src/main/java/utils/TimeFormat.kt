package utils

/** Minutes since midnight in 24-hour form: 605 gives "10:05". */
fun formatTime(minutes: Int): String = String.format("%02d:%02d", minutes / 60, minutes % 60)
