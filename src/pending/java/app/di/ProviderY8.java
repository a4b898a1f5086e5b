package app.di;

import j7.a_2;

public final class ProviderY8 implements a_2 {
    public final AppComponent component;

    public ProviderY8(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // Built from the app component's selfReference only; a new factory on each call.
        return new WidgetConfigActivityFactory(this.component.selfReference, 0);
    }
}
