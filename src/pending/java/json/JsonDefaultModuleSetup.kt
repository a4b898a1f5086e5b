/*
 * When the module scope is not SettingsHolder.DEFAULT, construction registers a
 * JsonSerializersModule built from the configuration's i and j values.
 */
package json

import app.state.SerializersModuleScope
import app.state.SettingsHolder
import json.internal.JsonSerializersModule

class JsonDefaultModuleSetup(configuration: JsonConfiguration, module: SerializersModuleScope) :
    JsonModuleBase(configuration, module, null) {

    init {
        val default = SettingsHolder.DEFAULT
        if (this.module != default) {
            this.module.registerModule(
                JsonSerializersModule(
                    configuration.i,
                    configuration.j
                )
            )
        }
    }
}
