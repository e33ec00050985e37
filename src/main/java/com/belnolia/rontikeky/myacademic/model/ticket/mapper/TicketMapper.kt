package com.belnolia.rontikeky.myacademic.model.ticket.mapper

import com.belnolia.rontikeky.data.ticket.Acara
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.scholarship.FotoUser

/**
 * Copies the booked event of a ticket into the event detail model. Fields of the same name are
 * copied; the booleans become the "true"/"false" strings (liked, inCart) and 1/0 (statusDaftar)
 * that DataEvent carries. Nested objects the ticket holds only as ids or raw strings stay null.
 */
fun Acara.toDataEvent(): DataEvent {
    return DataEvent(
        alamat = alamat,
        batasAkhirDaftar = null,
        biaya = biaya,
        bookingSuccess = bookingSuccess,
        createdAt = createdAt,
        deskripsi = deskripsi,
        eventOrganizer = null,
        foto = FotoUser(imageUrl, imageUrl),
        id = id,
        jamAkhir = jamAkhir,
        jamMulai = jamMulai,
        jenis = jenis,
        jenisTopic = jenisTopic,
        judul = judul,
        jumlah = jumlah,
        jumlahBooking = null,
        jumlahBookingPending = null,
        jumlahOts = jumlahOts,
        jumlahPesertaTerdaftar = jumlahPesertaTerdaftar,
        kategori = null,
        liked = liked?.toString(),
        likedTotal = likedTotal,
        lokasi = lokasi,
        nomorSertifikasi = nomorSertifikasi,
        provinsi = null,
        shortUrl = shortUrl,
        slug = slug,
        statusAktif = statusAktif,
        statusDaftar = statusDaftar?.let { if (it) 1 else 0 },
        tanggal = tanggal,
        tempat = tempat,
        universitas = null,
        organize = organize,
        inCart = inCart?.toString(),
        paymentStatus = null,
        isBooking = null
    )
}
