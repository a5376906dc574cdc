/*
 * Unchecked, so a failing submit step can throw it without a throws clause.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

/*
 * 提交链中某一步服务端返回失败时抛出，携带服务端的提示信息。
 */
public class ZfSubmitFailedException extends RuntimeException {
    public ZfSubmitFailedException(String message) {
        super(message);
    }
}
