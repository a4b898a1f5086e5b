package app.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object ContentRootFinder {

    /**
     * Возвращает корневой элемент содержимого текущей Activity.
     *
     * Внутренняя логика:
     * 1. Находим контейнер контента через `android.R.id.content`
     * 2. Из него берём `rootView`, чтобы получить корень иерархии UI
     *
     * @return Корневой [View], на котором размещено дерево интерфейса.
     */
    fun getContentRoot2(activity: Activity): View {
        // The cast throws if the lookup yields null or a non-ViewGroup. rootView is the window's
        // top view, above the content frame.
        val contentRoot = activity.findViewById<View>(android.R.id.content) as ViewGroup
        return contentRoot.rootView
    }
}
