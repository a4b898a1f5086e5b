package app.di;

import j7.a_2;

public final class ProviderI8 implements a_2 {
    public final AppComponent component;

    public ProviderI8(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // selfReference fills the AppComponent parameter; a new factory is built on each call.
        return new SingleMapWidgetFactory(this.component.selfReference, 0);
    }
}
