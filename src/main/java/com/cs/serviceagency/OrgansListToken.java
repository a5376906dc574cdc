package com.cs.serviceagency;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<ServiceAgency> so Gson in OrgansTask can parse the reply as that list.
 */
class OrgansListToken extends TypeToken<List<ServiceAgency>> {
	final OrgansTask owner;

	OrgansListToken(
		OrgansTask owner) {
		this.owner = owner;
	}
}
