/*
 * Single-method interface through which an implementer receives a ServiceDetail.
 */
package app.task.callback2;

import com.cs.jiangonganzefuwu.task_jizhongpeixun.done.ServiceDetail;

public interface ServiceDetailCallback {
    void onServiceDetail(ServiceDetail detail);
}
