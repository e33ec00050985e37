/*
 * Checks that UniversitiesResponse comes back unchanged after being written to and read from an
 * Android Parcel under Robolectric. Null entries in its list survive, an empty list stays empty,
 * and a null list stays null.
 */
package com.belnolia.rontikeky.data.university

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UniversitiesResponseTest {

    private fun roundTrip(response: UniversitiesResponse): UniversitiesResponse {
        val parcel = Parcel.obtain()
        response.writeToParcel(parcel, 0)
        // Rewinding to position 0 is needed before reading, or createFromParcel would start after
        // the data just written.
        parcel.setDataPosition(0)
        return UniversitiesResponse.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun keepsNullEntriesAndTellsANullListFromAnEmptyOne() {
        val campus = DataUnivesities("2020-01-01", 7, 31, "PTN", "001", "Universitas Contoh", null)
        assertEquals(listOf(campus, null), roundTrip(UniversitiesResponse(listOf(campus, null))).data)
        assertEquals(emptyList<DataUnivesities?>(), roundTrip(UniversitiesResponse(emptyList())).data)
        assertNull(roundTrip(UniversitiesResponse(null)).data)
    }
}
