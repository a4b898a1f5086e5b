package app.di;

import app.control2.DeviceControlFragment;

public final class BrivanexInjectorFactory implements y5.b_2 {
    public final AppComponent2 appComponent;
    public final MainComponent mainComponent;
    public final MainInjectorComponent mainInjectorComponent;

    @Override
    public final y5.c_2 a(Object target) {
        DeviceControlFragment fragment = (DeviceControlFragment) target;
        fragment.getClass();
        return new AppComponent(this.appComponent, this.mainComponent, this.mainInjectorComponent, fragment, 0);
    }

    public BrivanexInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, MainInjectorComponent mainInjectorComponent, int marker) {
        this(appComponent, mainComponent, mainInjectorComponent);
    }

    private BrivanexInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, MainInjectorComponent mainInjectorComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        this.mainInjectorComponent = mainInjectorComponent;
    }
}
