/*
 * Joins security details, balance fields and identity into one type, adding no members.
 */
package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.financial.ISecurityIdentity;
import com.lorvorio.accountlink.financial.ISecurityInfo;

public interface I401kSecurity extends ISecurityInfo, I401kSecurityBal, ISecurityIdentity {

}
