package app.di;

import j7.a_2;

public final class ProviderK2 implements a_2 {
    public final AppComponent component;

    public ProviderK2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // selfReference fills the AppComponent parameter; each call builds a new factory.
        return new DeviceStateWidgetFactory(this.component.selfReference, 0);
    }
}
