/*
 * Base for list item models; each subclass implements type against an ItemTypeFactory.
 */
package com.belnolia.rontikeky.core.adapter

import com.belnolia.rontikeky.core.adapter.factory.ItemTypeFactory

abstract class BaseItemModel {
    abstract fun type(typeFactory: ItemTypeFactory)
}
