/*
 * Table listener that calls invalidateData on its controller for record creation, deletion,
 * exchange and modification. Every kind of table change triggers that same call, and the event
 * contents are not inspected.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.RecordCreatedEvent;
import com.calnobex.commons.data.RecordDeletedEvent;
import com.calnobex.commons.data.RecordModifiedEvent;
import com.calnobex.commons.data.RecordsExchangedEvent;
import com.calnobex.commons.data.TableModifiedListener;

class DataInvalidatingListener
  implements TableModifiedListener
{
  private final Controller owner;

  DataInvalidatingListener(Controller owner)
  {
    this.owner = owner;
  }

  public void recordCreated(RecordCreatedEvent event)
  {
    this.owner.invalidateData();
  }

  public void recordDeleted(RecordDeletedEvent event)
  {
    this.owner.invalidateData();
  }

  public void recordsExchanged(RecordsExchangedEvent event)
  {
    this.owner.invalidateData();
  }

  public void recordModified(RecordModifiedEvent event)
  {
    this.owner.invalidateData();
  }
}
