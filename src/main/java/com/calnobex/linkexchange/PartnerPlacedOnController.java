/*
 * A layin controller showing a PlacedOnView whose placed-on field is bound to the current
 * partner's PROPERTY_KEY_PLACED_ON property.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.bind.Bindings;
import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.views.LayinView;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerProvider;

public class PartnerPlacedOnController extends LayinController
{
  private PlacedOnView view;

  protected LayinView createLayinView()
  {
    this.view = new PlacedOnView();
    return this.view;
  }

  protected void initController()
    throws Exception
  {
  }

  protected void refreshData()
    throws Exception
  {
    Partner partner = this.getProvider(PartnerProvider.class).getPartner();
    // Rebound on each refresh, so the field follows whichever partner the PartnerProvider returns
    // then; it relies on createLayinView having set view first.
    Bindings.bind(this.view.getPlacedOnField(), partner, Partner.PROPERTY_KEY_PLACED_ON);
  }
}
