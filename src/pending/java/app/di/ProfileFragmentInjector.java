package app.di;

import app.inject.MembersInjector;
import ru.melritra.common.domain.storage.AppStorage;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.feature.profile.ui.ProfileFragment;

/**
 * Injects injectorMap from dataModule, a new GetLastDeviceStatusUseCase, and appStorage from
 * appModule, in that order.
 */
public final class ProfileFragmentInjector implements MembersInjector {


    public final AppComponent2 appModule;

    public final MainComponent dataModule;

    public ProfileFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, ProfileFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private ProfileFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, ProfileFragment instance) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        ProfileFragment fragment = (ProfileFragment) instance;
        fragment.injectorMap = dataModule.createInjectorMap();
        AppComponent2 appComponent = appModule;
        // Throws NullPointerException if appModule's dataModule is null, before the use case is
        // created.
        appComponent.dataModule.getClass();
        // Each injection gets its own use case instance.
        GetLastDeviceStatusUseCase getLastDeviceStatusUseCase = new GetLastDeviceStatusUseCase();
        fragment.getLastDeviceStatusUseCase = getLastDeviceStatusUseCase;
        fragment.appStorage = (AppStorage) appComponent.appStorageProvider.get();
    }
}
