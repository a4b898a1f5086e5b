/*
 * Built by ProfileFragmentFactory.create; it keeps the AppComponent2 as well because inject fills
 * two more fields after androidInjector, so a failure in a later step leaves the earlier ones set.
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.common.domain.storage.AppStorage;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.feature.profile.ui.ProfileFragment;

/**
 * Injects androidInjector from dataModule, a new GetLastDeviceStatusUseCase, and appStorage from
 * appModule, in that order.
 */
public final class ProfileFragmentInjector implements AndroidInjector {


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
    public final void inject(Object instance) {
        ProfileFragment fragment = (ProfileFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dataModule.createInjectorMap());
        AppComponent2 appComponent = appModule;
        // Fails with NullPointerException if the AppComponent2's dataModule is null, before the
        // use case is created.
        appComponent.dataModule.getClass();
        // A new GetLastDeviceStatusUseCase is made on every inject, so two fragments never receive
        // the same instance.
        GetLastDeviceStatusUseCase getLastDeviceStatusUseCase = new GetLastDeviceStatusUseCase();
        fragment.getLastDeviceStatusUseCase = getLastDeviceStatusUseCase;
        // A non-AppStorage value from the provider throws ClassCastException once the other two
        // fields are set.
        fragment.appStorage = (AppStorage) appComponent.appStorageProvider.get();
    }
}
