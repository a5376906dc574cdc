/*
 * Captures List of CertificateType through subclassing so that Gson can read the list's element
 * type.
 */
package com.cs.user.ui.auth.edit;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CertificateTypeToken extends TypeToken<List<CertificateType>> {
  final CertificateTypeTask outer;

  CertificateTypeToken(CertificateTypeTask outer) {
    this.outer = outer;
  }
}
