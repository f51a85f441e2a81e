/*
 * A participation that also lists child participations, whole or by participation type.
 */
package com.lorvorio.accountlink.base;

public interface IRKParticipation extends IParticipation {
	IParticipation[] getParticipations( ParticipationType filter );
	IParticipation[] getParticipations();
}
