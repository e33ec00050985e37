// Stand-in for the academic REST API (test code): the endpoints of cart, checkout and payments (issue 18).
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

object PaymentRoutes {

    val routes: List<Route> = listOf()
}
