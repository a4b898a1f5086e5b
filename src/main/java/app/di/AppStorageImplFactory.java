/*
 * Returns a new AppStorageImpl on every get(), with no caching, so two calls never share one
 * instance.
 */
package app.di;

import ru.melritra.common.domain.storage.AppStorageImpl;

public final class AppStorageImplFactory implements dagger.internal.Factory {
  public final AppModule appModule;

  public AppStorageImplFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Object get() {
    return new AppStorageImpl();
  }
}
