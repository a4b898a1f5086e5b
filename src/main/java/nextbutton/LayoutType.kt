package nextbutton

/** How an image picker lays out its photos: one row, or two columns of pairs. */
enum class LayoutType { HORIZONTAL, VERTICAL_2_COL }
