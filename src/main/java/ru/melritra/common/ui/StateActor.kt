package ru.melritra.common.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StateActor<T>(value: T) {

  private val _state = MutableStateFlow(value)

  /**
   * Returns before the value is set; the write runs later in a new coroutine on
   * Dispatchers.Default.
   */
  fun emit(value: T) {
    CoroutineScope(SupervisorJob()).launch { _state.value = value }
  }

  val state: StateFlow<T>
    get() = _state.asStateFlow()
}
