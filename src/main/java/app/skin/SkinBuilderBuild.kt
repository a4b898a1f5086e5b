package app.skin

import android.content.Context
import app.dordadex.CarStatusDrawables
import ru.melritra.common.base.SkinTypes

/** The history detail's name for [SkinBuilderFactory.create]. */
fun SkinBuilderFactory.build(type: SkinTypes, context: Context): CarStatusDrawables = create(type, context)
