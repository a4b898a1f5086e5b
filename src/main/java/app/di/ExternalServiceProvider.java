/*
 * Supplies a new RemoteConfigManager on each get call.
 */
package app.di;

import java.util.Objects;
import app.remoteconfig.RemoteConfigManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalServiceProvider implements dagger.internal.Factory {
  public final AppModule appModule;

  public ExternalServiceProvider(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Object get() {
    // A provider built with a null module throws NullPointerException on get instead of returning
    // a manager.
    Objects.requireNonNull(appModule);
    return new RemoteConfigManager();
  }
}
