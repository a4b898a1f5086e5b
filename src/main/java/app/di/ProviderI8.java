package app.di;

import javax.inject.Provider;

public final class ProviderI8 implements Provider {
    public final AppComponent2 component;

    public ProviderI8(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // selfReference fills the AppComponent2 parameter; a new factory is built on each call.
        return new SingleMapWidgetFactory(this.component.selfReference, 0);
    }
}
