package dispatch

import android.content.Context

/** Gives the application context that the view models' dependencies are set up on. */
class ComponentProvider private constructor(val component: Context) {
    companion object {
        fun getInstance(context: Context) = ComponentProvider(context.applicationContext)
    }
}
