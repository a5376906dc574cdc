/*
 * Captures List<Grid> as a runtime Type through this subclass so Gson can build typed lists. The
 * owner field is stored but never read here.
 */
package com.cs.gridselector.task;

import com.cs.gridselector.entity.Grid;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class GridListTypeToken extends TypeToken<List<Grid>> {

    final GridSubRequestTask owner;

    GridListTypeToken(GridSubRequestTask owner) {
        this.owner = owner;
    }

}
