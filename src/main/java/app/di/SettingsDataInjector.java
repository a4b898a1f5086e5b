/*
 * The kept FragmentMapComponent is read on every inject through buildFragmentMap(), the same call
 * ServiceInjector uses, and the fragment passed to inject, not the one given at construction,
 * receives the result.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.brivanex.NavScheduleFragment;

/**
 * Sets a NavScheduleFragment's androidInjector from localSource; the other constructor arguments are
 * not kept.
 */
public final class SettingsDataInjector implements AndroidInjector {


    /**
     * Holds the constructor's localSource argument.
     */
    public final FragmentMapComponent dataSource;

    /**
     * The trailing int is ignored.
     */
    public SettingsDataInjector(AppComponent2 appComponent, MainComponent dataModule, FragmentMapComponent localSource, NavScheduleFragment instance, int unused) {
        this(appComponent, dataModule, localSource, instance);
    }

    private SettingsDataInjector(AppComponent2 appComponent, MainComponent dataModule, FragmentMapComponent localSource, NavScheduleFragment instance) {
        super();
        this.dataSource = localSource;
    }

    @Override
    public final void inject(Object instance) {
        // A non-NavScheduleFragment argument throws ClassCastException.
        NavScheduleFragment schedule = (NavScheduleFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(schedule, dataSource.buildFragmentMap());
    }
}
