package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.locale.LocalizedTextField;
import com.calnobex.commons.views.LayinView;
import com.calnobex.linkexchange.util.LinkExchangeStringKey;

public class DetailsLayinView extends LayinView {
  private static final String lookupKey = "".intern();

  private LocalizedLabel firstLabel = new LocalizedLabel(LinkExchangeStringKey.FIRST_LABEL);
  private LocalizedTextField firstField = new LocalizedTextField(LinkExchangeStringKey.FIRST_FIELD);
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
    this.firstField.setEditable(false);
    this.firstButton = LocalizedPanel.createRectButton(LinkExchangeStringKey.FIRST_BUTTON);
    this.secondLabel = new LocalizedLabel(LinkExchangeStringKey.SECOND_LABEL);
    this.secondField = new LocalizedTextField(LinkExchangeStringKey.SECOND_FIELD);
    this.secondField.setEditable(false);
    this.thirdLabel = new LocalizedLabel(LinkExchangeStringKey.THIRD_LABEL);
    this.thirdField = new LocalizedTextField(LinkExchangeStringKey.THIRD_FIELD);
    this.thirdField.setEditable(false);
    this.fourthLabel = new LocalizedLabel(LinkExchangeStringKey.FOURTH_LABEL);
    this.fourthField = new LocalizedTextField(LinkExchangeStringKey.FOURTH_FIELD);
    this.fourthField.setEditable(false);
    this.lookupButton = LocalizedPanel.createRectButton(new LinkExchangeStringKey(lookupKey));
    this.fifthLabel = new LocalizedLabel(LinkExchangeStringKey.FIFTH_LABEL);
    this.fifthField = new LocalizedTextField(LinkExchangeStringKey.FIFTH_FIELD);
    this.fifthField.setEditable(false);
    this.sixthLabel = new LocalizedLabel(LinkExchangeStringKey.SIXTH_LABEL);
    this.sixthField = new LocalizedTextField(LinkExchangeStringKey.SIXTH_FIELD);
    this.sixthField.setEditable(false);
    this.lookupButton2 = LocalizedPanel.createRectButton(new LinkExchangeStringKey(lookupKey));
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

  public LocalizedButton getLookupButton2() {
    return this.lookupButton2;
  }

  public LocalizedButton getLookupButton() {
    return this.lookupButton;
  }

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
