/*
 * Callback that receives the university record of a tapped SearchUniversitiesAdapter row.
 */
package com.belnolia.rontikeky.myacademic.adapter

import com.belnolia.rontikeky.data.university.DataUnivesities

interface SearchUniversityDirectoryAdapterListener{
    fun onClickItem(dataUnivesities: DataUnivesities)
}
