/*
 * Declares two modes, CREATE and UPDATE, with no other members.
 */
package com.belnolia.rontikeky.membercard.ui.professioncreate

enum class Action {CREATE, UPDATE}
