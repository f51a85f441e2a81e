/*
 * Joins the balance, info and identity contracts into one security type.
 */
package com.lorvorio.accountlink.financial;

public interface ISecurity extends ISecurityBal, ISecurityInfo, ISecurityIdentity {
}
