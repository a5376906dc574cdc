/*
 * Carries the generic type List<Company> so Gson builds a typed list of companies from the
 * response's "list" array.
 */
package com.cs.safetyadviser.chooseCompany;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type token for a list of Company
class CompanyListToken extends TypeToken<List<Company>> {
    
    final CompanyListTask owner;
    
    CompanyListToken(CompanyListTask owner) {
        super();
        this.owner = owner;
    }
}
