/*
 * Keeps only a dark-theme flag; the second constructor discards its Configuration.
 */
package app.dispatch

import android.content.res.Configuration

class ThemeChangeHolder(val dark: Boolean) {
    constructor(dark: Boolean, newConfig: Configuration) : this(dark)
}
