/*
 * Member injector for ContactInfoFragment: it keeps only the activity component and, on inject(),
 * gives the fragment the injector returned by that component's createInjectorMap().
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.ContactInfoFragment;

public final class ContactInfoFragmentInjector implements AndroidInjector {
  public final MainComponent component;

  public ContactInfoFragmentInjector(AppComponent2 appComponent,
      MainComponent component,
      ContactInfoFragment instance, int unused) {
    this(appComponent, component, instance);
  }

  private ContactInfoFragmentInjector(AppComponent2 appComponent,
      MainComponent component,
      ContactInfoFragment instance) {
    // The application component and fragment passed in are dropped, not stored.
    this.component = component;
  }

  @Override
  public void inject(Object instance){
    // Any other type fails the cast with ClassCastException; injectAndroidInjector stores the
    // result in the fragment's androidInjector field.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((ContactInfoFragment) instance), component.createInjectorMap());
  }
}
