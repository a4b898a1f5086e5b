package ru.melritra.common.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateActor<T>(value: T) {

  private val _state = MutableStateFlow(value)

  /**
   * Sets the value before returning, so successive calls keep their order.
   */
  fun emit(value: T) {
    _state.value = value
  }

  val state: StateFlow<T>
    get() = _state.asStateFlow()
}
