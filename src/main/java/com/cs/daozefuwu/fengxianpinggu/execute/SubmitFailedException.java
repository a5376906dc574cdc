/*
 * Unchecked error for a rejected submission; a null message becomes the text "null".
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

public class SubmitFailedException extends RuntimeException{


    public SubmitFailedException(String msg) {
        super(msg + "");
    }
}
