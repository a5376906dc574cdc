package com.cs.serviceagency;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic type List<ServiceAgency> so Gson in InvitationsTask can parse the reply as
 * that list.
 */
class InvitationListToken extends TypeToken<List<ServiceAgency>> {
	final InvitationsTask owner;

	InvitationListToken(
		InvitationsTask owner) {
		this.owner = owner;
	}
}
