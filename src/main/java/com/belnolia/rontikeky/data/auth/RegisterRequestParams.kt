/*
 * Carries account registration input; birth date, gender and device metadata may be null.
 */
package com.belnolia.rontikeky.data.auth

data class RegisterRequestParams(
    var name: String,
    var password: String,
    var phone:String,
    var email: String,
    var birthDate: String?,
    var gender: String?,
    var loginMetaData: DeviceMetaData? = null
)
