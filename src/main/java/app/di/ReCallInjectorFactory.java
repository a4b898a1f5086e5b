/*
 * Creates a ReCallMembersInjector for each ReCallFragment, passing on the AppComponent2 and
 * MainComponent given at construction.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.profile.ui.services.pandora_satellite.ReCallFragment;

public final class ReCallInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 parentComponent;
    public final MainComponent sessionHolder;

    public ReCallInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, int i) {
        this(appComponent2, mainComponent);
    }

    private ReCallInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ReCallFragment profileFragmentI = (ReCallFragment) obj;
        // A null fragment throws NullPointerException here. Objects of another type have already
        // failed the cast with ClassCastException.
        Objects.requireNonNull(profileFragmentI);
        return new ReCallMembersInjector(this.parentComponent, this.sessionHolder, profileFragmentI, 0);
    }
}
