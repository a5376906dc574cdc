/*
 * Unchecked failure of a submit step, caught by the base doRequest; a null message becomes "null".
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

/**
 * @description: 提交失败异常
 */
public class SubmitFailedException extends RuntimeException {

    public SubmitFailedException(String message) {
        super(message + "");
    }
}
