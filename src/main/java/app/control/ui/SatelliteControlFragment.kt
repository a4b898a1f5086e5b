package app.control.ui

import app.fragments.BaseFragment
import app.remoteconfig.RemoteConfig
import ru.melritra.common.data.source.local.LocalDataSource

/**
 * The control page of a satellite device, as the DI names it: it gets the injectors of its pages,
 * the local data source and the remote config. No page of the program opens it yet.
 */
class SatelliteControlFragment : BaseFragment() {

    lateinit var localDataSource: LocalDataSource
    lateinit var remoteConfig: RemoteConfig
}
