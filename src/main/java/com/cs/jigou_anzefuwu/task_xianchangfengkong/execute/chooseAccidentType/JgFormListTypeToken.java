/*
 * Captures List<JgForms> as a full generic Type, so Gson builds JgForms elements rather than
 * untyped maps.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.JgForms;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class JgFormListTypeToken extends TypeToken<List<JgForms>> {

    final JgFormSearchTask owner;

    JgFormListTypeToken(JgFormSearchTask jgFormSearchTask) {
        owner =  jgFormSearchTask;
    }
}
