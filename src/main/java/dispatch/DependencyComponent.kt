package dispatch

import android.content.Context
import ru.melritra.common.di.KodeinInjector

/** Makes sure the view models' dependencies are set up before the first view model is made. */
object DependencyComponent {
    fun setup(component: Context) {
        if (!KodeinInjector.isInitialized) KodeinInjector.init(component)
    }
}
