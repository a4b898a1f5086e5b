package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.ContactInfoFragment;

/**
 * Keeps only the component; appComponent, the instance and the trailing int are ignored.
 */
public final class ContactInfoFragmentInjector implements MembersInjector {
  public final MainComponent component;

  public ContactInfoFragmentInjector(ApplicationComponent appComponent,
      MainComponent component,
      ContactInfoFragment instance, int unused) {
    this(appComponent, component, instance);
  }

  private ContactInfoFragmentInjector(ApplicationComponent appComponent,
      MainComponent component,
      ContactInfoFragment instance) {
    this.component = component;
  }

  /**
   * The cast throws ClassCastException for anything but a ContactInfoFragment.
   */
  @Override
  public void injectMembers(Object instance){
    ((ContactInfoFragment) instance).d = component.createInjectorMap();
  }
}
