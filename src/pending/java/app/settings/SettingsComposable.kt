/*
 * Calls r1_2.a with the text "!!!" and the composer, unless changed masked with 0b1011 equals
 * 0b0010 and the composer's F() returns true; then only T() runs.
 */
package app.settings

import e0.r1_2
import g0.r_2
import g0.y_2

object SettingsComposable : Function2<r_2, Int, Unit> {
    override fun invoke(composer: r_2, changed: Int) {
        if ((changed and 0b1011 != 0b0010) || !(composer as y_2).F()) {
            r1_2.a("!!!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0b0110, 0b0, 131070)
        } else {
            (composer as y_2).T()
        }
    }
}
