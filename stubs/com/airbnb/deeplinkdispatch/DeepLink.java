// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.DeepLink: marks an activity with the
// URI templates that open it. The registries list the same templates (see BaseRegistry).
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface DeepLink {
    String[] value();
}
