/*
 * Joins security identity with balance fields, adding no members of its own.
 */
package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.financial.ISecurityBal;
import com.lorvorio.accountlink.financial.ISecurityIdentity;

public interface ITransferSecurity extends ISecurityIdentity, ISecurityBal {

}
