/*
 * Participation type constants built from the matching AccountType constants' toString(), so their
 * labels follow those constants.
 */
package com.lorvorio.accountlink.financial;

public class ParticipationType extends com.lorvorio.accountlink.base.ParticipationType {
    /**
     * Reads AccountType.DC, so that class is initialised before this constant is created.
     */
    public static final ParticipationType DC = new ParticipationType(AccountType.DC.toString());
    public static final ParticipationType DB = new ParticipationType(AccountType.DB.toString());
    
    private ParticipationType() {
        super();
    }
    private ParticipationType(String type) {
        super(type);
    }
}
