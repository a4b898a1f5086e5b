/*
 * Holds one static AttributeKey named BodyTypeAttributeKey, created once when the class loads.
 */
package app.body;

import http.AttributeKey;

public abstract class BodyTypeKeys {

    public static final AttributeKey bodyTypeKey = new AttributeKey("BodyTypeAttributeKey");

    public BodyTypeKeys() {
        super();
    }
}
