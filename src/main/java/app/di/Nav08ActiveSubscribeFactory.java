/*
 * Makes a Nav08ActiveSubscribeInjector for each Nav08ActiveSubscribeFragment passed to create,
 * forwarding the app and main components stored at construction. The injector it returns keeps
 * only the main component.
 */
package app.di;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08ActiveSubscribeFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class Nav08ActiveSubscribeFactory implements Factory {
    public final AppComponent2 component;
    public final MainComponent module;

    // The int argument only selects this overload.
    public Nav08ActiveSubscribeFactory(AppComponent2 appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private Nav08ActiveSubscribeFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        Nav08ActiveSubscribeFragment nav08ActiveSubscribeFragment = (Nav08ActiveSubscribeFragment) o;
        // The cast accepts null, so a null fragment is rejected here with NullPointerException,
        // before the injector is built.
        Objects.requireNonNull(nav08ActiveSubscribeFragment);
        return new Nav08ActiveSubscribeInjector(this.component, this.module, nav08ActiveSubscribeFragment, 0);
    }
}
