/*
 * Configures a widget being added: the activity reads the widget id from its launch extras, closes
 * when the id is missing, wires the transparency seek bar, and on Apply returns RESULT_OK carrying
 * that id.
 */
package ru.melritra.connect.widget.ui

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import dagger.android.support.DaggerAppCompatActivity

import ru.melritra.common.data.source.local.LocalDataSource

import databinding.WidgetConfigBinding

import tasks.TransparencySeekBarListener

class WidgetConfigActivity : DaggerAppCompatActivity() {
    companion object{
        const val DEFAULT_WIDGET_ID = AppWidgetManager.INVALID_APPWIDGET_ID
    }

    var appWidgetId = DEFAULT_WIDGET_ID

    @Inject
    lateinit var localDataSource: LocalDataSource
    lateinit var binding: WidgetConfigBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WidgetConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        if (extras != null){
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, DEFAULT_WIDGET_ID)
        }

        // finish() only marks the activity as finishing, so the setup below still runs.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID){
            finish()
        }

        binding.sbBgTransparent.apply {
            setOnSeekBarChangeListener(TransparencySeekBarListener(this@WidgetConfigActivity))
        }

        binding.btnApply.setOnClickListener {
            // The host keeps a new widget only when it gets RESULT_OK with its id; leaving any
            // other way keeps the default RESULT_CANCELED.
            setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
            finish()
        }
    }

}
