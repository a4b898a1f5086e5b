/*
 * Returns a new PasswordFragmentMembersInjector for each PasswordFragment given to create, passing
 * the app and main components stored by the constructor.
 */
package app.di;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class PasswordFactory implements Factory {
    public final AppComponent2 component;
    public final MainComponent module;

    // The int argument only selects this overload.
    public PasswordFactory(AppComponent2 appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private PasswordFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        PasswordFragment passwordFragment = (PasswordFragment) o;
        // The cast lets null through, so a null fragment is stopped here with NullPointerException
        // before an injector is made.
        Objects.requireNonNull(passwordFragment);
        return new PasswordFragmentMembersInjector(this.component, this.module, passwordFragment, 0);
    }
}
