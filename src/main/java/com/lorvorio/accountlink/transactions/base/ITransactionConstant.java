/*
 * Empty marker interface that declares no members or constants.
 */
package com.lorvorio.accountlink.transactions.base;

public interface ITransactionConstant {

}
