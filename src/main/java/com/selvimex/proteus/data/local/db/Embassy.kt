/*
 * Holds one embassy record in a mutable data class; every property is nullable and defaults to
 * null, so an instance can be created empty and filled in one field at a time.
 */
package com.selvimex.proteus.data.local.db

/**
 * Equality, hashCode and copy cover all twenty-one properties, so changing any of them changes the
 * hash.
 */
data class Embassy(
  var id: Long? = null,
  var strId: String? = null,
  var countryId: Long? = null,
  var lastModified: Long? = null,
  var title: String? = null,
  var leader: String? = null,
  var locales: String? = null,
  var country: String? = null,
  var region: String? = null,
  var zip: String? = null,
  var city: String? = null,
  var street: String? = null,
  var departments: String? = null,
  var fax: String? = null,
  var telefone: String? = null,
  var mail: String? = null,
  var misc: String? = null,
  var postal: String? = null,
  var url: String? = null,
  var remark: String? = null,
  var open: String? = null
)
