/*
 * Gson type token for List<ServiceRecord>; because it is a subclass, getType can read the generic
 * list type at runtime and drive list deserialization.
 */
package com.cs.safetyadviser.record;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ServiceRecordListToken extends TypeToken<List<ServiceRecord>> {
  final ServiceRecordSearchTask owner;

  ServiceRecordListToken(ServiceRecordSearchTask serviceRecordSearchTask) {
    super();
    this.owner = serviceRecordSearchTask;
  }
}
