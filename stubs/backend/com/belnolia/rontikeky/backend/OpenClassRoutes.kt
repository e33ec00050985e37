// Stand-in for the academic REST API (test code): the endpoints of open classes (issue 19).
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

object OpenClassRoutes {

    val routes: List<Route> = listOf()
}
