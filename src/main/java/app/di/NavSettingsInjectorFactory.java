/*
 * Creates a NavSettingsFragmentMembersInjector for each NavSettingsFragment. It passes along the
 * app and main components stored when the factory was constructed.
 */
package app.di;

import ru.melritra.feature.settings.ui.nav.NavSettingsFragment;

public final class NavSettingsInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final MainComponent mainComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        NavSettingsFragment fragment = (NavSettingsFragment) target;
        // A null target throws NullPointerException here. A target of the wrong class has already
        // failed on the cast above.
        fragment.getClass();
        return new NavSettingsFragmentMembersInjector(this.appComponent, this.mainComponent, fragment);
    }

    /**
     * The int argument is unused.
     */
    public NavSettingsInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, int marker) {
        this(appComponent, mainComponent);
    }

    private NavSettingsInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }
}
