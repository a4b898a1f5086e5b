package app.di;

/** A module of the application component; its providers take it, it holds no state. */
public final class RestModule {
}
