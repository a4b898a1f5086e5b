package app.text

/** [number] followed by [text] ("12" and "%" give "12%"); a null [text] is written as "null", as string templates do. */
fun Utils.concatIntString(number: Int, text: String?): String = "$number$text"
