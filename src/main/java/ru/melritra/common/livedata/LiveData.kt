package ru.melritra.common.livedata

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/** A value that screens observe; observers are called on the main thread with each new value. */
open class LiveData<T>(initialValue: T) {
    @Volatile
    protected var current: T = initialValue
    private val observers = CopyOnWriteArrayList<(T) -> Unit>()

    open val value: T get() = current

    fun addObserver(observer: (T) -> Unit) {
        observers.add(observer)
        observer(current)
    }

    fun removeObserver(observer: (T) -> Unit) {
        observers.remove(observer)
    }

    protected fun changed(newValue: T) {
        current = newValue
        if (Looper.myLooper() == Looper.getMainLooper()) observers.forEach { it(newValue) }
        else Handler(Looper.getMainLooper()).post { observers.forEach { it(newValue) } }
    }
}

class MutableLiveData<T>(initialValue: T) : LiveData<T>(initialValue) {
    override var value: T
        get() = current
        set(newValue) = changed(newValue)

    /** Sets the value from any thread; observers hear of it on the main thread. */
    fun postValue(newValue: T) = changed(newValue)
}

fun <T> MutableLiveData<T>.readOnly(): LiveData<T> = this
