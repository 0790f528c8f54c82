/*
 * Groups a label, read-only input and result fields and two buttons for one search-engine factor,
 * with localized texts from DefaultFactorKeySets. layout puts them on one row of a JGoodies form:
 * expanded mode stretches the input field across columns 3 to 9 and leaves out the result pair,
 * while compact mode places input at 3 and 5 and result at 9 and 11. Each setter swaps one
 * button's listener, so repeated calls keep one listener per button.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.locale.LocalizedTextField;
import com.calnobex.commons.gui.locale.keysets.ButtonStringKeySet;
import com.calnobex.commons.gui.locale.keysets.LabelStringKeySet;
import com.calnobex.commons.gui.locale.keysets.TextFieldStringKeySet;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;

public class SearchEngineFactorFields
{
  private LocalizedTextField resultField;
  private LocalizedButton resultButton;
  private LocalizedTextField inputField;
  private LocalizedButton inputButton;
  private SearchEngineFactorType factorType;
  private boolean expanded;
  private LocalizedLabel label;
  private ErrorProofActionListener inputButtonListener;
  private ErrorProofActionListener buttonListener;

  public SearchEngineFactorFields(SearchEngineFactorType factorType)
  {
    this.factorType = factorType;
    FactorKeySets keySets = new DefaultFactorKeySets(factorType);

    LabelStringKeySet labelSK = keySets.getLabelKeys();
    TextFieldStringKeySet resultTfSK = keySets.getResultFieldKeys();
    ButtonStringKeySet resultBtSK = keySets.getResultButtonKeys();
    TextFieldStringKeySet inputTfSK = keySets.getInputFieldKeys();
    ButtonStringKeySet inputBtSK = keySets.getInputButtonKeys();

    this.label = new LocalizedLabel(labelSK);
    this.inputField = new LocalizedTextField(inputTfSK);
    // Both text fields are set read-only, so users cannot type into them.
    this.inputField.setEditable(false);
    this.inputButton = LocalizedPanel.createRectButton(inputBtSK);
    this.resultField = new LocalizedTextField(resultTfSK);
    this.resultField.setEditable(false);
    this.resultButton = LocalizedPanel.createRectButton(resultBtSK);
  }

  public void layout(PanelBuilder pb, CellConstraints cc, int row, boolean expanded) {
    // Remembered for isExpanded, so callers can tell whether the result field and button were laid
    // out.
    this.expanded = expanded;
    pb.add(this.label, cc.xy(1, row));
    if (expanded) {
      // xyw(3, row, 7) spans columns 3 through 9, covering the cells compact mode uses for
      // inputButton, the empty column 7 and resultField; the button moves to column 11.
      pb.add(this.inputField, cc.xyw(3, row, 7));
      pb.add(this.inputButton, cc.xy(11, row));
      // Returning here means resultField and resultButton are not added in expanded mode, though
      // any listener set on resultButton stays attached.
      return;
    }
    pb.add(this.inputField, cc.xy(3, row));
    pb.add(this.inputButton, cc.xy(5, row));
    pb.add(this.resultField, cc.xy(9, row));
    pb.add(this.resultButton, cc.xy(11, row));
  }

  public void setInputButtonListener(ErrorProofActionListener inputButtonActionListener)
  {
    // Removing the previous listener first makes repeated calls replace rather than stack
    // listeners on the button.
    if (this.inputButtonListener != null) {
      this.inputButton.removeActionListener(this.inputButtonListener);
    }
    this.inputButtonListener = inputButtonActionListener;
    this.inputButton.addActionListener(this.inputButtonListener);
  }

  public void setButtonListener(ErrorProofActionListener buttonActionListener) {
    if (this.buttonListener != null) {
      this.resultButton.removeActionListener(this.buttonListener);
    }
    this.buttonListener = buttonActionListener;
    this.resultButton.addActionListener(this.buttonListener);
  }

  public LocalizedTextField getResultField() {
    return this.resultField;
  }

  public LocalizedTextField getInputField() {
    return this.inputField;
  }

  public SearchEngineFactorType<Object> getFactorType() {
    return this.factorType;
  }

  public boolean isExpanded() {
    return this.expanded;
  }
}
