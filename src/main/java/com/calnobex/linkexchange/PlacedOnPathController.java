/*
 * On each refresh, binds the layin view's placed-on field to the full placed-on path property of
 * the partner returned by a PartnerProvider.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.bind.Bindings;
import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.views.LayinView;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerProvider;

public class PlacedOnPathController extends LayinController {
   private PlacedOnView layinView;

   protected LayinView createLayinView() {
      this.layinView = new PlacedOnView();
      return this.layinView;
   }

   protected void initController() throws Exception {
   }

   protected void refreshData() throws Exception {
      PartnerProvider provider = this.getProvider(PartnerProvider.class);
      Partner partner = provider.getPartner();
      // Binding happens on every refresh, so the field follows whichever partner the provider
      // returns at that moment.
      Bindings.bind(this.layinView.getPlacedOnField(), partner, Partner.PROPERTY_KEY_FULL_PATH_PLACED_ON);
   }
}
