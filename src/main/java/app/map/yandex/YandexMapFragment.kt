package app.map.yandex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.map.fallback.DefaultMapFragment
import app.ui.bindings.YandexMapFragmentBinding

/** The Yandex map: MapKit's map view, keeping what it is asked to show like the default map. */
class YandexMapFragment : DefaultMapFragment() {

    lateinit var fragmentBinding: YandexMapFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = YandexMapFragmentBinding.inflate(inflater, container)
        return fragmentBinding.rootView
    }
}
