package ru.melritra.connect

import android.app.Application
import app.di.AppFactory
import com.google.firebase.FirebaseApp
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import ru.melritra.common.di.KodeinInjector

/**
 * The application: sets up Firebase (Remote Config and Crashlytics need it) and the view models'
 * Kodein injector, then builds the dagger-android root through AppFactory and injects itself, so
 * that activities, fragments, widgets, receivers and services find their injectors here.
 */
class App : Application(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        KodeinInjector.init(this)
        AppFactory(0).create(this).inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
