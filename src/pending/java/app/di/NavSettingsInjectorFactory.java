package app.di;

import ru.melritra.feature.settings.ui.nav.NavSettingsFragment;

public final class NavSettingsInjectorFactory implements y5.b_2 {
    public final AppComponent2 appComponent;
    public final MainComponent mainComponent;

    @Override
    public final y5.c_2 a(Object target) {
        NavSettingsFragment fragment = (NavSettingsFragment) target;
        fragment.getClass();
        return new NavSettingsFragmentMembersInjector(this.appComponent, this.mainComponent, fragment, 0);
    }

    public NavSettingsInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, int marker) {
        this(appComponent, mainComponent);
    }

    private NavSettingsInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }
}
