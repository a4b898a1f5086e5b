/*
 * Maps each WebFragment to a new WebMembersInjector carrying the stored AppComponent2 and
 * MainComponent. WebProviderFactory makes a fresh factory of this kind per get.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.help.WebFragment;

public final class WebInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 parentComponent;
    public final MainComponent sessionHolder;

    public WebInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, int i) {
        this(appComponent2, mainComponent);
    }

    private WebInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        WebFragment profileFragmentI = (WebFragment) obj;
        // A null fragment fails here with NullPointerException. A wrong type has already thrown
        // ClassCastException.
        Objects.requireNonNull(profileFragmentI);
        return new WebMembersInjector(this.parentComponent, this.sessionHolder, profileFragmentI, 0);
    }
}
