// Stand-in for the academic REST API (test code): the endpoints of member card, promotions, notifications and push (issue 22).
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

object MemberCardRoutes {

    val routes: List<Route> = listOf()
}
