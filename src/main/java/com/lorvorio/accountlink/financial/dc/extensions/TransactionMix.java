/*
 * Implements ITransactionMix directly on its generated XML element, mapping the ID and name
 * accessors onto the element's own ID and name fields.
 */
package com.lorvorio.accountlink.financial.dc.extensions;

import com.lorvorio.accountlink.financial.dc.ITransactionMix;
import com.lorvorio.accountlink.obj.xml.BLDCTRANSACTIONMIX;

public class TransactionMix extends BLDCTRANSACTIONMIX implements ITransactionMix {
    public String getID() {
        return getBLALID();
    }

    public void setID(String newVal) {
        setBLALID(newVal);
    }

    public String getName() {
        return getBLALNAME();
    }

    public void setName(String newVal) {
        setBLALNAME(newVal);
    }
}
