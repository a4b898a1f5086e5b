/*
 * Builds an AppSubcomponentImpl as the injector for a ControlDeviceFragment from the stored
 * AppComponent2, MainComponent and FragmentInjectorComponent. Each create call produces a separate
 * AppSubcomponentImpl for its fragment.
 */
package app.di;

import app.control2.ControlDeviceFragment;
import java.util.Objects;

public final class JourneyInjectorFactory implements dagger.android.AndroidInjector.Factory {
    /**
     * Passed to AppSubcomponentImpl as its third component argument.
     */
    public final FragmentInjectorComponent journeyHolder;
    public final AppComponent2 parentComponent;
    public final MainComponent sessionHolder;

    public JourneyInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, FragmentInjectorComponent fragmentTitanComponent, int i) {
        this(appComponent2, mainComponent, fragmentTitanComponent);
    }

    private JourneyInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, FragmentInjectorComponent fragmentTitanComponent) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
        this.journeyHolder = fragmentTitanComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ControlDeviceFragment controlFragment3 = (ControlDeviceFragment) obj;
        // Rejects a null fragment with NullPointerException. A wrong type has already thrown
        // ClassCastException.
        Objects.requireNonNull(controlFragment3);
        return new AppSubcomponentImpl(this.parentComponent, this.sessionHolder, this.journeyHolder, controlFragment3);
    }
}
