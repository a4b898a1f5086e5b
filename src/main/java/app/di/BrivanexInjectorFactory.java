/*
 * Creates the injector for a DeviceControlFragment. create casts and null-checks the target, then
 * builds a new AppComponent from the three components stored at construction plus that fragment.
 * Each call returns a separate instance.
 */
package app.di;

import app.control2.DeviceControlFragment;

public final class BrivanexInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final MainComponent mainComponent;
    public final MainInjectorComponent mainInjectorComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        DeviceControlFragment fragment = (DeviceControlFragment) target;
        // getClass() on a null target throws NullPointerException here, before the AppComponent is
        // constructed.
        fragment.getClass();
        return new AppComponent(this.appComponent, this.mainComponent, this.mainInjectorComponent, fragment);
    }

    /**
     * The int argument is unused.
     */
    public BrivanexInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, MainInjectorComponent mainInjectorComponent, int marker) {
        this(appComponent, mainComponent, mainInjectorComponent);
    }

    private BrivanexInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, MainInjectorComponent mainInjectorComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        this.mainInjectorComponent = mainInjectorComponent;
    }
}
