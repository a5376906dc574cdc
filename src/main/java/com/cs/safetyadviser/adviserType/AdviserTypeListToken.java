/*
 * Captures the generic type List<AdviserType> so that Gson deserializes dictionary arrays into
 * typed lists instead of raw maps.
 */
package com.cs.safetyadviser.adviserType;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type token for a list of AdviserType
class AdviserTypeListToken extends TypeToken<List<AdviserType>> {
	final AdviserTypeDictTask owner;
	
	AdviserTypeListToken(AdviserTypeDictTask owner) {
		super();
		this.owner = owner;
	}
}
