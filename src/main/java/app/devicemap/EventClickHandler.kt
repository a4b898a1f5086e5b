package app.devicemap

/** What a tap on a row of the Bluetooth history does: shows the event on the sheet's map (MapEventHandler). */
typealias EventClickHandler = MapEventHandler
