/*
 * Carries the List<Customer> type that Gson needs to parse the customer list reply.
 */
package com.cs.safetyadviser.customer;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CustomerListTypeToken extends TypeToken<List<Customer>> {

    final CustomerListTask owner;

    CustomerListTypeToken(CustomerListTask owner) {
        this.owner = owner;
    }

}
