/*
 * Packages an event name and its argument list; when run through SafeRunnable's safeRun hook, it
 * hands both to the router's sendEvent with the flag false.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class RouteEventTask extends SafeRunnable {
   private JsEventRouter owner;
   private List eventArgs;
   private String eventName;

   RouteEventTask(JsEventRouter owner, String eventName, List eventArgs) {
      this.owner = owner;
      this.eventName = eventName;
      this.eventArgs = eventArgs;
   }

   @Override
   public final void safeRun() {
      this.owner.sendEvent(this.eventName, false, this.eventArgs);
   }
}
