/*
 * Builds a lay-in view of six labelled text fields that the user cannot edit, a rect button and
 * two lookup buttons. Each component is exposed through a getter so a controller can fill the
 * fields and attach actions. All components are created once, in field initializers and the
 * constructor, and the getters return those same instances.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.locale.LocalizedTextField;
import com.calnobex.commons.views.LayinView;

public class DetailsLayinView extends LayinView {
  /**
   * Shared key string for both lookup buttons, interned once for the class.
   */
  private static final String lookupKey = "".intern();

  /**
   * The first label and field are created by field initializers, which run before the constructor
   * body, so the constructor can already make firstField read-only.
   */
  private LocalizedLabel firstLabel = new LocalizedLabel(LinkExchangeStringKeys.FIRST_LABEL);
  private LocalizedTextField firstField = new LocalizedTextField(LinkExchangeStringKeys.FIRST_FIELD);
  private LocalizedButton firstButton;
  private LocalizedLabel secondLabel;
  private LocalizedTextField secondField;
  private LocalizedLabel thirdLabel;
  private LocalizedTextField thirdField;
  private LocalizedLabel fourthLabel;
  private LocalizedTextField fourthField;
  private LocalizedLabel fifthLabel;
  private LocalizedTextField fifthField;
  private LocalizedLabel sixthLabel;
  private LocalizedTextField sixthField;
  private LocalizedButton lookupButton2;
  private LocalizedButton lookupButton;

  public DetailsLayinView() {
    // Each field is made non-editable right after it is created, so the user cannot type into it;
    // values are set in code through the getters.
    this.firstField.setEditable(false);
    this.firstButton = LocalizedPanel.createRectButton(LinkExchangeStringKeys.FIRST_BUTTON);
    this.secondLabel = new LocalizedLabel(LinkExchangeStringKeys.SECOND_LABEL);
    this.secondField = new LocalizedTextField(LinkExchangeStringKeys.SECOND_FIELD);
    this.secondField.setEditable(false);
    this.thirdLabel = new LocalizedLabel(LinkExchangeStringKeys.THIRD_LABEL);
    this.thirdField = new LocalizedTextField(LinkExchangeStringKeys.THIRD_FIELD);
    this.thirdField.setEditable(false);
    this.fourthLabel = new LocalizedLabel(LinkExchangeStringKeys.FOURTH_LABEL);
    this.fourthField = new LocalizedTextField(LinkExchangeStringKeys.FOURTH_FIELD);
    this.fourthField.setEditable(false);
    // The lookup button is created between the fourth and fifth rows and lookupButton2 after the
    // sixth. Each gets a fresh LinkExchangeStringKeys made from the same lookupKey.
    this.lookupButton = LocalizedPanel.createRectButton(new LinkExchangeStringKeys(lookupKey));
    this.fifthLabel = new LocalizedLabel(LinkExchangeStringKeys.FIFTH_LABEL);
    this.fifthField = new LocalizedTextField(LinkExchangeStringKeys.FIFTH_FIELD);
    this.fifthField.setEditable(false);
    this.sixthLabel = new LocalizedLabel(LinkExchangeStringKeys.SIXTH_LABEL);
    this.sixthField = new LocalizedTextField(LinkExchangeStringKeys.SIXTH_FIELD);
    this.sixthField.setEditable(false);
    this.lookupButton2 = LocalizedPanel.createRectButton(new LinkExchangeStringKeys(lookupKey));
  }

  public LocalizedTextField getFirstField() {
    return this.firstField;
  }

  public LocalizedTextField getSecondField() {
    return this.secondField;
  }

  public LocalizedButton getFirstButton() {
    return this.firstButton;
  }

  public LocalizedTextField getThirdField() {
    return this.thirdField;
  }

  public LocalizedTextField getFourthField() {
    return this.fourthField;
  }

  public LocalizedTextField getFifthField() {
    return this.fifthField;
  }

  public LocalizedTextField getSixthField() {
    return this.sixthField;
  }

  /**
   * Returns the button created last in the constructor, after the sixth field, not the one created
   * after the fourth.
   */
  public LocalizedButton getLookupButton2() {
    return this.lookupButton2;
  }

  public LocalizedButton getLookupButton() {
    return this.lookupButton;
  }

  /**
   * The label getters return the instances the constructor created, so a caller that changes a
   * label changes this view.
   */
  public LocalizedLabel getFirstLabel() {
    return this.firstLabel;
  }

  public LocalizedLabel getSecondLabel() {
    return this.secondLabel;
  }

  public LocalizedLabel getThirdLabel() {
    return this.thirdLabel;
  }

  public LocalizedLabel getFourthLabel() {
    return this.fourthLabel;
  }

  public LocalizedLabel getFifthLabel() {
    return this.fifthLabel;
  }

  public LocalizedLabel getSixthLabel() {
    return this.sixthLabel;
  }
}
