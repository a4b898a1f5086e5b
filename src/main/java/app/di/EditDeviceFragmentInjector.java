/*
 * Built by EditDeviceFragmentFactory.create; it keeps only the MainComponent, dropping
 * appComponent and the constructor's fragment, so inject acts on whatever fragment it receives.
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.edit.EditDeviceFragment;

/**
 * Injects just androidInjector into an EditDeviceFragment, taken from dataModule on each call.
 */
public final class EditDeviceFragmentInjector implements AndroidInjector {


    public final MainComponent dataModule;

    /**
     * The int argument is ignored.
     */
    public EditDeviceFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, EditDeviceFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private EditDeviceFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, EditDeviceFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void inject(Object instance) {
        // A non-EditDeviceFragment argument throws ClassCastException before createInjectorMap()
        // runs.
        EditDeviceFragment fragment = (EditDeviceFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dataModule.createInjectorMap());
    }
}
