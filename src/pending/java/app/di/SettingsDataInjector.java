package app.di;

import app.inject.MembersInjector;
import app.brivanex.NavScheduleFragment;

/**
 * Sets a NavScheduleFragment's injectorMap from localSource; the other constructor arguments are
 * not kept.
 */
public final class SettingsDataInjector implements MembersInjector {


    public final FragmentMapComponent dataSource;

    public SettingsDataInjector(AppComponent2 appComponent, MainComponent dataModule, FragmentMapComponent localSource, NavScheduleFragment instance, int unused) {
        this(appComponent, dataModule, localSource, instance);
    }

    private SettingsDataInjector(AppComponent2 appComponent, MainComponent dataModule, FragmentMapComponent localSource, NavScheduleFragment instance) {
        super();
        this.dataSource = localSource;
    }

    @Override
    public final void injectMembers(Object instance) {
        // Any argument that is not a NavScheduleFragment throws ClassCastException here.
        NavScheduleFragment schedule = (NavScheduleFragment) instance;
        schedule.injectorMap = dataSource.buildFragmentMap();
    }
}
