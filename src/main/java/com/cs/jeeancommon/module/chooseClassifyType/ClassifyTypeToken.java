/*
 * Gson TypeToken subclass whose getType yields List<Classify>, so ClassifyLoadTask can parse a
 * generic list.
 */
package com.cs.jeeancommon.module.chooseClassifyType;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ClassifyTypeToken extends TypeToken<List<Classify>>{

    final ClassifyLoadTask loader;

    ClassifyTypeToken(ClassifyLoadTask loadTask){
        super();
        loader = loadTask;
    }
}
