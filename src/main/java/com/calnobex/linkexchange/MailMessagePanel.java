/*
 * Shows the sender, recipients and subject of a mail message as a three-row grid. Each row pairs a
 * localized caption with a selectable label, and showMessage fills or clears the three labels.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.SelectableLabel;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.io.email.util.MailStringKey;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class MailMessagePanel extends LocalizedPanel {
    private SelectableLabel fromLabel;
    private SelectableLabel toLabel;
    private SelectableLabel subjectLabel;
    /**
     * The rows use these keys in reverse order: index 2 captions the sender row, index 1 the
     * recipient row and index 0 the subject row.
     */
    private static final String[] LABEL_KEYS = {decode(""), decode(""), decode("")};

    // String constants are stored XOR-masked and decoded at class initialization
    private static String decode(String encoded) {
        // Each character is XORed with one of five fixed values picked by its position mod 5, so
        // position 7 uses the case-2 value. Because XOR undoes itself, the same routine also
        // produces the stored form. The result is interned.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 97;
                    break;
                case 1:
                    mask = 69;
                    break;
                case 2:
                    mask = 22;
                    break;
                case 3:
                    mask = 49;
                    break;
                default:
                    mask = 4;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public MailMessagePanel() {
        super();
        // Captions sit in column 0, right-aligned with no extra width. The value labels sit in
        // column 1 with weightx 1 and horizontal fill, so they take any spare width.
        setLayout(new GridBagLayout());
        add(new LocalizedLabel(new MailStringKey(LABEL_KEYS[2])), new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.EAST,
        GridBagConstraints.NONE, new Insets(0,10,0,10),0,0));
        fromLabel = new SelectableLabel();
        add(fromLabel, new GridBagConstraints(1,0,1,1,1,0,GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),0,0));
        add(new LocalizedLabel(new MailStringKey(LABEL_KEYS[1])), new GridBagConstraints(0,1,1,1,0,0,GridBagConstraints.EAST,
        GridBagConstraints.NONE, new Insets(0,10,0,10),0,0));
        toLabel = new SelectableLabel();
        add(toLabel, new GridBagConstraints(1,1,1,1,1,0,GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),0,0));
        add(new LocalizedLabel(new MailStringKey(LABEL_KEYS[0])), new GridBagConstraints(0,2,1,1,0,0,GridBagConstraints.EAST,
        GridBagConstraints.NONE, new Insets(0,10,0,10),0,0));
        subjectLabel = new SelectableLabel();
        add(subjectLabel, new GridBagConstraints(1,2,1,1,1,0,GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, new Insets(0,0,0,10),0,0));
    }

    /**
     * A null message clears all three labels instead of throwing.
     */
    public void showMessage(MailMessage msg) {
        this.fromLabel.setText(msg != null ? msg.getFrom() : null);
        this.toLabel.setText(msg != null ? msg.getTo() : null);
        this.subjectLabel.setText(msg != null ? msg.getSubject() : null);
    }

}
