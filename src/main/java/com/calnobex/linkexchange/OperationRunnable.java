/*
 * Wraps a PendingTask as a Runnable so it can be passed to code that runs Runnables; the task
 * executes on whichever thread calls run.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.PendingTask;

class OperationRunnable implements Runnable {
   final PendingTask task;
   final LinkPopularityController owner;

   OperationRunnable(LinkPopularityController owner, PendingTask task) {
      this.owner = owner;
      this.task = task;
   }

   public void run() {
      this.task.execute();
   }
}
