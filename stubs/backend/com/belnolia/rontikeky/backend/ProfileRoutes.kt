// Stand-in for the academic REST API (test code): the endpoints of profile and social (issue 21).
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

object ProfileRoutes {

    val routes: List<Route> = listOf()
}
