// Stand-in for the academic REST API (test code): the endpoints of event detail, booking, reviews, tickets and certificates (issue 17).
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

object EventRoutes {

    val routes: List<Route> = listOf()
}
