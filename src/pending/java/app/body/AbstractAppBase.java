/*
 * Each subclass construction, after the BaseComponent constructor runs, passes
 * BodyInitializer.INSTANCE to Initializers.apply.
 */
package app.body;

import components.BaseComponent;
import startup.Initializers;

public abstract class AbstractAppBase extends BaseComponent {
    public AbstractAppBase() {
        Initializers.apply(BodyInitializer.INSTANCE);
    }
}
