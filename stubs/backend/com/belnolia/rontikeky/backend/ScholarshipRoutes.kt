// Stand-in for the academic REST API (test code): the endpoints of scholarships, e-materials and podcasts (issue 20).
// Paths are relative to the base URL's /api/.
package com.belnolia.rontikeky.backend

object ScholarshipRoutes {

    val routes: List<Route> = listOf()
}
