/*
 * Certificate states, each holding a three-digit code string as its value.
 */
package com.belnolia.rontikeky.myacademic.feature.certificate.detail

enum class CertificateStatus(val value: String) {
  PUBLISHED("200"),
  UNPUBLISH("406"),
  ERROR("500")
}
