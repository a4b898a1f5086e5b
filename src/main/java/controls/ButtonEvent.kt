package controls

/** Which button of a ControlButtonsView an event comes from; screens dispatch on the order. */
enum class ButtonEvent {
    LEFT, RIGHT, CENTER, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
