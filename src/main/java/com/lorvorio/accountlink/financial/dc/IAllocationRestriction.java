/*
 * Keeps allocation restrictions keyed by fund ID; getRestrictionFundIDs lists the keys that
 * getAllocationRestriction can look up.
 */
package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.financial.dc.extensions.AllocationRestriction;

public interface IAllocationRestriction {

    public AllocationRestriction getAllocationRestriction(String fundID);

    public void addAllocationRestriction(String fundID, AllocationRestriction allocationRestriction);

    public String[] getRestrictionFundIDs();
}
