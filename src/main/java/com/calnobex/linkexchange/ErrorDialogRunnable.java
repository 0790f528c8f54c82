/*
 * Shows an error dialog through the owner's controller. The dialog gets an ErrorDialogAction that
 * holds this runnable and a string key built from a message decoded once by the static
 * initializer.
 */
package com.calnobex.linkexchange;

import java.util.List;

class ErrorDialogRunnable implements Runnable {
    /**
     * run does not read the list itself; the ErrorDialogAction receives this instance.
     */
    final List list;
    final ErrorDialogOwner owner;
    private static final String errorMessage;

    ErrorDialogRunnable( ErrorDialogOwner owner, List list ) {
        this.owner = owner;
        this.list = list;
    }

    public void run() {
        this.owner.controller.showErrorMessageDialog( new ErrorDialogAction( this, new LinkExchangeStringKeys( errorMessage ) ) );
    }

    static {
        // the message is stored XOR-encoded with a repeating five-value key
        char[] chars = "".toCharArray();
        for( int i = 0; i < chars.length; i++ ) {
            int key;
            switch( i % 5 ) {
                case 0:
                    key = 110;
                    break;
                case 1:
                    key = 113;
                    break;
                case 2:
                    key = 109;
                    break;
                case 3:
                    key = 68;
                    break;
                default:
                    key = 111;
                    break;
            }
            // Index 7 gives 7 % 5 = 2, so it uses the case-2 key; the key sequence starts over
            // every five characters.
            chars[i] = (char) ( chars[i] ^ key );
        }
        // Interned, so all instances share one string, set at class load before any run.
        errorMessage = new String( chars ).intern();
    }
}
