// Stand-in for the academic REST API (test code): the endpoints of search, people, partners, universities and directory (issue 16).
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

object DiscoveryRoutes {

    val routes: List<Route> = listOf()
}
