// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.handler.TypeConverters: converters
// for typed deep-link handler arguments. No entry here has such arguments, so it holds none.
package com.airbnb.deeplinkdispatch.handler;

public class TypeConverters {
}
