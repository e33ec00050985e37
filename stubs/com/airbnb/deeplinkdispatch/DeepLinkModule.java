// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.DeepLinkModule: marks the class whose
// module gets a <Name>Registry (a BaseRegistry subclass) listing that module's deep links.
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface DeepLinkModule {
}
