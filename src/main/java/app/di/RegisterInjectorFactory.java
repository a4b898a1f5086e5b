/*
 * Builds a RegisterMembersInjector for each RegisterFragment passed to create, along with the
 * AppComponent2 and MainComponent the factory holds.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.login.ui.RegisterFragment;

public final class RegisterInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 parentComponent;
    public final MainComponent sessionHolder;

    public RegisterInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, int i) {
        this(appComponent2, mainComponent);
    }

    private RegisterInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        RegisterFragment loginFragmentI = (RegisterFragment) obj;
        // Null passes the cast, so this check is where it fails with NullPointerException. A
        // different type has already thrown ClassCastException.
        Objects.requireNonNull(loginFragmentI);
        return new RegisterMembersInjector(this.parentComponent, this.sessionHolder, loginFragmentI, 0);
    }
}
