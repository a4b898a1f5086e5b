package app.di;

import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver;

public final class WidgetReceiverInjectorFactory implements y5.b_2 {
    public final AppComponent2 appComponent;

    @Override
    public final y5.c_2 a(Object target) {
        WidgetUpdatesDataReceiver receiver = (WidgetUpdatesDataReceiver) target;
        receiver.getClass();
        return new WidgetUpdatesDataReceiverMembersInjector(this.appComponent, receiver, 0);
    }

    public WidgetReceiverInjectorFactory(AppComponent2 appComponent, int marker) {
        this(appComponent);
    }

    private WidgetReceiverInjectorFactory(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }
}
