package app.di;

import javax.inject.Provider;

public final class ProviderK2 implements Provider {
    public final AppComponent2 component;

    public ProviderK2(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // selfReference fills the AppComponent2 parameter; each call builds a new factory.
        return new DeviceStateWidgetFactory(this.component.selfReference, 0);
    }
}
