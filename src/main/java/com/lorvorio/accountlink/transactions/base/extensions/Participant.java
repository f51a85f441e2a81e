/*
 * Maps the participation ID onto the participant ID field inherited from BLTRANSACTIONPARTICIPANT,
 * so both names read and write one stored value.
 */
package com.lorvorio.accountlink.transactions.base.extensions;

import com.lorvorio.accountlink.transactions.base.ITransactionParticipant;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONPARTICIPANT;

/**
 * Describes the participant of the transactions.
 */
public class Participant extends
		BLTRANSACTIONPARTICIPANT
		implements ITransactionParticipant {

	@Override
	public String getParticipationID() {
		return super.getBLTRANSACTIONPARTICIPANTID();
	}

	@Override
	public void setParticipationID(String typeValue) {
		super.setBLTRANSACTIONPARTICIPANTID(typeValue);
	}
}
