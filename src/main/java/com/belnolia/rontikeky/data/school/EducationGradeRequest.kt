/*
 * Pairs an id of any type with a name, and showId renders that id as text.
 */
package com.belnolia.rontikeky.data.school

class EducationGradeRequest(
    var idUniversity: Any,
    var namaUniversity: String
) {
    fun showId(): String {
        return this.idUniversity.toString()
    }

    /**
     * Returns only the name, so string conversion never shows the id.
     */
    override fun toString(): String {
        return namaUniversity
    }
}
